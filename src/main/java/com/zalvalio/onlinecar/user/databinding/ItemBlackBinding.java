/*
 * Holds typed references to the views of the item_black layout so callers can fill an item without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id and returns a fully populated instance, or throws naming the
 * first id it could not find. Every field is final and set once by the private constructor.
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

public final class ItemBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutAge;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  /**
   * Not looked up by id: bind fills this with the root itself, so lin and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  private ItemBlackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framelayoutAge,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex, @NonNull LinearLayout lin,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvSure,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.framelayoutAge = framelayoutAge;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.lin = lin;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but is told not to attach, so parent only supplies the root's
    // layout params. Attaching happens separately below, which means attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if img_head is absent, execution leaves the block with id equal to
    // R.id.img_head, and the exception names that view.
    missingId: {
      id = R.id.framelayout_age;
      FrameLayout framelayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutAge == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the root is not a LinearLayout, this throws
      // ClassCastException instead of the missing-id error.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ItemBlackBinding((LinearLayout) rootView, framelayoutAge, imgHead, imgSex, lin,
          tvAge, tvName, tvSure, tvTime);
    }
    // getResourceName turns the int id into its readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
