/*
 * Wraps the include_top6 layout as a ViewBinding with typed references to its header views: a left
 * image inside a ConstraintLayout group, a right LinearLayout group with an image and a text, and
 * a title. Both inflate overloads build the view tree and pass it to bind. bind looks up all six
 * ids and builds the binding only when every one is found. bind can also be called alone on a tree
 * inflated elsewhere.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class IncludeTop6Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private IncludeTop6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull ConstraintLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull ImageView rightImg, @NonNull TextView rightTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg = rightImg;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTop6Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTop6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_top6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTop6Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that failed.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.lin_left;
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeTop6Binding((ConstraintLayout) rootView, leftImg, linLeft, linRight,
          rightImg, rightTitle, title);
    }
    // For example, if left_img, lin_left and lin_right are found but right_img is not, id is
    // R.id.right_img here, so the message ends in the package:id/right_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
