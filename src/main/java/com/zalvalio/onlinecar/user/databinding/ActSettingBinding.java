/*
 * Ties the act_setting layout to typed references for ten LinearLayout fields, a SwitchButton, an
 * included header and four TextView fields. inflate builds the tree and hands its root to bind,
 * which resolves all sixteen children in order and passes them to the private constructor; the
 * header becomes an IncludeTop6Binding. A binding is only ever returned complete, and the first
 * absent child makes bind throw a NullPointerException naming its id.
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

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.onlinecar.user.R;

public final class ActSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAbout;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final LinearLayout linHz;

  @NonNull
  public final LinearLayout linSex;

  /**
   * A LinearLayout under its own id lin_top, distinct from the included header held in top.
   */
  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linUpdate;

  @NonNull
  public final LinearLayout linUpdatePassword;

  @NonNull
  public final LinearLayout linUpdatePhone;

  @NonNull
  public final LinearLayout linYh;

  @NonNull
  public final LinearLayout linYs;

  /**
   * Typed as the library SwitchButton widget; the lookup in bind casts to it, so a different
   * widget under switch_button fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvSignOff;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotal;

  /**
   * The field name follows the id tv_verison looked up in bind.
   */
  @NonNull
  public final TextView tvVerison;

  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAbout,
      @NonNull LinearLayout linClear, @NonNull LinearLayout linHz, @NonNull LinearLayout linSex,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linUpdate,
      @NonNull LinearLayout linUpdatePassword, @NonNull LinearLayout linUpdatePhone,
      @NonNull LinearLayout linYh, @NonNull LinearLayout linYs, @NonNull SwitchButton switchButton,
      @NonNull IncludeTop6Binding top, @NonNull TextView tvSignOff, @NonNull TextView tvSure,
      @NonNull TextView tvTotal, @NonNull TextView tvVerison) {
    this.rootView = rootView;
    this.linAbout = linAbout;
    this.linClear = linClear;
    this.linHz = linHz;
    this.linSex = linSex;
    this.linTop = linTop;
    this.linUpdate = linUpdate;
    this.linUpdatePassword = linUpdatePassword;
    this.linUpdatePhone = linUpdatePhone;
    this.linYh = linYh;
    this.linYs = linYs;
    this.switchButton = switchButton;
    this.top = top;
    this.tvSignOff = tvSignOff;
    this.tvSure = tvSure;
    this.tvTotal = tvTotal;
    this.tvVerison = tvVerison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // bind depends on that because it casts what it gets to LinearLayout.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    // Sixteen lookups run in the alphabetical order of their ids, each one only if every earlier
    // one succeeded; the first gap breaks out to the throw.
    missingId: {
      id = R.id.lin_about;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.lin_clear;
      LinearLayout linClear = ViewBindings.findChildViewById(rootView, id);
      if (linClear == null) {
        break missingId;
      }

      id = R.id.lin_hz;
      LinearLayout linHz = ViewBindings.findChildViewById(rootView, id);
      if (linHz == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_update;
      LinearLayout linUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linUpdate == null) {
        break missingId;
      }

      id = R.id.lin_update_password;
      LinearLayout linUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePassword == null) {
        break missingId;
      }

      id = R.id.lin_update_phone;
      LinearLayout linUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePhone == null) {
        break missingId;
      }

      id = R.id.lin_yh;
      LinearLayout linYh = ViewBindings.findChildViewById(rootView, id);
      if (linYh == null) {
        break missingId;
      }

      id = R.id.lin_ys;
      LinearLayout linYs = ViewBindings.findChildViewById(rootView, id);
      if (linYs == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The header is resolved here, between switch_button and tv_signOff, by
      // IncludeTop6Binding.bind, the same binding type used for the route screen header.
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_signOff;
      TextView tvSignOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOff == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_verison;
      TextView tvVerison = ViewBindings.findChildViewById(rootView, id);
      if (tvVerison == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the arguments follow field order, with
      // binding_top in the slot for top.
      return new ActSettingBinding((LinearLayout) rootView, linAbout, linClear, linHz, linSex,
          linTop, linUpdate, linUpdatePassword, linUpdatePhone, linYh, linYs, switchButton,
          binding_top, tvSignOff, tvSure, tvTotal, tvVerison);
    }
    // Example: if lin_update_phone is absent, the seven lookups before it succeed, id holds
    // R.id.lin_update_phone, and the message ends with a name of the form
    // package:id/lin_update_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
