/*
 * Binds the act_update_phone layout to two EditTexts, two TextViews and the view with id top,
 * which is kept as an IncludeTop1Binding. inflate builds the view tree and passes its root to
 * bind. bind searches below that root for each id in order and either returns a fully populated
 * instance or throws a NullPointerException naming the first id not found.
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

public final class ActUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edYzm;

  /**
   * Holds the result of IncludeTop1Binding.bind for the top view, not the view itself.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  private ActUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhoneNumber,
      @NonNull EditText edYzm, @NonNull IncludeTop1Binding top, @NonNull TextView tvSure,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPhoneNumber = edPhoneNumber;
    this.edYzm = edYzm;
    this.top = top;
    this.tvSure = tvSure;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return this layout's root instead of parent; the optional
    // addView keeps that root as what bind receives.
    View root = inflater.inflate(R.layout.act_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdatePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is ed_phoneNumber, ed_yzm, top, tv_sure, tv_yzm; for example, if ed_yzm and
      // tv_yzm are both missing, the message names ed_yzm.
      id = R.id.ed_phoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a LinearLayout for the
      // cast.
      return new ActUpdatePhoneBinding((LinearLayout) rootView, edPhoneNumber, edYzm, binding_top,
          tvSure, tvYzm);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
