/*
 * Gives typed access to the views of the item_coupon layout, whose root is a FrameLayout. The
 * inflate overloads build the layout and hand the root to bind. bind resolves five children by id
 * in a fixed order and throws naming the first missing one; otherwise it constructs the immutable
 * holder.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here, so framelayout and getRoot() refer
   * to one FrameLayout.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvYtitle;

  private ItemCouponBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ImageView imgState, @NonNull TextView tvEndTime, @NonNull TextView tvT1,
      @NonNull TextView tvUse, @NonNull TextView tvYtitle) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.imgState = imgState;
    this.tvEndTime = tvEndTime;
    this.tvT1 = tvT1;
    this.tvUse = tvUse;
    this.tvYtitle = tvYtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, which is allowed because nothing here can break to the
      // error path. A non-FrameLayout root throws ClassCastException rather than reaching the
      // missing-id message.
      FrameLayout framelayout = (FrameLayout) rootView;

      // From here on, each id is recorded before its lookup, so the message names the first child
      // found missing. For example, if tv_use were absent, tvEndTime and tvT1 would succeed and id
      // would end as R.id.tv_use.
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_ytitle;
      TextView tvYtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYtitle == null) {
        break missingId;
      }

      return new ItemCouponBinding((FrameLayout) rootView, framelayout, imgState, tvEndTime, tvT1,
          tvUse, tvYtitle);
    }
    // Reached only by a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
