/*
 * Wraps the include_top_search layout as a ViewBinding for a search header: a left image in a
 * ConstraintLayout group, and a LinearLayout search group holding an EditText and a TextView. The
 * inflate overloads create the tree and pass it to bind. bind requires all five ids and either
 * returns a complete binding or throws. Callers read and write the views through the public final
 * fields.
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

public final class IncludeTopSearchBinding implements ViewBinding {
  /**
   * The root is stored as a ConstraintLayout because bind casts to that class; any other root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final TextView tvSearch;

  private IncludeTopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView leftImg, @NonNull ConstraintLayout linLeft,
      @NonNull LinearLayout linSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linSearch = linSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout parameters, and the caller
    // attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; addView attaches
    // when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.include_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing id, skipping the
    // constructor.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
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

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new IncludeTopSearchBinding((ConstraintLayout) rootView, editSearch, leftImg, linLeft,
          linSearch, tvSearch);
    }
    // For example, if edit_search, left_img and lin_left are found but lin_search is not, id is
    // R.id.lin_search, and the message ends with that id's package:id/lin_search name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
