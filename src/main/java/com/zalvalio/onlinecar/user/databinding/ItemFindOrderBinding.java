/*
 * Holds direct references to the views of the item_find_order layout, whose root is a FrameLayout.
 * inflate creates the layout and always passes its root to bind. bind finds eleven children by id
 * in a fixed order, then builds the binding through the private constructor. If any child is
 * missing, bind throws before an instance exists, so every public field of a returned binding
 * refers to a view in that tree.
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

public final class ItemFindOrderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is typed as FrameLayout because bind casts the
   * passed view to that class once every child has been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imgRob;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * v1 and v2 are typed as plain View, so their lookups accept a view of any class with that id.
   * Only absence makes them fail.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemFindOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePhoto,
      @NonNull ImageView imgRob, @NonNull LinearLayout linPrice, @NonNull TextView tvCateName,
      @NonNull TextView tvDistance, @NonNull TextView tvEnd, @NonNull TextView tvPrice,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.imgRob = imgRob;
    this.linPrice = linPrice;
    this.tvCateName = tvCateName;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root is left detached, with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for. The parent then only shapes layout
    // params, and the call returns the item root that bind expects. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A null lookup breaks out of this block to the error path, and id keeps the id that failed.
    // Checks run in declaration order, so only the first absent view is reported. For example, if
    // tv_price and v2 are both missing, the message names tv_price.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.img_rob;
      ImageView imgRob = ViewBindings.findChildViewById(rootView, id);
      if (imgRob == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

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

      // This cast runs only after all eleven lookups pass. A root that is not a FrameLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new ItemFindOrderBinding((FrameLayout) rootView, imagePhoto, imgRob, linPrice,
          tvCateName, tvDistance, tvEnd, tvPrice, tvStart, tvTime, v1, v2);
    }
    // The message carries the full resource name of the first missing id, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
