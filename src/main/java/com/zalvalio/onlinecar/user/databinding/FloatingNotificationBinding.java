/*
 * Gives typed access to the photo and the two text views of R.layout.floating_notification, whose
 * root is a LinearLayout. Both inflate overloads create the view tree and hand it to bind. Only
 * bind resolves the three child views and builds the binding, and it fails if any of them is
 * absent.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class FloatingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the library's RoundImageView, so the image_photo element in the layout
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView imagePhoto;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private FloatingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imagePhoto, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_photo, tv_message, tv_name. The ID of the first view not
    // found stays in id and becomes the resource name in the NullPointerException message.
    missingId: {
      id = R.id.image_photo;
      RoundImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout.
      return new FloatingNotificationBinding((LinearLayout) rootView, imagePhoto, tvMessage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
