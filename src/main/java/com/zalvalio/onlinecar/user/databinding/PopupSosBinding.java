/*
 * Binds the popup_sos layout: inflate builds the view tree, and bind looks up a CheckBox, a nested
 * LinearLayout and two TextView children by id, keeping them with the root in final fields. The
 * private constructor is reached only through bind, so a returned binding never has a null view.
 * Lookups run in a fixed order and stop at the first missing id, which bind reports in a
 * NullPointerException.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class PopupSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linGx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private PopupSosBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linGx, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linGx = linGx;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSosBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the failed lookup. For example, it names lin_gx when checkbox exists but lin_gx does
    // not.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.lin_gx;
      LinearLayout linGx = ViewBindings.findChildViewById(rootView, id);
      if (linGx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast holds only if the passed view is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new PopupSosBinding((LinearLayout) rootView, checkbox, linGx, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
