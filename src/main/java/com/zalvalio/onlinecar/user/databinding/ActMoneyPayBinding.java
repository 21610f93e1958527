/*
 * Binds the act_money_pay layout: a LinearLayout root with an ImageView, four LinearLayout
 * sections, a MaxRecyclerView, seven TextViews and an included header. The header's views are
 * wrapped in IncludeTop5Binding. Both inflate overloads inflate the layout without attaching it,
 * add it to parent on request, and end in bind. bind looks up fourteen ids in a fixed order, each
 * one overwriting id first, so the first missing view is the one named in the
 * NullPointerException. A binding is built only when every lookup succeeds, and all its fields are
 * final afterwards.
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

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.onlinecar.user.R;

public final class ActMoneyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linDk;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final LinearLayout linOrderInfo;

  @NonNull
  public final LinearLayout linPayInfo;

  /**
   * Typed as the widget library's MaxRecyclerView. The assignment from findChildViewById is
   * checked at runtime, so a view of another class under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final MaxRecyclerView recyclerview;

  /**
   * Nested binding for the included view with id top. Its children are reached through this
   * object.
   */
  @NonNull
  public final IncludeTop5Binding top;

  /**
   * The field for id tv_d_y_price. The id and the lookup in bind must change together if either is
   * renamed.
   */
  @NonNull
  public final TextView tvDYPrice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOrderPayPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderYPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only caller, and each argument is non-null when it gets here.
   */
  private ActMoneyPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStatus,
      @NonNull LinearLayout linDk, @NonNull LinearLayout linMoney, @NonNull LinearLayout linOrderInfo,
      @NonNull LinearLayout linPayInfo, @NonNull MaxRecyclerView recyclerview,
      @NonNull IncludeTop5Binding top, @NonNull TextView tvDYPrice, @NonNull TextView tvDes,
      @NonNull TextView tvOrderPayPrice, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderYPrice, @NonNull TextView tvPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.linDk = linDk;
    this.linMoney = linMoney;
    this.linOrderInfo = linOrderInfo;
    this.linPayInfo = linPayInfo;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvDYPrice = tvDYPrice;
    this.tvDes = tvDes;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderYPrice = tvOrderYPrice;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true it must be non-null, or
    // addView below throws.
    View root = inflater.inflate(R.layout.act_money_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    // Every failed lookup breaks out of this block, and only that path reaches the exception after
    // it.
    missingId: {
      // Lookups run in field order. If image_status and lin_dk are both missing, only image_status
      // is reported, because the first break ends the search.
      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lin_dk;
      LinearLayout linDk = ViewBindings.findChildViewById(rootView, id);
      if (linDk == null) {
        break missingId;
      }

      id = R.id.lin_money;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.lin_order_info;
      LinearLayout linOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (linOrderInfo == null) {
        break missingId;
      }

      id = R.id.lin_pay_info;
      LinearLayout linPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (linPayInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View. Only its presence is checked before it is handed to
      // IncludeTop5Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs before the seven TextView lookups, so the nested binding is built even when one of
      // them later fails.
      IncludeTop5Binding binding_top = IncludeTop5Binding.bind(top);

      id = R.id.tv_d_y_price;
      TextView tvDYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDYPrice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price;
      TextView tvOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_y_price;
      TextView tvOrderYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderYPrice == null) {
        break missingId;
      }

      // tv_price is a different id from tv_order_price, tv_order_pay_price and tv_order_y_price.
      // Each one is looked up and checked on its own.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayout.
      return new ActMoneyPayBinding((LinearLayout) rootView, imageStatus, linDk, linMoney,
          linOrderInfo, linPayInfo, recyclerview, binding_top, tvDYPrice, tvDes, tvOrderPayPrice,
          tvOrderPrice, tvOrderYPrice, tvPrice, tvSure);
    }
    // Converts the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
