/*
 * Binds the views of one driver order row in R.layout.item_my_driver_order: an image, the bottom
 * LinearLayout and seven text views, all reached as public final fields. Both inflate overloads
 * finish in bind, which fetches the children one by one and returns a binding only when all of
 * them are present. A missing child stops the lookups at once and throws with that view's resource
 * name. Unlike the company row, this row has no separate user, driver and company price views; t2
 * and tvPrice2 appear instead.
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
 * Holds the views of R.layout.item_my_driver_order, one order row of a driver's order list. Only
 * bind builds it, so every field is non-null once an instance exists.
 */
public final class ItemMyDriverOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  private ItemMyDriverOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linBottom, @NonNull TextView t2, @NonNull TextView tvCateName,
      @NonNull TextView tvEnd, @NonNull TextView tvPrice2, @NonNull TextView tvStart,
      @NonNull TextView tvSure, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.linBottom = linBottom;
    this.t2 = t2;
    this.tvCateName = tvCateName;
    this.tvEnd = tvEnd;
    this.tvPrice2 = tvPrice2;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDriverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the row gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDriverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the row below keeps the returned view as the row rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_my_driver_order, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is allowed only with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDriverOrderBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    // Lookups run in field order. id is updated before each lookup, so a break leaves it on the
    // failing view.
    missingId: {
      id = R.id.img;
      // A null result means no descendant of rootView has this id, and that triggers the break.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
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

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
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

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new ItemMyDriverOrderBinding((LinearLayout) rootView, img, linBottom, t2, tvCateName,
          tvEnd, tvPrice2, tvStart, tvSure, tvTime);
    }
    // Resolves the id to a name such as com.zalvalio.onlinecar.user:id/tv_price2 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
