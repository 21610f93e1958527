/*
 * Holds typed references to the six named child views of the include_search3 layout plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the result to bind; a
 * caller with an already inflated root can call bind directly. bind looks each view up once by ID
 * and stores it in a final field. Any missing ID stops bind with an exception, so a binding that
 * is returned has every field set.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class IncludeSearch3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imageX;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linLeftCity;

  private IncludeSearch3Binding(@NonNull ConstraintLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView imageX, @NonNull ImageView leftImg, @NonNull TextView leftTitle,
      @NonNull ConstraintLayout linLeft, @NonNull LinearLayout linLeftCity) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imageX = imageX;
    this.leftImg = leftImg;
    this.leftTitle = leftTitle;
    this.linLeft = linLeft;
    this.linLeftCity = linLeftCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and the addView below attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_search3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearch3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the ID just tried, so the message names the first missing view. If both image_x and
    // left_img were absent, the message would name image_x, because it is checked first.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image_x;
      ImageView imageX = ViewBindings.findChildViewById(rootView, id);
      if (imageX == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lin_left;
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_left_city;
      LinearLayout linLeftCity = ViewBindings.findChildViewById(rootView, id);
      if (linLeftCity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeSearch3Binding((ConstraintLayout) rootView, edContent, imageX, leftImg,
          leftTitle, linLeft, linLeftCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
