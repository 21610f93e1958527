/*
 * Binds the include_search1 layout, whose root is a ConstraintLayout, to three required children:
 * an EditText, an ImageView and a nested ConstraintLayout. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each id in order and throws on the first one that is
 * absent.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class IncludeSearch1Binding implements ViewBinding {
  /**
   * The exact root given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ConstraintLayout linLeft;

  /**
   * Private, so only bind creates instances, after all three views are found.
   */
  private IncludeSearch1Binding(@NonNull ConstraintLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView leftImg, @NonNull ConstraintLayout linLeft) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; with a
    // null parent and attachToParent true, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearch1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If left_img is missing, ed_content is found first, id becomes R.id.left_img, and the error
    // names id/left_img.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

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

      // The root must itself be a ConstraintLayout, or this cast fails with a ClassCastException
      // after every child was found.
      return new IncludeSearch1Binding((ConstraintLayout) rootView, edContent, leftImg, linLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
