/*
 * Holds direct references to the views of the item_evaluate_info layout so callers can reach them
 * without repeated lookups. Instances come only from inflate or bind. inflate builds the layout
 * from resources and hands the new root to bind, which finds each required child by id and passes
 * them all to the private constructor. Every field is set once, so one instance stays tied to one
 * view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemEvaluateInfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to LinearLayout after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linX1;

  @NonNull
  public final LinearLayout linX2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that the only caller is bind, which has already checked that every argument was
   * found.
   */
  private ItemEvaluateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePhoto,
      @NonNull LinearLayout linX, @NonNull LinearLayout linX1, @NonNull LinearLayout linX2,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.linX = linX;
    this.linX1 = linX1;
    this.linX2 = linX2;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // call returns the item root instead of the parent. Attaching is done by hand just below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_evaluate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Any break skips the return and falls through to the error below, with id still holding the
    // lookup that failed. Lookups run in a fixed order, so if both lin_x and tv_date are absent,
    // the error names lin_x.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.lin_x;
      LinearLayout linX = ViewBindings.findChildViewById(rootView, id);
      if (linX == null) {
        break missingId;
      }

      id = R.id.lin_x1;
      LinearLayout linX1 = ViewBindings.findChildViewById(rootView, id);
      if (linX1 == null) {
        break missingId;
      }

      id = R.id.lin_x2;
      LinearLayout linX2 = ViewBindings.findChildViewById(rootView, id);
      if (linX2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEvaluateInfoBinding((LinearLayout) rootView, imagePhoto, linX, linX1, linX2,
          tvDate, tvDes, tvName);
    }
    // getResourceName gives the full package:id/entry name, so a missing name view yields a
    // message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
