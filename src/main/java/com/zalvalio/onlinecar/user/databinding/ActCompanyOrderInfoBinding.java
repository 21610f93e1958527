/*
 * Holds direct references to the views of the act_company_order_info layout, so callers can reach
 * them without repeated lookups. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind on a tree they already have. bind finds each required
 * child by id and wraps the included order and top sections in their own binding types. It builds
 * the holder only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. All fields are final and set once in the private constructor, so one binding belongs
 * to one tree.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActCompanyOrderInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's outermost
   * element must be a LinearLayout or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPayStatus;

  @NonNull
  public final LinearLayout lin2;

  /**
   * Wraps the included order section; that section's views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final ItemMyCompanyOrderBinding order;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusDes;

  private ActCompanyOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPayStatus, @NonNull LinearLayout lin2,
      @NonNull ItemMyCompanyOrderBinding order, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvBack, @NonNull TextView tvPayStatus, @NonNull TextView tvPayStatusDes) {
    this.rootView = rootView;
    this.imgPayStatus = imgPayStatus;
    this.lin2 = lin2;
    this.order = order;
    this.top = top;
    this.tvBack = tvBack;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusDes = tvPayStatusDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompanyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent, while a given parent still supplies layout params. Attaching by hand afterwards
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_company_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompanyOrderInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both tv_back and
      // tv_pay_status are absent, only tv_back is reported.
      id = R.id.img_pay_status;
      ImageView imgPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPayStatus == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.order;
      // The included layout is found as a plain View and then handed to its own binding's bind to
      // reach its children.
      View order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }
      ItemMyCompanyOrderBinding binding_order = ItemMyCompanyOrderBinding.bind(order);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      return new ActCompanyOrderInfoBinding((LinearLayout) rootView, imgPayStatus, lin2,
          binding_order, binding_top, tvBack, tvPayStatus, tvPayStatusDes);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_back, which is easier to trace than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
