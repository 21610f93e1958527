/*
 * Binds the act_update_name_info layout to an EditText with id edit, two TextViews and the view
 * with id top, kept as the IncludeTop6Binding built from it. inflate turns the layout into a view
 * tree and passes the root to bind. bind checks the four ids in order and returns an instance once
 * all are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActUpdateNameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * Stores the binding that IncludeTop6Binding.bind produced for the view with id top.
   */
  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSure;

  private ActUpdateNameInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull IncludeTop6Binding top, @NonNull TextView tvDes, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edit = edit;
    this.top = top;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is deferred so that addView
    // below attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.act_update_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateNameInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the top view is found; a missing top breaks out before
      // IncludeTop6Binding.bind is called.
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Requires a LinearLayout root element; the ids are searched only among rootView's
      // descendants, never matched against rootView itself.
      return new ActUpdateNameInfoBinding((LinearLayout) rootView, edit, binding_top, tvDes,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
