/*
 * Gives typed access to the act_driver_apply_success layout: the included top bar and two text
 * views. inflate builds the tree from the layout resource and then calls bind on its root. bind
 * checks the required ids in order, wraps the top section in IncludeTop1Binding, and returns a
 * holder only when all are found; otherwise it throws with the first missing id. The root is cast
 * to LinearLayout.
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

public final class ActDriverApplySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop1Binding top;

  /**
   * Resolved after top; if top is also absent, the error names top and this view is never looked
   * up.
   */
  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSure;

  private ActDriverApplySuccessBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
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
  public static ActDriverApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; a true attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_driver_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverApplySuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Here the top include is checked first, so a missing top is reported ahead of tv_look or
      // tv_sure.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only IncludeTop1Binding knows the include's own children, so the found View is passed to
      // its bind.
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

      // Reached only after all three lookups succeed; the cast needs the layout's outermost
      // element to be a LinearLayout.
      return new ActDriverApplySuccessBinding((LinearLayout) rootView, binding_top, tvLook, tvSure);
    }
    // Converts the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
