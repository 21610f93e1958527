/*
 * Binds the act_start_page layout, whose root must be a LinearLayout, to its single required
 * child, an ImageView with id save_image_matrix. inflate builds the tree and hands its root to
 * bind. bind returns an instance when the child is found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActStartPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saveImageMatrix;

  private ActStartPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView saveImageMatrix) {
    this.rootView = rootView;
    this.saveImageMatrix = saveImageMatrix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching is done by addView
    // below when requested, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.act_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.save_image_matrix;
      ImageView saveImageMatrix = ViewBindings.findChildViewById(rootView, id);
      if (saveImageMatrix == null) {
        break missingId;
      }

      // With a single lookup, reaching here means save_image_matrix was found; the cast still
      // needs a LinearLayout root.
      return new ActStartPageBinding((LinearLayout) rootView, saveImageMatrix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
