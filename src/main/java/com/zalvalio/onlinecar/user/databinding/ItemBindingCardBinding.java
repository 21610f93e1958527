/*
 * Wraps the item_binding_card layout as a ViewBinding whose LinearLayout root holds two images and
 * a name TextView. The inflate overloads build the tree and call bind. bind resolves the three ids
 * in order and returns a binding only when all three are present.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemBindingCardBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvName;

  private ItemBindingCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.imgLogo = imgLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters since attachToRoot is false; addView attaches it,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_binding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup that returns null jumps to the error code with id still set to that view's id.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBindingCardBinding((LinearLayout) rootView, img, imgLogo, tvName);
    }
    // For example, if img is found but img_logo is absent, id is R.id.img_logo and the message
    // ends with its package:id/img_logo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
