/*
 * Binds the act_update_password layout to three EditTexts, a TextView with id tv_sure and the view
 * with id top, which is stored as the IncludeTop1Binding built from it. inflate creates the tree
 * and calls bind, the only path to the constructor. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first one absent. The fields are final and set once, so
 * the returned object holds the views found at bind time.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPassword1;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  private ActUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOldPassword, @NonNull EditText edPassword,
      @NonNull EditText edPassword1, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edOldPassword = edOldPassword;
    this.edPassword = edPassword;
    this.edPassword1 = edPassword1;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root rather than parent; the
    // optional addView then attaches that root, and bind searches beneath it.
    View root = inflater.inflate(R.layout.act_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The three EditText ids are checked first, so a layout missing both ed_password and tv_sure
      // reports ed_password.
      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_password1;
      EditText edPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (edPassword1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // top becomes the IncludeTop1Binding built from the view found under the top id.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActUpdatePasswordBinding((LinearLayout) rootView, edOldPassword, edPassword,
          edPassword1, binding_top, tvSure);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
