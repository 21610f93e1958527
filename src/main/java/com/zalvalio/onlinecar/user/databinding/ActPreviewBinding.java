/*
 * Binds the act_preview layout, exposing a ConvenientBanner, left and right containers and three
 * TextViews, all found directly under the root with no included layout. inflate inflates the
 * layout and delegates to bind. bind checks each ID in order and throws with the resource name of
 * the first view it cannot find; otherwise it builds the instance.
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

import cn.pk.mylibrary.widget.convenientbanner.ConvenientBanner;

import com.zalvalio.onlinecar.user.R;

public final class ActPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ConvenientBanner, so the view under R.id.banner must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ConvenientBanner banner;

  /**
   * The left container is a ConstraintLayout while the right one is a LinearLayout; each field's
   * type must match its view in the layout.
   */
  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  private ActPreviewBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull ConstraintLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull TextView rightTitle, @NonNull TextView title, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works when attachToParent is false; with true, addView on a null parent
    // throws.
    View root = inflater.inflate(R.layout.act_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // No include is bound here, so every failure comes from this block and id names the absent
    // view.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lin_left;
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // R.id.title is resolved under this root only, so a view with the same ID elsewhere in the
      // window does not matter.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null, so every final field is set to a real
      // view.
      return new ActPreviewBinding((LinearLayout) rootView, banner, linLeft, linRight, rightTitle,
          title, tvNum);
    }
    // getResourceName turns the stored numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
