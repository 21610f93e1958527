/*
 * Gives typed access to the include_im_top layout: its ConstraintLayout root and three child views
 * are held in final fields instead of being looked up again each time. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called alone on a tree that was
 * inflated elsewhere. It resolves each child in turn and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class IncludeImTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView title;

  private IncludeImTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linLeft,
      @NonNull ImageView rightImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.linLeft = linLeft;
    this.rightImg = rightImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below. Passing true for
    // attachToParent therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.include_im_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after an early break id still names the view that
      // was missing. For example, if lin_left and right_img are found but title is not, id equals
      // R.id.title when the throw is reached.
      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IncludeImTopBinding((ConstraintLayout) rootView, linLeft, rightImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
