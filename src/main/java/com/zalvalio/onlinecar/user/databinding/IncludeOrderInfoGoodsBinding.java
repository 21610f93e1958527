/*
 * Binds include_order_info_goods, whose LinearLayout root holds a RoundImageView, a LinearLayout,
 * a ConstraintLayout, five TextViews and two plain Views. inflate produces the tree and passes it
 * to bind. bind looks up the ten ids in order and either builds the binding or throws for the
 * first id it does not find. Each field keeps the type used in its lookup, so v1 and v2 offer only
 * the base View API.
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

public final class IncludeOrderInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ConstraintLayout linImg;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private IncludeOrderInfoGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView img, @NonNull LinearLayout lin, @NonNull ConstraintLayout linImg,
      @NonNull TextView tvCateName, @NonNull TextView tvEnd, @NonNull TextView tvPrice,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.img = img;
    this.lin = lin;
    this.linImg = linImg;
    this.tvCateName = tvCateName;
    this.tvEnd = tvEnd;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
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
  public static IncludeOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the root's XML layout params are not applied until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand here, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.include_order_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderInfoGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById is generic in its return type, so the assignment target sets the
      // expected class. A view with this id of another class fails with ClassCastException here,
      // not with the NullPointerException below.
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
      ConstraintLayout linImg = ViewBindings.findChildViewById(rootView, id);
      if (linImg == null) {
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

      // The plain View entries are required like the rest; if either is absent, binding fails.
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

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new IncludeOrderInfoGoodsBinding((LinearLayout) rootView, img, lin, linImg, tvCateName,
          tvEnd, tvPrice, tvStart, tvTime, v1, v2);
    }
    // The first missing id, turned into its resource name, is reported in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
