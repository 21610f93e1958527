/*
 * Gives typed access to the act_apply_success layout's included header and its tvLook and tvSure
 * labels. The inflate overloads create the layout and pass its root to bind. bind looks up the
 * three children, builds the header's nested binding through IncludeTop1Binding and returns a
 * fixed set of references.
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

public final class ActApplySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSure;

  private ActApplySuccessBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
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
  public static ActApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order top, tv_look, tv_sure. The first one that returns null breaks out
    // of the block with id still naming that view, and the lines after the block turn it into the
    // exception message.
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

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActApplySuccessBinding((LinearLayout) rootView, binding_top, tvLook, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
