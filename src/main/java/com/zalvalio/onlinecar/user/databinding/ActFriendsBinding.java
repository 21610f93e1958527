/*
 * Gives typed references to the views of an inflated layout rooted in a LinearLayout: a
 * RecyclerView, a SmartRefreshLayout and the included view with id top. inflate produces the root
 * from R.layout.act_friends, and bind resolves the three ids in that order, building the instance
 * only when all of them are found.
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

/**
 * Holds the views of R.layout.act_friends, the friend list with pull to refresh. Only bind builds
 * it, so every field is non-null once an instance exists.
 */
public final class ActFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTop1Binding top;

  /**
   * Stores the references as given, with no checks of its own; the lookups in bind are the only
   * guard.
   */
  private ActFriendsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTop1Binding top) {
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
  public static ActFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.act_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFriendsBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // A view with this id of another class throws ClassCastException on this assignment, not the
      // missing-view exception.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      return new ActFriendsBinding((LinearLayout) rootView, recyclerview, smartRefresh,
          binding_top);
    }
    // The break leaves id at the lookup that failed. If smartRefresh and top are both missing,
    // only smartRefresh is named, in the form package:id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
