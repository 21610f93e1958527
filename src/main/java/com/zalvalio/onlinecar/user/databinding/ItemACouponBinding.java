/*
 * Wraps the item_a_coupon layout as a ViewBinding whose root is a LinearLayout holding seven
 * TextViews. The inflate overloads build the tree and pass it to bind. bind requires all seven
 * ids. The views are then filled through the public fields, one binding per inflated item. Because
 * a binding is built only when every lookup succeeds, code holding one can use any of its fields
 * without a null check.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemACouponBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have that class at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetCount;

  @NonNull
  public final TextView tvIssueCount;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYmoney;

  @NonNull
  public final TextView tvYtitle;

  private ItemACouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGetCount,
      @NonNull TextView tvIssueCount, @NonNull TextView tvSurplusCount, @NonNull TextView tvT1,
      @NonNull TextView tvTime, @NonNull TextView tvYmoney, @NonNull TextView tvYtitle) {
    this.rootView = rootView;
    this.tvGetCount = tvGetCount;
    this.tvIssueCount = tvIssueCount;
    this.tvSurplusCount = tvSurplusCount;
    this.tvT1 = tvT1;
    this.tvTime = tvTime;
    this.tvYmoney = tvYmoney;
    this.tvYtitle = tvYtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemACouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's XML layout parameters are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemACouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; attaching happens through
    // addView, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_a_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemACouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ids are checked in declaration order. The first one whose lookup returns null ends the
    // block with id pointing at it, and any later ids are not checked.
    missingId: {
      id = R.id.tv_getCount;
      TextView tvGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCount == null) {
        break missingId;
      }

      id = R.id.tv_issueCount;
      TextView tvIssueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCount == null) {
        break missingId;
      }

      id = R.id.tv_surplusCount;
      TextView tvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusCount == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_ymoney;
      TextView tvYmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYmoney == null) {
        break missingId;
      }

      id = R.id.tv_ytitle;
      TextView tvYtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYtitle == null) {
        break missingId;
      }

      return new ItemACouponBinding((LinearLayout) rootView, tvGetCount, tvIssueCount,
          tvSurplusCount, tvT1, tvTime, tvYmoney, tvYtitle);
    }
    // For example, if tv_getCount and tv_issueCount are found but tv_surplusCount is absent, id
    // equals R.id.tv_surplusCount here, and the exception text ends with its
    // package:id/tv_surplusCount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
