/*
 * Binds the act_member layout: a LinearLayout root with two ImageViews, seven TextViews and an
 * included header. The header is wrapped in its own IncludeTop1Binding. The inflate overloads
 * inflate the layout without attaching it, add it to parent when asked, and pass the root to bind.
 * bind checks ten ids in declaration order and returns a binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ActMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Nested binding for the included view with id top. Its children are reached through this
   * object, not by id on the root.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT1Des;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT2Des;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance, and every argument is non-null by the time
   * it arrives here.
   */
  private ActMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull IncludeTop1Binding top, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvT1, @NonNull TextView tvT1Des,
      @NonNull TextView tvT2, @NonNull TextView tvT2Des, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.top = top;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvT1 = tvT1;
    this.tvT1Des = tvT1Des;
    this.tvT2 = tvT2;
    this.tvT2Des = tvT2Des;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, parent.addView throws before bind runs.
   */
  @NonNull
  public static ActMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    // Failed lookups break out of this block. Falling out of it is the only way to reach the
    // exception below.
    missingId: {
      // id is set before every lookup so that a break leaves it naming the failing view. For
      // example, if img1 and img2 are found but top is not, the message names top.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View. Only its presence is checked at this level before it is handed to
      // IncludeTop1Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Called before the seven TextView lookups, so the nested binding is built even if a later
      // lookup fails.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t1_des;
      TextView tvT1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvT1Des == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t2_des;
      TextView tvT2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvT2Des == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the act_member root to be a LinearLayout, otherwise ClassCastException
      // is thrown here.
      return new ActMemberBinding((LinearLayout) rootView, img1, img2, binding_top, tvPay, tvPrice,
          tvT1, tvT1Des, tvT2, tvT2Des, tvTime);
    }
    // Runs only after a break. It turns id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
