/*
 * Gives typed access to the act_bank_list layout: a RecyclerView, a SmartRefreshLayout and an
 * included header bound through IncludeTopSearchBinding. The inflate overloads create the layout
 * and pass the root to bind. bind looks up the three children, builds the header binding and
 * returns an instance holding the root as a LinearLayout.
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

public final class ActBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as SmartRefreshLayout from the com.scwang library. The assignment in bind throws a
   * ClassCastException if the view with this id has a different type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTopSearchBinding top;

  private ActBankListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTopSearchBinding top) {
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
  public static ActBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run recyclerview, smartRefresh, top. A null result breaks out with id naming the
    // missing view, which the lines after the block turn into the exception message.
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
      IncludeTopSearchBinding binding_top = IncludeTopSearchBinding.bind(top);

      // The cast expects the layout root to be a LinearLayout, the type getRoot returns.
      return new ActBankListBinding((LinearLayout) rootView, recyclerview, smartRefresh, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
