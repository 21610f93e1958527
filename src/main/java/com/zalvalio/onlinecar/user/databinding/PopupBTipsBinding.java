/*
 * Gives typed access to the views of the popup_b_tips layout: its LinearLayout root, the linClose
 * container and the tvTitle and tvMessage text views. The inflate overloads create the tree and
 * delegate to bind, and bind can also wrap a tree inflated elsewhere. bind searches for the
 * children in the order lin_close, tv_message, tv_title and throws a NullPointerException naming
 * the first one it cannot find, so a holder never has a null field.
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

public final class PopupBTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private PopupBTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linClose,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linClose = linClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new layout.
    // Attachment is deferred to addView so that bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.popup_b_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_close;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupBTipsBinding((LinearLayout) rootView, linClose, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
