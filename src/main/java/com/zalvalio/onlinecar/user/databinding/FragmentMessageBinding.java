/*
 * Gives typed access to the tab layout, nested top bar binding and ViewPager2 of the
 * fragment_message layout. The inflate overloads inflate that layout and pass it to bind, which
 * checks the three children in order, wraps the included top bar in IncludeTop3Binding, and only
 * then builds the instance; the first missing view ends in a NullPointerException naming its id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvalio.onlinecar.user.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull IncludeTop3Binding top, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.top = top;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching, when asked, is done by the addView
    // call below so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tablayout were absent, the break fires before top or viewpager2 are checked, so only
    // tablayout's id reaches the message.
    missingId: {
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
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, tablayout, binding_top,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
