/*
 * Turns the include_top2 layout into an object whose fields are its ConstraintLayout root and six
 * named children. The inflate overloads inflate the layout and hand the root to bind, which can
 * also be called on a root inflated elsewhere. bind checks the six IDs in a fixed order and either
 * returns a fully populated binding or throws, so no field is ever null in a returned instance.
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

public final class IncludeTop2Binding implements ViewBinding {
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

  private IncludeTop2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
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
  public static IncludeTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the argument, so the parent contributes only layout
    // params. Attaching is handled by addView just after, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID under test, so a break leaves it naming the first view not found. If
    // right_img and title were both missing, the error would cite right_img, since it is checked
    // earlier.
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

      return new IncludeTop2Binding((ConstraintLayout) rootView, leftImg, linLeft, linRight,
          rightImg, rightTitle, title);
    }
    // getResourceName converts the numeric ID into a readable resource name, so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
