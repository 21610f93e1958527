/*
 * Holds direct references to the three text views of the item_mx layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind finds the text views
 * by id in order and builds the binding through the private constructor. If a view is missing,
 * bind throws NullPointerException naming the first absent id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemMxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params and the item root is
    // returned. Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each break jumps past the return to the error path, with id holding the failed lookup. If
    // tv_price and tv_title are both missing, tv_price is reported.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemMxBinding((LinearLayout) rootView, tvPrice, tvTime, tvTitle);
    }
    // Builds the message from the full package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
