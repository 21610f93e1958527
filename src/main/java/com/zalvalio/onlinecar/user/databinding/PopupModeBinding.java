/*
 * Binds the popup_mode layout, a LinearLayout root holding an imgClose image, three SwitchButton
 * widgets, and the tvStarttime, tvEndtime and tvSure text views. Both inflate overloads inflate
 * the layout and pass its root to bind, which checks the seven children in a fixed order. When all
 * are present, bind builds the holder. The first absent one ends the search, and its resource name
 * goes into a NullPointerException.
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

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.onlinecar.user.R;

public final class PopupModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final SwitchButton switchButton3;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only way to a holder is through bind, which passes views it has already
   * checked for null.
   */
  private PopupModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull SwitchButton switchButton1, @NonNull SwitchButton switchButton2,
      @NonNull SwitchButton switchButton3, @NonNull TextView tvEndtime,
      @NonNull TextView tvStarttime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.tvEndtime = tvEndtime;
    this.tvStarttime = tvStarttime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return parent instead of
    // the new root. A requested attach is done by addView below.
    View root = inflater.inflate(R.layout.popup_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.switch_button1;
      // Storing the match in a SwitchButton local casts it, so a view with this ID of another
      // class throws ClassCastException instead of reaching the missing-view path.
      SwitchButton switchButton1 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = R.id.switch_button2;
      SwitchButton switchButton2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.switch_button3;
      SwitchButton switchButton3 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton3 == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopupModeBinding((LinearLayout) rootView, imgClose, switchButton1, switchButton2,
          switchButton3, tvEndtime, tvStarttime, tvSure);
    }
    // Reached only by a break. id holds the first ID in lookup order that was not found, e.g.
    // R.id.tv_starttime if the first five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
