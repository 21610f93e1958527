/*
 * Binds the act_register layout, which has a RelativeLayout root, unlike the LinearLayout roots of
 * the other bindings shown. bind looks up thirteen children, among them four EditText fields, a
 * CheckBox and several text views, and returns a binding holding all of them or throws, naming the
 * first missing one. inflate creates the views and delegates to bind. No included layouts appear
 * here, so every field is a plain view.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvIntoLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  private ActRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraint, @NonNull EditText edPassword,
      @NonNull EditText edPhoneNumber, @NonNull EditText edUserName, @NonNull EditText edVerifyCode,
      @NonNull LinearLayout linLeft, @NonNull TextView t1, @NonNull TextView tvIntoLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle, @NonNull TextView tvYs,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraint = constraint;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.edUserName = edUserName;
    this.edVerifyCode = edVerifyCode;
    this.linLeft = linLeft;
    this.t1 = t1;
    this.tvIntoLogin = tvIntoLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root. When attachToParent
    // is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each assignment to id precedes its search, so a break leaves id naming the missing view.
    // With thirteen lookups in a fixed order, only the first gap is reported. Example: if
    // ed_userName and tv_yzm are both absent, checkbox through ed_phoneNumber succeed, id becomes
    // R.id.ed_userName, and the break fires before tv_yzm is searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.ed_verifyCode;
      EditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      // t1 is required like every other child, so its absence fails the whole bind.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_into_login;
      TextView tvIntoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast throws ClassCastException
      // if the layout's outer element is not a RelativeLayout.
      return new ActRegisterBinding((RelativeLayout) rootView, checkbox, constraint, edPassword,
          edPhoneNumber, edUserName, edVerifyCode, linLeft, t1, tvIntoLogin, tvRegister, tvTitle,
          tvYs, tvYzm);
    }
    // The id's resource name lets the exception message identify the view, e.g. ending in
    // id/ed_userName for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
