/*
 * Wraps the include_top layout as a ViewBinding for a header bar. It holds a left LinearLayout
 * group with an image and a text, a right LinearLayout group with two images, and a centre title.
 * The inflate overloads build the tree from that layout and hand it to bind. bind resolves all
 * seven ids in a fixed order and returns a binding only when every lookup succeeds. Each instance
 * keeps final references, so it stays tied to the one tree it was bound to.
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

public final class IncludeTopBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the root of the layout must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageX;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final TextView title;

  private IncludeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageX,
      @NonNull TextView leftTitle, @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull ImageView rightImg1, @NonNull ImageView rightImg2, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageX = imageX;
    this.leftTitle = leftTitle;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg1 = rightImg1;
    this.rightImg2 = rightImg2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is free-standing and is sized by
    // whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attachment is done by
    // addView, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.include_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order listed, and the first null found ends the block, so only that one
    // id is reported even when several are absent.
    missingId: {
      id = R.id.image_x;
      ImageView imageX = ViewBindings.findChildViewById(rootView, id);
      if (imageX == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_img1;
      ImageView rightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg1 == null) {
        break missingId;
      }

      id = R.id.right_img2;
      ImageView rightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeTopBinding((ConstraintLayout) rootView, imageX, leftTitle, linLeft,
          linRight, rightImg1, rightImg2, title);
    }
    // For example, if every view up to right_img1 is found but right_img2 is not, id still equals
    // R.id.right_img2, and getResourceName turns it into its package:id/right_img2 name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
