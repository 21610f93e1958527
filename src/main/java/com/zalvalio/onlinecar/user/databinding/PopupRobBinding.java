/*
 * Holds typed references to every view of the popup_rob layout that bind requires: a LinearLayout
 * root, the framelayoutRob container, two images, the linPrice container, six text views and two
 * plain views, v1 and v2. Both inflate overloads inflate the layout and pass its root to bind.
 * bind walks twelve lookups in a fixed order. If all succeed it returns a holder whose fields are
 * final, and the first failure ends the walk with a NullPointerException naming the missing
 * resource.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class PopupRobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutRob;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView tPf;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private and fed only by bind, so every field is a non-null view found under the root.
   */
  private PopupRobBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutRob, @NonNull ImageView imagePhoto,
      @NonNull ImageView imgClose, @NonNull LinearLayout linPrice, @NonNull TextView tPf,
      @NonNull TextView tvDistance, @NonNull TextView tvEnd, @NonNull TextView tvPrice,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.framelayoutRob = framelayoutRob;
    this.imagePhoto = imagePhoto;
    this.imgClose = imgClose;
    this.linPrice = linPrice;
    this.tPf = tPf;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent, not the new root. Passing false and
    // calling addView below keeps bind on the layout's own root.
    View root = inflater.inflate(R.layout.popup_rob, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRobBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is written before each search, so after a break it names the failed lookup. For example,
    // with framelayout_rob through lin_price found and t_pf absent, id is R.id.t_pf.
    missingId: {
      id = R.id.framelayout_rob;
      // Only the root's children and their descendants are searched, and the first match wins; the
      // root itself never matches.
      FrameLayout framelayoutRob = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutRob == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.t_pf;
      TextView tPf = ViewBindings.findChildViewById(rootView, id);
      if (tPf == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v1 and v2 are typed as plain View, so any widget with these IDs satisfies the lookup; only
      // absence fails.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new PopupRobBinding((LinearLayout) rootView, framelayoutRob, imagePhoto, imgClose,
          linPrice, tPf, tvDistance, tvEnd, tvPrice, tvStart, tvTitle, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
