/*
 * Binds the act_my_order layout to typed fields for its RecyclerView, TabLayout and included top
 * section. inflate creates the view tree and passes its root to bind, which looks up recyclerview,
 * tablayout and top in that order and throws at the first absent one, so a returned binding never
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

import com.google.android.material.tabs.TabLayout;
import com.zalvalio.onlinecar.user.R;

public final class ActMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop4Binding top;

  /**
   * Private, so instances come only from bind once every argument has been found.
   */
  private ActMyOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TabLayout tablayout, @NonNull IncludeTop4Binding top) {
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
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_order, parent, false);
    // Requires a non-null parent when true, since addView is called on it; the one-argument
    // inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View rootView) {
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

      // The cast assumes the root is a LinearLayout, the type getRoot declares.
      return new ActMyOrderBinding((LinearLayout) rootView, recyclerview, tablayout, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so a missing top view is reported by name
    // rather than number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
