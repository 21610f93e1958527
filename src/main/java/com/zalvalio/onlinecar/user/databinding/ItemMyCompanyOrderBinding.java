/*
 * Wraps one inflated company order row of R.layout.item_my_company_order, so callers reach its
 * image, its bottom LinearLayout and eight text views as public final fields without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child by id in a fixed order,
 * then either builds the binding or throws with the first id it could not find. getRoot returns
 * the row's outer LinearLayout, which is the view a caller adds to a parent.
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

/**
 * Holds the views of R.layout.item_my_company_order, one order row of a company's order list. Only
 * bind builds it, so every field is non-null once an instance exists.
 */
public final class ItemMyCompanyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tvCateName;

  /**
   * tvCompanyPrice, tvDriverPrice and tvUserPrice are three separate views, and bind requires each
   * one, so dropping any of them from the layout breaks every bind.
   */
  @NonNull
  public final TextView tvCompanyPrice;

  @NonNull
  public final TextView tvDriverPrice;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserPrice;

  private ItemMyCompanyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linBottom, @NonNull TextView tvCateName,
      @NonNull TextView tvCompanyPrice, @NonNull TextView tvDriverPrice, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvUserPrice) {
    this.rootView = rootView;
    this.img = img;
    this.linBottom = linBottom;
    this.tvCateName = tvCateName;
    this.tvCompanyPrice = tvCompanyPrice;
    this.tvDriverPrice = tvDriverPrice;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUserPrice = tvUserPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCompanyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row takes no layout params from one and is not attached; the caller
    // must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCompanyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is asked for. With false, inflate uses parent only for
    // layout params and returns the inflated row rather than the parent, so bind gets the row
    // itself.
    View root = inflater.inflate(R.layout.item_my_company_order, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCompanyOrderBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the view that failed. Only a complete set of ten views reaches the return.
    missingId: {
      id = R.id.img;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each id
      // must belong to a child, and it returns null when none matches.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_company_price;
      TextView tvCompanyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPrice == null) {
        break missingId;
      }

      id = R.id.tv_driver_price;
      TextView tvDriverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPrice == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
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

      id = R.id.tv_user_price;
      TextView tvUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrice == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout. A root of another type fails
      // here with ClassCastException, not with the missing-view message.
      return new ItemMyCompanyOrderBinding((LinearLayout) rootView, img, linBottom, tvCateName,
          tvCompanyPrice, tvDriverPrice, tvEnd, tvStart, tvSure, tvTime, tvUserPrice);
    }
    // getResourceName turns the int id into its full name. For example, a missing tv_time gives
    // com.zalvalio.onlinecar.user:id/tv_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. A layout that drops or
    // renames a required view fails on the first bind of a row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
