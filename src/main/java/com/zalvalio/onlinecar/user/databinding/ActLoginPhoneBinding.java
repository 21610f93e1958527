/*
 * Holds typed references to the views of the act_login_phone layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up all fifteen required child ids in a fixed order and builds the binding only when every
 * one is found. The first absent id ends the lookup and is reported by resource name in a
 * NullPointerException. After construction every field is final and refers to a view inside the
 * tree returned by getRoot.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActLoginPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, whose return type
   * narrows ViewBinding's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the private constructor, so a binding never
   * switches to another view. Each one is a child that bind found under rootView.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linTiktok;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final LinearLayout linZfb;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvIntoPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check.
   */
  private ActLoginPhoneBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edPhone, @NonNull EditText edYzm, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linQq, @NonNull LinearLayout linTiktok, @NonNull LinearLayout linWx,
      @NonNull LinearLayout linZfb, @NonNull TextView t1, @NonNull TextView tvIntoPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvTitle,
      @NonNull TextView tvYs, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.linLeft = linLeft;
    this.linQq = linQq;
    this.linTiktok = linTiktok;
    this.linWx = linWx;
    this.linZfb = linZfb;
    this.t1 = t1;
    this.tvIntoPassword = tvIntoPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  /**
   * Returns the same ScrollView object that was given to bind on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent, and
   * placing it in a hierarchy is left to the caller.
   */
  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout parameters. Attaching is always false, so the
    // view is not added twice when attachToParent is true. If attachToParent is true, parent must
    // be non-null, otherwise parent.addView below throws.
    View root = inflater.inflate(R.layout.act_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActLoginPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and the
    // success path returns from inside it. The code after the block therefore runs only when a
    // view is missing.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched. For
      // example, if checkbox is found but ed_phone is not, id is R.id.ed_phone at the break and
      // that name appears in the message.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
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

      // This id constant is spelled lin_Tiktok, with a capital T, unlike the lower-case ids around
      // it. Renaming it in the layout must also change this reference.
      id = R.id.lin_Tiktok;
      LinearLayout linTiktok = ViewBindings.findChildViewById(rootView, id);
      if (linTiktok == null) {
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

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_into_password;
      TextView tvIntoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPassword == null) {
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

      // The cast requires the layout root to be a ScrollView. A root of another type makes this
      // line throw ClassCastException, even after every lookup has succeeded.
      return new ActLoginPhoneBinding((ScrollView) rootView, checkbox, edPhone, edYzm, linLeft,
          linQq, linTiktok, linWx, linZfb, t1, tvIntoPassword, tvLogin, tvRegister, tvTitle, tvYs,
          tvYzm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
