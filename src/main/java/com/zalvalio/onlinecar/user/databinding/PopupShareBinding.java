/*
 * Binds the popup_share layout, whose root is a FrameLayout holding four LinearLayout containers,
 * linPyq, linQq, linWb and linWx, and a tvCancel text view. inflate creates the tree and passes
 * its root to bind. bind finds the five children in that order and returns a holder, or throws a
 * NullPointerException naming the first one missing.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class PopupShareBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns it with that type, so callers get FrameLayout
   * methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linPyq;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linWb;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final TextView tvCancel;

  private PopupShareBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linPyq,
      @NonNull LinearLayout linQq, @NonNull LinearLayout linWb, @NonNull LinearLayout linWx,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.linPyq = linPyq;
    this.linQq = linQq;
    this.linWb = linWb;
    this.linWx = linWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result the new root instead of parent. parent, if given, only supplies
    // layout parameters, and attachment happens below.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If, say, lin_pyq and lin_qq are found but lin_wb is not, the break leaves id at R.id.lin_wb,
    // and the lookups for lin_wx and tv_cancel never run.
    missingId: {
      id = R.id.lin_pyq;
      LinearLayout linPyq = ViewBindings.findChildViewById(rootView, id);
      if (linPyq == null) {
        break missingId;
      }

      id = R.id.lin_qq;
      LinearLayout linQq = ViewBindings.findChildViewById(rootView, id);
      if (linQq == null) {
        break missingId;
      }

      id = R.id.lin_wb;
      LinearLayout linWb = ViewBindings.findChildViewById(rootView, id);
      if (linWb == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new PopupShareBinding((FrameLayout) rootView, linPyq, linQq, linWb, linWx, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
