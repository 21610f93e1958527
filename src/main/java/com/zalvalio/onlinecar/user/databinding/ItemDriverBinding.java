/*
 * Maps the item_driver layout, rooted in a SwipeMenuLayout, to ten typed child fields. Both
 * inflate overloads end in bind. bind looks up the children one at a time in declaration order and
 * stops at the first missing one, throwing with its resource name. A complete set is required
 * before the private constructor runs, so a returned binding has every field non-null.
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

import cn.pk.mylibrary.widget.SwipeMenuLayout;

import com.zalvalio.onlinecar.user.R;

public final class ItemDriverBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * The del, lin and lin_evaluate containers are all found by id below the swipe root, not taken
   * from the root itself.
   */
  @NonNull
  public final FrameLayout del;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linEvaluate;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStarFull;

  @NonNull
  public final TextView tvUse;

  /**
   * Parameter order must match the argument order in bind's final call; swapping two same-typed
   * TextViews would compile but bind the wrong views.
   */
  private ItemDriverBinding(@NonNull SwipeMenuLayout rootView, @NonNull FrameLayout del,
      @NonNull ImageView imgHead, @NonNull LinearLayout lin, @NonNull LinearLayout linEvaluate,
      @NonNull TextView tvCar, @NonNull TextView tvDistance, @NonNull TextView tvEdit,
      @NonNull TextView tvNickname, @NonNull TextView tvStarFull, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.del = del;
    this.imgHead = imgHead;
    this.lin = lin;
    this.linEvaluate = linEvaluate;
    this.tvCar = tvCar;
    this.tvDistance = tvDistance;
    this.tvEdit = tvEdit;
    this.tvNickname = tvNickname;
    this.tvStarFull = tvStarFull;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same attachment as inflating
    // attached, but the root is returned either way and handed to bind.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides only which id is reported when several are missing. For example, with
    // both tv_car and tv_use absent, id stops at R.id.tv_car because the break happens there.
    missingId: {
      id = R.id.del;
      // The lookup is generic, so a view with this id but a different class would fail with
      // ClassCastException on assignment, not with the missing-id error.
      FrameLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_evaluate;
      LinearLayout linEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (linEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_starFull;
      TextView tvStarFull = ViewBindings.findChildViewById(rootView, id);
      if (tvStarFull == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Constructed only after all ten lookups succeed.
      return new ItemDriverBinding((SwipeMenuLayout) rootView, del, imgHead, lin, linEvaluate,
          tvCar, tvDistance, tvEdit, tvNickname, tvStarFull, tvUse);
    }
    // getResourceName converts the recorded int id into readable text; it depends on the id
    // existing in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
