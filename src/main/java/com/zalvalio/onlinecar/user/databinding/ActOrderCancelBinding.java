/*
 * Binds the act_order_cancel layout: an included top bar wrapped as IncludeTop1Binding plus three
 * TextViews. inflate inflates the layout and delegates to bind, which resolves the children in
 * declaration order. The first child not found stops binding and is named in the thrown exception.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A different top-bar binding type (IncludeTop1Binding) from the wallet screen, so its child
   * fields come from a separate included layout.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvCancelDes;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  private ActOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvCancelDes, @NonNull TextView tvState, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.top = top;
    this.tvCancelDes = tvCancelDes;
    this.tvState = tvState;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderCancelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The top bar is checked first, so if both it and a TextView are absent, the error names
    // R.id.top.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only once top is known to be non-null, and it can throw on its own if the included
      // layout lacks its own children.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_cancel_des;
      TextView tvCancelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDes == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActOrderCancelBinding((LinearLayout) rootView, binding_top, tvCancelDes, tvState,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
