/*
 * Inflates the act_company_management layout and binds a RecyclerView plus two included layouts,
 * each held as its own nested binding. Both inflate overloads hand the root to bind. bind resolves
 * the views in order and returns the immutable binding only when all three are present, and
 * otherwise throws with the missing id's name.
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

public final class ActCompanyManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final IncludeSearchBinding topSearch;

  private ActCompanyManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull IncludeSearchBinding topSearch) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompanyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching, if
    // requested, goes through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_company_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompanyManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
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
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.top_search;
      // Each include is bound as soon as its root is found, so top is already wrapped by the time
      // top_search is searched; if top_search is missing, that first nested binding is dropped.
      View topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }
      IncludeSearchBinding binding_topSearch = IncludeSearchBinding.bind(topSearch);

      return new ActCompanyManagementBinding((LinearLayout) rootView, recyclerview, binding_top,
          binding_topSearch);
    }
    // Only reached through a break; id then holds the first id that was not found, and
    // getResourceName throws Resources.NotFoundException if it is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
