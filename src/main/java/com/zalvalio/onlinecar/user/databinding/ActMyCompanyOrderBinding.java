/*
 * Binds the act_my_company_order layout, exposing its RecyclerView, TabLayout and included top
 * section as typed fields. inflate builds the view tree and hands its root to bind, which resolves
 * the children in the order recyclerview, tablayout, top and stops at the first one absent. That
 * check makes a returned binding complete, and getRoot hands back the same LinearLayout it was
 * built from.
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

public final class ActMyCompanyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop4Binding top;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private ActMyCompanyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout,
      @NonNull IncludeTop4Binding top) {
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
  public static ActMyCompanyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCompanyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_company_order, parent, false);
    // Requires a non-null parent when true; the one-argument inflate passes null with false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCompanyOrderBinding bind(@NonNull View rootView) {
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
      // The include is found by its root id here, and IncludeTop4Binding.bind resolves the views
      // inside it.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      // The cast requires the bound root to be a LinearLayout, the type getRoot returns.
      return new ActMyCompanyOrderBinding((LinearLayout) rootView, recyclerview, tablayout,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
