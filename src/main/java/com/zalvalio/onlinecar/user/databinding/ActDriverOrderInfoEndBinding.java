/*
 * Gives typed access to the views of the act_driver_order_info_end layout, whose root is a
 * LinearLayout. inflate inflates that layout and passes its root to bind. bind finds each required
 * id beneath the root in a fixed order, wraps the two included sections, order and top, in their
 * own binding classes, and then calls the private constructor. If any lookup returns null, the
 * block is left early and a NullPointerException naming that id is thrown, so no partly filled
 * instance is returned.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActDriverOrderInfoEndBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts its argument to LinearLayout only after every
   * child id has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edPrice and edRemarks are the only EditText fields here. Like the rest, they are final and
   * fixed when bind builds the instance.
   */
  @NonNull
  public final EditText edPrice;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView imgPayStatus;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linDes;

  @NonNull
  public final LinearLayout linPriceFw;

  @NonNull
  public final LinearLayout linPriceTl;

  /**
   * Nested ItemMyDriverOrderBinding built from the included view with id order, so that section's
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final ItemMyDriverOrderBinding order;

  /**
   * Same IncludeTop4Binding type that ActDriverOrderInfoBinding uses for its top include, built
   * here from the view with id top.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusDes;

  @NonNull
  public final TextView tvPriceFw;

  @NonNull
  public final TextView tvPriceTl;

  @NonNull
  public final TextView tvSj;

  /**
   * Private, so bind is the only caller. Many parameters are TextView, so a positional swap in the
   * call would still compile and bind the wrong view.
   */
  private ActDriverOrderInfoEndBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull EditText edRemarks, @NonNull ImageView imgPayStatus, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout linDes, @NonNull LinearLayout linPriceFw,
      @NonNull LinearLayout linPriceTl, @NonNull ItemMyDriverOrderBinding order,
      @NonNull IncludeTop4Binding top, @NonNull TextView tvDeclare, @NonNull TextView tvDes,
      @NonNull TextView tvFloor, @NonNull TextView tvFloorPrice, @NonNull TextView tvPay,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayStatusDes, @NonNull TextView tvPriceFw,
      @NonNull TextView tvPriceTl, @NonNull TextView tvSj) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.edRemarks = edRemarks;
    this.imgPayStatus = imgPayStatus;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linDes = linDes;
    this.linPriceFw = linPriceFw;
    this.linPriceTl = linPriceTl;
    this.order = order;
    this.top = top;
    this.tvDeclare = tvDeclare;
    this.tvDes = tvDes;
    this.tvFloor = tvFloor;
    this.tvFloorPrice = tvFloorPrice;
    this.tvPay = tvPay;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusDes = tvPayStatusDes;
    this.tvPriceFw = tvPriceFw;
    this.tvPriceTl = tvPriceTl;
    this.tvSj = tvSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDriverOrderInfoEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverOrderInfoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, and bind gets that
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_driver_order_info_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverOrderInfoEndBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ed_price;
      // A root that is not a ViewGroup makes findChildViewById return null at this first lookup,
      // so the error then names ed_price.
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.img_pay_status;
      ImageView imgPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPayStatus == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_des;
      LinearLayout linDes = ViewBindings.findChildViewById(rootView, id);
      if (linDes == null) {
        break missingId;
      }

      id = R.id.lin_price_fw;
      LinearLayout linPriceFw = ViewBindings.findChildViewById(rootView, id);
      if (linPriceFw == null) {
        break missingId;
      }

      id = R.id.lin_price_tl;
      LinearLayout linPriceTl = ViewBindings.findChildViewById(rootView, id);
      if (linPriceTl == null) {
        break missingId;
      }

      id = R.id.order;
      // The include is found as a plain View and handed to ItemMyDriverOrderBinding.bind before
      // the top include is looked up. Any failure in that call stops bind before the later ids are
      // checked.
      View order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }
      ItemMyDriverOrderBinding binding_order = ItemMyDriverOrderBinding.bind(order);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_price;
      TextView tvFloorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_des;
      TextView tvPayStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusDes == null) {
        break missingId;
      }

      id = R.id.tv_price_fw;
      TextView tvPriceFw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFw == null) {
        break missingId;
      }

      id = R.id.tv_price_tl;
      TextView tvPriceTl = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTl == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      TextView tvSj = ViewBindings.findChildViewById(rootView, id);
      if (tvSj == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, so a wrong root type is reported as
      // ClassCastException only after all ids were found.
      return new ActDriverOrderInfoEndBinding((LinearLayout) rootView, edPrice, edRemarks,
          imgPayStatus, lin1, lin2, linDes, linPriceFw, linPriceTl, binding_order, binding_top,
          tvDeclare, tvDes, tvFloor, tvFloorPrice, tvPay, tvPayStatus, tvPayStatusDes, tvPriceFw,
          tvPriceTl, tvSj);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
