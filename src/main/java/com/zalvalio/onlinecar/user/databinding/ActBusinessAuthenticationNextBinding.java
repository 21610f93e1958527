/*
 * Binds the act_business_authentication_next layout's imgBack and imgLook image views, plus its
 * top view wrapped by IncludeTop1Binding, to final fields. inflate feeds the inflated root to
 * bind. bind checks img_back, img_look and top in that order and throws naming the first missing
 * ID; otherwise it builds the binding around the LinearLayout root that getRoot returns.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActBusinessAuthenticationNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final IncludeTop1Binding top;

  private ActBusinessAuthenticationNextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgLook, @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLook = imgLook;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBusinessAuthenticationNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusinessAuthenticationNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout parameters apply, while addView below
    // stays tied to attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_business_authentication_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBusinessAuthenticationNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_look;
      ImageView imgLook = ViewBindings.findChildViewById(rootView, id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top view is stored only through IncludeTop1Binding, so its content is reached via that
      // binding.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      return new ActBusinessAuthenticationNextBinding((LinearLayout) rootView, imgBack, imgLook,
          binding_top);
    }
    // id still holds the failed lookup's resource ID here, for example R.id.img_look when img_back
    // was found but img_look was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
