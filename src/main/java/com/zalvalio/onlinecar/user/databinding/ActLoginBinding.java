/*
 * Gives typed references to thirteen views of an inflated layout rooted in a LinearLayout: a
 * CheckBox, two EditTexts, five LinearLayouts and five TextViews. Both inflate overloads build the
 * root from R.layout.act_login and call bind. bind looks the ids up one by one, in the order the
 * fields are declared. The first id not found stops the lookups and becomes the name in a
 * NullPointerException.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Holds the views of R.layout.act_login, login by password, with the third-party entries. Only
 * bind builds it, so every field is non-null once an instance exists.
 */
public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view under R.id.checkbox must be a CheckBox or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPassword;

  /**
   * Field names are the ids in camel case; the id lin_Tiktok keeps its capital T and becomes
   * linTiktok.
   */
  @NonNull
  public final LinearLayout linTiktok;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final LinearLayout linZfb;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvIntoPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYs;

  /**
   * Five LinearLayouts and five TextViews are passed by position. A swap among same-typed
   * parameters compiles but binds the wrong views, so keep this order and the call in bind in
   * step.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edName, @NonNull EditText edPassword, @NonNull LinearLayout linTiktok,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linQq, @NonNull LinearLayout linWx,
      @NonNull LinearLayout linZfb, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvIntoPhone, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edName = edName;
    this.edPassword = edPassword;
    this.linTiktok = linTiktok;
    this.linLeft = linLeft;
    this.linQq = linQq;
    this.linWx = linWx;
    this.linZfb = linZfb;
    this.tvForgetPassword = tvForgetPassword;
    this.tvIntoPhone = tvIntoPhone;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    // Every break leaves id at the failed lookup, so later ids are never checked once one is
    // missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_name;
      // ed_name and ed_password must both be EditTexts; another view class under either id throws
      // ClassCastException on assignment.
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.lin_Tiktok;
      LinearLayout linTiktok = ViewBindings.findChildViewById(rootView, id);
      if (linTiktok == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_qq;
      LinearLayout linQq = ViewBindings.findChildViewById(rootView, id);
      if (linQq == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.lin_zfb;
      LinearLayout linZfb = ViewBindings.findChildViewById(rootView, id);
      if (linZfb == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_into_phone;
      TextView tvIntoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActLoginBinding((LinearLayout) rootView, checkbox, edName, edPassword, linTiktok,
          linLeft, linQq, linWx, linZfb, tvForgetPassword, tvIntoPhone, tvLogin, tvRegister, tvYs);
    }
    // Example: if lin_qq and tv_ys are both missing, the block is left at lin_qq and the message
    // names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
