/*
 * Binds the fragment_order layout. inflate builds the tree, and bind finds a RecyclerView, a
 * TabLayout and the R.id.top include, in that order, wrapping the include in an IncludeTop3Binding
 * before building the object. The first absent view aborts binding with an exception that names
 * its id.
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

/**
 * Immutable holder of three child references plus the root; the private constructor leaves bind as
 * the only way to create one.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop3Binding top;

  private FragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout,
      @NonNull IncludeTop3Binding top) {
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The found view is cast to the material TabLayout on assignment, so a different widget type
      // at this id throws ClassCastException.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Uses the same nested binding type as the fragment_mine binding, so both screens expose the
      // included block through identical field names.
      IncludeTop3Binding bindingTop = IncludeTop3Binding.bind(top);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentOrderBinding((LinearLayout) rootView, recyclerview, tablayout, bindingTop);
    }
    // Only runs after a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
