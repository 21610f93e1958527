/*
 * Maps the act_progress_query layout onto typed fields. inflate creates the views, and bind
 * locates the recyclerview, smartRefresh and included top children, returning the binding or
 * throwing for the first one that is missing. The included top is wrapped by
 * IncludeTop4Binding.bind instead of being stored as a raw view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.onlinecar.user.R;

public final class ActProgressQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTop4Binding top;

  private ActProgressQueryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTop4Binding top) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProgressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent. parent must
    // be non-null when attachToParent is true because it is then dereferenced.
    View root = inflater.inflate(R.layout.act_progress_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProgressQueryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order recyclerview, smartRefresh, top. id keeps the id of whichever
    // search failed first, e.g. R.id.smartRefresh when the refresh layout is missing, even if top
    // is missing too.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      // The cast assumes the layout's outer element is a LinearLayout.
      return new ActProgressQueryBinding((LinearLayout) rootView, recyclerview, smartRefresh,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
