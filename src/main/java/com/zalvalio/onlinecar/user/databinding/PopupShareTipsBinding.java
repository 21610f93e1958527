/*
 * Wraps the popup_share_tips layout, a LinearLayout root with one required child, tvCancel. The
 * inflate overloads inflate the layout and pass its root to bind. bind returns the holder, or
 * throws a NullPointerException naming tv_cancel's resource when it is absent.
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

public final class PopupShareTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  private PopupShareTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than parent; attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_share_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareTipsBinding bind(@NonNull View rootView) {
    // With a single lookup, the failure is handled inline rather than through a labeled block.
    int id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new PopupShareTipsBinding((LinearLayout) rootView, tvCancel);
  }
}
