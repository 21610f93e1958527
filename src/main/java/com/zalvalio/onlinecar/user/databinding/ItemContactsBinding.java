/*
 * Binds the item_contacts layout, whose root is a SwipeMenuLayout, to typed fields for its five
 * named children. The inflate overloads create the tree and delegate to bind. bind checks each
 * child in a fixed order and either builds the binding or throws naming the first absent id. The
 * caller keeps the instance alongside the root view it wraps.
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

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout del;

  @NonNull
  public final ImageView imgSelState;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvLinkerRelation;

  @NonNull
  public final TextView tvName;

  private ItemContactsBinding(@NonNull SwipeMenuLayout rootView, @NonNull FrameLayout del,
      @NonNull ImageView imgSelState, @NonNull LinearLayout lin,
      @NonNull TextView tvLinkerRelation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.del = del;
    this.imgSelState = imgSelState;
    this.lin = lin;
    this.tvLinkerRelation = tvLinkerRelation;
    this.tvName = tvName;
  }

  /**
   * Returns the SwipeMenuLayout type rather than plain View, so callers can use the swipe
   * container's own methods without casting.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below does that only
    // when requested, and a null parent then fails there.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out with id still holding
    // the id just searched.
    missingId: {
      id = R.id.del;
      FrameLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img_sel_state;
      ImageView imgSelState = ViewBindings.findChildViewById(rootView, id);
      if (imgSelState == null) {
        break missingId;
      }

      // Unlike some sibling layouts, lin here is a child found by id, not the root, so it must
      // exist below the SwipeMenuLayout.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_linkerRelation;
      TextView tvLinkerRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkerRelation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout; any other root type fails this cast with
      // ClassCastException after all five children were found.
      return new ItemContactsBinding((SwipeMenuLayout) rootView, del, imgSelState, lin,
          tvLinkerRelation, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
