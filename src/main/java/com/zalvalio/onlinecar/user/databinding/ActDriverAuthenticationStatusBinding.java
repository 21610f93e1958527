/*
 * Holds typed references to twenty-four views inside layout act_driver_authentication_status,
 * among them text views, round image views, one plain ImageView and a NestedScrollView. inflate
 * creates the view tree, can add it to a parent, and then hands it to bind. bind can also wrap a
 * tree inflated elsewhere. bind resolves the ids one by one in a fixed order and builds the object
 * only when none is missing, so each field is non-null once an instance exists. The first absent
 * id is reported through a NullPointerException that carries its resource name.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class ActDriverAuthenticationStatusBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgJs;

  @NonNull
  public final RoundImageView imgSs1;

  @NonNull
  public final RoundImageView imgSs2;

  /**
   * Looked up as a plain ImageView, unlike the RoundImageView fields, so only ImageView methods
   * are available on it without a cast.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RoundImageView imgWb;

  @NonNull
  public final RoundImageView imgYy;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linYy;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Wraps the included layout found under id top. IncludeTop4Binding.bind builds it inside bind
   * below.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDriverUserIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after every lookup returned non-null. That is what backs the
   * NonNull annotations on the fields.
   */
  private ActDriverAuthenticationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull RoundImageView imgF,
      @NonNull RoundImageView imgJs, @NonNull RoundImageView imgSs1, @NonNull RoundImageView imgSs2,
      @NonNull ImageView imgStatus, @NonNull RoundImageView imgWb, @NonNull RoundImageView imgYy,
      @NonNull RoundImageView imgZ, @NonNull LinearLayout linHead, @NonNull LinearLayout linYy,
      @NonNull NestedScrollView nestedscrollview, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvAge, @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber,
      @NonNull TextView tvColor, @NonNull TextView tvCompany,
      @NonNull TextView tvDriverUserIdcard, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgF = imgF;
    this.imgJs = imgJs;
    this.imgSs1 = imgSs1;
    this.imgSs2 = imgSs2;
    this.imgStatus = imgStatus;
    this.imgWb = imgWb;
    this.imgYy = imgYy;
    this.imgZ = imgZ;
    this.linHead = linHead;
    this.linYy = linYy;
    this.nestedscrollview = nestedscrollview;
    this.top = top;
    this.tvAge = tvAge;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvColor = tvColor;
    this.tvCompany = tvCompany;
    this.tvDriverUserIdcard = tvDriverUserIdcard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDriverAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached until
    // the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the inflater returns
    // the layout's own root rather than the parent. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.act_driver_authentication_status, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, and
    // bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverAuthenticationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the constructor. The only way out without break is the
    // return at its end.
    missingId: {
      id = R.id.frame1;
      // A null result means no view with this id exists under rootView. Because id was assigned
      // first, the error path reports this id. The order here decides which view is named when
      // several are missing.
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

      id = R.id.img_js;
      RoundImageView imgJs = ViewBindings.findChildViewById(rootView, id);
      if (imgJs == null) {
        break missingId;
      }

      id = R.id.img_ss1;
      RoundImageView imgSs1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSs1 == null) {
        break missingId;
      }

      id = R.id.img_ss2;
      RoundImageView imgSs2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSs2 == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_wb;
      RoundImageView imgWb = ViewBindings.findChildViewById(rootView, id);
      if (imgWb == null) {
        break missingId;
      }

      id = R.id.img_yy;
      RoundImageView imgYy = ViewBindings.findChildViewById(rootView, id);
      if (imgYy == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_yy;
      LinearLayout linYy = ViewBindings.findChildViewById(rootView, id);
      if (linYy == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View; its binding is built on the next line, before the remaining text
      // views are looked up.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_carModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_carNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_driverUserIdcard;
      TextView tvDriverUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverUserIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The LinearLayout cast is checked only
      // now, so a root of another type throws ClassCastException after every child was found.
      return new ActDriverAuthenticationStatusBinding((LinearLayout) rootView, frame1, frame2,
          imgF, imgJs, imgSs1, imgSs2, imgStatus, imgWb, imgYy, imgZ, linHead, linYy,
          nestedscrollview, binding_top, tvAge, tvCarModel, tvCarNumber, tvColor, tvCompany,
          tvDriverUserIdcard, tvName, tvPhone, tvStatus, tvSure);
    }
    // id still holds the value whose lookup failed. getResourceName turns it into
    // package:type/entry form, so a missing tv_status gives a message ending in ":id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
