/*
 * Binds the act_progress_query_list layout. inflate builds it, and bind resolves the same three
 * ids as ActProgressQueryBinding (recyclerview, smartRefresh and an included top) into final
 * fields, throwing if any is absent. Apart from the layout resource, the two classes follow the
 * same steps.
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

public final class ActProgressQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTop4Binding top;

  private ActProgressQueryListBinding(@NonNull LinearLayout rootView,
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
  public static ActProgressQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProgressQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so bind always receives the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_progress_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProgressQueryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup. For example, a layout missing only top sets id
    // to R.id.top after the first two lookups succeed, and IncludeTop4Binding.bind is never
    // reached.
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

      return new ActProgressQueryListBinding((LinearLayout) rootView, recyclerview, smartRefresh,
          binding_top);
    }
    // The resource name from getResourceName goes into the message, so only the first missing view
    // appears in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
