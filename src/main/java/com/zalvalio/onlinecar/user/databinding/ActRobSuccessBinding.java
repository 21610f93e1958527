/*
 * Binds the act_rob_success layout to an included top layout binding and two text views. inflate
 * builds the tree, and bind resolves the three children, throwing for the first one missing.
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

public final class ActRobSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses IncludeTop1Binding rather than the IncludeTop4Binding of the other bindings shown, so
   * this layout's top include is bound by that class.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSure;

  private ActRobSuccessBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvLook, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.top = top;
    this.tvLook = tvLook;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRobSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRobSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the root itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_rob_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRobSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // top is looked up first, so a layout missing it fails before the text views are searched, and
    // id then holds R.id.top.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout outer element.
      return new ActRobSuccessBinding((LinearLayout) rootView, binding_top, tvLook, tvSure);
    }
    // The missing view's resource name, not its numeric id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
