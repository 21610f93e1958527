/*
 * Wraps the progress_dialog layout. Either inflate call creates the layout, and bind then finds
 * txtInfo under the root and keeps both views.
 */
package cn.pk.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.R;

/**
 * Wraps the progress_dialog layout: a LinearLayout root holding the message txtInfo.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInfo;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent by hand. With attachToRoot
    // true, inflate would return parent rather than the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id = R.id.txtInfo;
    TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
    // If the layout has no txtInfo, the exception names the missing id's resource name.
    if (txtInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new ProgressDialogBinding((LinearLayout) rootView, txtInfo);
  }
}
