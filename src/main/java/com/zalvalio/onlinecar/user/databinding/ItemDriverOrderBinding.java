/*
 * Holds typed references to the fifteen named children of the item_driver_order layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and delegate to bind. bind resolves each
 * child by id in a fixed order, carrying the current id so a failure names the first absent view.
 * When every lookup succeeds, it passes all views to the private constructor.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class ItemDriverOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundImageView from the cn.pk.mylibrary widget package; the lookup's generic return type is
   * narrowed to it at assignment.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ConstraintLayout linImg;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class carrying the v1 id satisfies the lookup; only presence
   * is checked.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * The fifteen child parameters are consumed positionally. Several TextViews share a type, so
   * argument order in bind is the only thing pairing each view with its field.
   */
  private ItemDriverOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull LinearLayout lin, @NonNull ConstraintLayout linImg,
      @NonNull LinearLayout linPrice, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView tvCateName, @NonNull TextView tvEnd, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvStart, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.img = img;
    this.lin = lin;
    this.linImg = linImg;
    this.linPrice = linPrice;
    this.t1 = t1;
    this.t2 = t2;
    this.tvCateName = tvCateName;
    this.tvEnd = tvEnd;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens afterwards and only on
    // request.
    View root = inflater.inflate(R.layout.item_driver_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverOrderBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen sequential checks, each setting id before searching, so the error path knows which
    // lookup failed. For example, if tv_price1 is missing, the nine earlier lookups succeed and id
    // ends as R.id.tv_price1.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_img;
      // linImg is a ConstraintLayout despite its prefix; a view with this id of any other class
      // would fail with ClassCastException at assignment.
      ConstraintLayout linImg = ViewBindings.findChildViewById(rootView, id);
      if (linImg == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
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

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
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

      // The root cast is unchecked; a root other than LinearLayout throws ClassCastException after
      // every child was already found.
      return new ItemDriverOrderBinding((LinearLayout) rootView, img, lin, linImg, linPrice, t1, t2,
          tvCateName, tvEnd, tvPrice, tvPrice1, tvStart, tvSure, tvTime, v1, v2);
    }
    // Only reachable through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
