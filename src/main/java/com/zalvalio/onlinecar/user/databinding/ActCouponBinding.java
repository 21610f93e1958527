/*
 * Gives typed access to the act_coupon layout: a list, a Material TabLayout and the included top
 * bar. inflate builds the tree from the layout resource and then calls bind on its root. bind
 * resolves each required child by id, wraps the top section in IncludeTop5Binding, and throws on
 * the first absent id, so a returned holder has every field set. The root is cast to LinearLayout,
 * so the layout must use one as its outermost element.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalvalio.onlinecar.user.R;

public final class ActCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the Material TabLayout; a view with this id of another type makes the assignment in
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop5Binding top;

  private ActCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tablayout, @NonNull IncludeTop5Binding top) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching happens below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Order of checks is recyclerview, tablayout, top; the first one missing is the one named in
      // the error.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is located as a plain View and wrapped so that its inner views are reachable.
      IncludeTop5Binding binding_top = IncludeTop5Binding.bind(top);

      return new ActCouponBinding((LinearLayout) rootView, recyclerview, tablayout, binding_top);
    }
    // getResourceName turns the failing integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
