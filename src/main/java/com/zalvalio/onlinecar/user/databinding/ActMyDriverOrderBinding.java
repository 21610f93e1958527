/*
 * Binds the act_my_driver_order layout, exposing a RecyclerView, a TabLayout and two included
 * sections: top as an IncludeTop4Binding and top_search as an IncludeSearch2Binding. The inflate
 * overloads build the view tree and pass its root to bind, which checks the four children in order
 * and throws at the first absent one. Each include's root is found here and then handed to that
 * include's own bind, so its inner views are resolved there.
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

public final class ActMyDriverOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop4Binding top;

  /**
   * Second nested binding; the views of the top_search include are read through it, not through
   * this class.
   */
  @NonNull
  public final IncludeSearch2Binding topSearch;

  private ActMyDriverOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout,
      @NonNull IncludeTop4Binding top, @NonNull IncludeSearch2Binding topSearch) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.top = top;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyDriverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyDriverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root instead of parent, so bind always receives
    // the view it should bind.
    View root = inflater.inflate(R.layout.act_my_driver_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyDriverOrderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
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
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      // Checked last, so a layout lacking both tablayout and top_search reports tablayout.
      id = R.id.top_search;
      View topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }
      IncludeSearch2Binding binding_topSearch = IncludeSearch2Binding.bind(topSearch);

      // The cast assumes the root is a LinearLayout, matching getRoot's declared type.
      return new ActMyDriverOrderBinding((LinearLayout) rootView, recyclerview, tablayout,
          binding_top, binding_topSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
