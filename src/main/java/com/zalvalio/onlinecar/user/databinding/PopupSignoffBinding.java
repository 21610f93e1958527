/*
 * Binds the popup_signoff layout to typed fields: an inflate overload builds the view tree, then
 * bind finds two EditText and three TextView children by id and stores them with the LinearLayout
 * root. Both inflate overloads end in bind, the only caller of the private constructor, so every
 * instance holds all five views. If a child is absent, bind throws instead of returning a partial
 * binding.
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

public final class PopupSignoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  private PopupSignoffBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText edYzm, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. A given parent still
    // supplies the root's layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.popup_signoff, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignoffBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break leaves this block with id holding the failed lookup, so the throw below names the
    // first missing view in lookup order. If ed_phone is found but ed_yzm is not, the message
    // names ed_yzm.
    missingId: {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupSignoffBinding((LinearLayout) rootView, edPhone, edYzm, tvCancel, tvSure,
          tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
