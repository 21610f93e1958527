/*
 * Binds the act_my_address layout to typed fields so callers reach its inputs, checkbox and labels
 * without their own id lookups. Each inflate overload builds the view tree and passes its root to
 * bind, which finds every required child by id, wraps the included top section in an
 * IncludeTop1Binding and hands them all to the private constructor. A binding is therefore either
 * complete or never made, since bind throws rather than return one with a view missing.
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

public final class ActMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * Unlike the other fields this is a nested binding, not a View; the views inside the included
   * top section are reached through it.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSure;

  private ActMyAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edAddressInfo, @NonNull EditText edUserMobile,
      @NonNull EditText edUserName, @NonNull LinearLayout linAddress,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddress, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edAddressInfo = edAddressInfo;
    this.edUserMobile = edUserMobile;
    this.edUserName = edUserName;
    this.linAddress = linAddress;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's own root rather than parent, which is what bind
    // needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_my_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAddressBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Lookups follow the constructor's parameter order, so if both ed_userMobile and tv_sure
      // were absent the exception would name ed_userMobile.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_address_info;
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are resolved by
      // IncludeTop1Binding.bind.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActMyAddressBinding((LinearLayout) rootView, checkbox, edAddressInfo, edUserMobile,
          edUserName, linAddress, binding_top, tvAddress, tvSure);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
