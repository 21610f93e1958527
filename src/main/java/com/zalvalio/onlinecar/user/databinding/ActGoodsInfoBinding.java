/*
 * Gives typed references to seven views of an inflated layout rooted in a LinearLayout: an
 * ImageView, a LinearLayout and five TextViews. Both inflate overloads build the root from
 * R.layout.act_goods_info and delegate to bind. bind resolves the ids from img through tv_title in
 * order and stops at the first one absent.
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
 * Holds the views of R.layout.act_goods_info, one points-shop item. Only bind builds it, so every
 * field is non-null once an instance exists.
 */
public final class ActGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView parameters sit side by side, so swapping two here or at the call in bind
   * compiles but wires the wrong views.
   */
  private ActGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linLeft, @NonNull TextView t1, @NonNull TextView tvContent,
      @NonNull TextView tvJf, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.linLeft = linLeft;
    this.t1 = t1;
    this.tvContent = tvContent;
    this.tvJf = tvJf;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so when it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsInfoBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    missingId: {
      id = R.id.img;
      // Each lookup assigns to its declared type, so a view under this id that is not an ImageView
      // throws ClassCastException.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The field name is the id in camel case, so lin_left becomes linLeft.
      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActGoodsInfoBinding((LinearLayout) rootView, img, linLeft, t1, tvContent, tvJf,
          tvSure, tvTitle);
    }
    // If tv_sure and tv_title are both absent, id still holds R.id.tv_sure here, so the message
    // names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
