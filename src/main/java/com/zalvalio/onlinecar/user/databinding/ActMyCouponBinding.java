/*
 * Binds the act_my_coupon layout to typed fields: a RecyclerView, a TabLayout and the included top
 * section as an IncludeTop5Binding. inflate creates the view tree and passes its root to bind,
 * which looks each child up by id and throws on the first one absent, so every field of a returned
 * binding is set.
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

public final class ActMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed as IncludeTop5Binding, so the included section's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeTop5Binding top;

  private ActMyCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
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
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout's own root, not parent; parent is used only for
    // the root's layout params at this point.
    View root = inflater.inflate(R.layout.act_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCouponBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // If recyclerview was found but this lookup fails, id still holds R.id.tablayout and the
      // message names tablayout.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop5Binding binding_top = IncludeTop5Binding.bind(top);

      return new ActMyCouponBinding((LinearLayout) rootView, recyclerview, tablayout, binding_top);
    }
    // Names the absent view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
