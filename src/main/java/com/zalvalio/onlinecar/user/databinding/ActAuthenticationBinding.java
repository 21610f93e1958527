/*
 * Gives typed access to the act_authentication layout: four text inputs, two frames, two
 * RoundImageView images, the address row and its label, the tvSure label and an included header
 * bound through IncludeTop6Binding. Either inflate overload creates the layout and passes its root
 * to bind. bind finds all twelve required children in field order and builds a single instance.
 * The first missing child stops the search and raises an exception naming it.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class ActAuthenticationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout; bind casts the inflated root to that type
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edIdCardNumber;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  /**
   * imgF and imgZ are typed as RoundImageView from cn.pk.mylibrary. The assignment in bind throws
   * a ClassCastException if the view under that id is of another type.
   */
  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * Holds the header's nested binding rather than its root view.
   */
  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSure;

  private ActAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAddressInfo, @NonNull EditText edIdCardNumber,
      @NonNull EditText edRealName, @NonNull EditText edUserMobile, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull RoundImageView imgF, @NonNull RoundImageView imgZ,
      @NonNull LinearLayout linAddress, @NonNull IncludeTop6Binding top, @NonNull TextView tvAddress,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAddressInfo = edAddressInfo;
    this.edIdCardNumber = edIdCardNumber;
    this.edRealName = edRealName;
    this.edUserMobile = edUserMobile;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgF = imgF;
    this.imgZ = imgZ;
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
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the explicit addView afterwards requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is overwritten before every lookup, and that is what lets the code after
    // this block report the exact view that was missing. A null result breaks out with id set to
    // that view's resource id.
    missingId: {
      id = R.id.ed_address_info;
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_idCardNumber;
      EditText edIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the header root's presence is checked here; its nested binding is built afterwards by
      // IncludeTop6Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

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

      return new ActAuthenticationBinding((LinearLayout) rootView, edAddressInfo, edIdCardNumber,
          edRealName, edUserMobile, frame1, frame2, imgF, imgZ, linAddress, binding_top, tvAddress,
          tvSure);
    }
    // Example: if frame2 is absent, the four inputs and frame1 were already found and id holds
    // R.id.frame2. The message then ends in that id's full package:id/frame2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
