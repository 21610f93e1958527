/*
 * Holds direct references to the views of the item_goods_order layout, whose root is a
 * LinearLayout. inflate builds the layout and gives the root to bind. bind finds the rounded image
 * and five text views by id and uses the root itself as lin. It then builds the binding through
 * the private constructor, or throws NullPointerException naming the first id it could not find.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class ItemGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is typed as RoundImageView from the cn.pk.mylibrary widget package, so a
   * view with this id of another class fails the assignment with ClassCastException.
   */
  @NonNull
  public final RoundImageView image;

  /**
   * Same object as the root. bind assigns it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvBottomT1;

  @NonNull
  public final TextView tvBottomT2;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvJf;

  private ItemGoodsOrderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout lin, @NonNull TextView tvBottomT1, @NonNull TextView tvBottomT2,
      @NonNull TextView tvGj, @NonNull TextView tvGname, @NonNull TextView tvJf) {
    this.rootView = rootView;
    this.image = image;
    this.lin = lin;
    this.tvBottomT1 = tvBottomT1;
    this.tvBottomT2 = tvBottomT2;
    this.tvGj = tvGj;
    this.tvGname = tvGname;
    this.tvJf = tvJf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the item root is
    // returned. The next lines add it to the parent when asked, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each null lookup breaks to the error path with id still set to that lookup. Order matters:
    // if both image and tv_jf are absent, image is reported.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast here, before the text lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when a later view is missing.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_bottom_t1;
      TextView tvBottomT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_t2;
      TextView tvBottomT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT2 == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = ViewBindings.findChildViewById(rootView, id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      return new ItemGoodsOrderBinding((LinearLayout) rootView, image, lin, tvBottomT1, tvBottomT2,
          tvGj, tvGname, tvJf);
    }
    // The failing id becomes its full package:id/entry name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
