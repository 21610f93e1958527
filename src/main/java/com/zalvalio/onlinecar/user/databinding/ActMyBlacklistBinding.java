/*
 * Binds the act_my_blacklist layout, giving callers its RecyclerView and the included top section
 * as typed fields. The inflate overloads build the view tree and pass its root to bind, which
 * looks up each required child by id and throws if one is absent, so a returned binding never
 * holds a missing view.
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

import com.zalvalio.onlinecar.user.R;

public final class ActMyBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested IncludeTop4Binding rather than a View; the included section's own views are read
   * through it.
   */
  @NonNull
  public final IncludeTop4Binding top;

  private ActMyBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop4Binding top) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent; attaching happens
    // just below when asked.
    View root = inflater.inflate(R.layout.act_my_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyBlacklistBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by
      // IncludeTop4Binding.bind.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      return new ActMyBlacklistBinding((LinearLayout) rootView, recyclerview, binding_top);
    }
    // The full resource name makes the message identify the absent view, for example recyclerview
    // if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
