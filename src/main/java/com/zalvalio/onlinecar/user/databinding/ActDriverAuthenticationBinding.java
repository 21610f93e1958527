/*
 * Holds direct references to the views that layout act_driver_authentication must contain: text
 * inputs, a checkbox, image slots, containers and text views. Callers get an instance through
 * inflate, which inflates the layout and can attach it to a parent, or through bind, which wraps a
 * view tree that already exists. Both paths end in bind. bind finds each child by id in a fixed
 * order and calls the private constructor only after all thirty-two are found, so every public
 * field is non-null for the life of the instance. If an id is missing, the lookups stop and bind
 * throws a NullPointerException naming that id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class ActDriverAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintZz;

  @NonNull
  public final EditText edCarModel;

  @NonNull
  public final EditText edCarNumber;

  @NonNull
  public final EditText edDriverUserAge;

  @NonNull
  public final EditText edDriverUserIdcard;

  @NonNull
  public final EditText edDriverUserMobile;

  @NonNull
  public final EditText edDriverUserName;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout frame5;

  @NonNull
  public final FrameLayout frame6;

  @NonNull
  public final FrameLayout frame7;

  @NonNull
  public final RoundImageView imgCarPhotoBack;

  @NonNull
  public final RoundImageView imgCarPhotoFront;

  @NonNull
  public final RoundImageView imgDriver;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgWb;

  @NonNull
  public final RoundImageView imgYy;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linCompany;

  /**
   * Holds the binding of the included layout, not the raw view. bind finds the view with id top
   * and passes it to IncludeTop1Binding.bind.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZz;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. The parameter order matches the lookup order in bind.
   */
  private ActDriverAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout constraintZz,
      @NonNull EditText edCarModel, @NonNull EditText edCarNumber, @NonNull EditText edDriverUserAge,
      @NonNull EditText edDriverUserIdcard, @NonNull EditText edDriverUserMobile,
      @NonNull EditText edDriverUserName, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2,
      @NonNull FrameLayout frame3, @NonNull FrameLayout frame4, @NonNull FrameLayout frame5,
      @NonNull FrameLayout frame6, @NonNull FrameLayout frame7,
      @NonNull RoundImageView imgCarPhotoBack, @NonNull RoundImageView imgCarPhotoFront,
      @NonNull RoundImageView imgDriver, @NonNull RoundImageView imgF, @NonNull RoundImageView imgWb,
      @NonNull RoundImageView imgYy, @NonNull RoundImageView imgZ, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linColor, @NonNull LinearLayout linCompany,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvColor, @NonNull TextView tvCompany,
      @NonNull TextView tvGz, @NonNull TextView tvSure, @NonNull TextView tvYs,
      @NonNull TextView tvZz) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintZz = constraintZz;
    this.edCarModel = edCarModel;
    this.edCarNumber = edCarNumber;
    this.edDriverUserAge = edDriverUserAge;
    this.edDriverUserIdcard = edDriverUserIdcard;
    this.edDriverUserMobile = edDriverUserMobile;
    this.edDriverUserName = edDriverUserName;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.imgCarPhotoBack = imgCarPhotoBack;
    this.imgCarPhotoFront = imgCarPhotoFront;
    this.imgDriver = imgDriver;
    this.imgF = imgF;
    this.imgWb = imgWb;
    this.imgYy = imgYy;
    this.imgZ = imgZ;
    this.linAddress = linAddress;
    this.linColor = linColor;
    this.linCompany = linCompany;
    this.top = top;
    this.tvColor = tvColor;
    this.tvCompany = tvCompany;
    this.tvGz = tvGz;
    this.tvSure = tvSure;
    this.tvYs = tvYs;
    this.tvZz = tvZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root. The
    // returned root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params for the
    // root, and the addView below does the attaching. This way the method keeps the layout's own
    // root, never the parent, and that root is what reaches bind.
    View root = inflater.inflate(R.layout.act_driver_authentication, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActDriverAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path after it with break,
    // skipping the constructor call. Control can only leave the block through break, because the
    // block's last statement returns.
    missingId: {
      id = R.id.checkbox;
      // A null result means the tree under rootView has no view with this id. id already holds
      // this value, so the error names exactly this view. The lookups run in a fixed order
      // (checkbox, constraint_zz, the ed_ fields, and so on), so when several views are missing
      // only the first one in this order is reported.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraint_zz;
      ConstraintLayout constraintZz = ViewBindings.findChildViewById(rootView, id);
      if (constraintZz == null) {
        break missingId;
      }

      id = R.id.ed_carModel;
      EditText edCarModel = ViewBindings.findChildViewById(rootView, id);
      if (edCarModel == null) {
        break missingId;
      }

      id = R.id.ed_carNumber;
      EditText edCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCarNumber == null) {
        break missingId;
      }

      id = R.id.ed_driverUserAge;
      EditText edDriverUserAge = ViewBindings.findChildViewById(rootView, id);
      if (edDriverUserAge == null) {
        break missingId;
      }

      id = R.id.ed_driverUserIdcard;
      EditText edDriverUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (edDriverUserIdcard == null) {
        break missingId;
      }

      id = R.id.ed_driverUserMobile;
      EditText edDriverUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edDriverUserMobile == null) {
        break missingId;
      }

      id = R.id.ed_driverUserName;
      EditText edDriverUserName = ViewBindings.findChildViewById(rootView, id);
      if (edDriverUserName == null) {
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

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      FrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame6;
      FrameLayout frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame7;
      FrameLayout frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.img_carPhotoBack;
      RoundImageView imgCarPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCarPhotoBack == null) {
        break missingId;
      }

      id = R.id.img_carPhotoFront;
      RoundImageView imgCarPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (imgCarPhotoFront == null) {
        break missingId;
      }

      id = R.id.img_driver;
      RoundImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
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

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_color;
      LinearLayout linColor = ViewBindings.findChildViewById(rootView, id);
      if (linColor == null) {
        break missingId;
      }

      id = R.id.lin_company;
      LinearLayout linCompany = ViewBindings.findChildViewById(rootView, id);
      if (linCompany == null) {
        break missingId;
      }

      id = R.id.top;
      // The included layout is found as a plain View and not cast to a widget type. Its binding is
      // built before the remaining lookups run.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // binding_top, not the raw view, is what the constructor receives and what the public top
      // field exposes.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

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

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_zz;
      TextView tvZz = ViewBindings.findChildViewById(rootView, id);
      if (tvZz == null) {
        break missingId;
      }

      // All thirty-two lookups have succeeded at this point. The cast assumes the root of the tree
      // is a LinearLayout. A root of another type throws ClassCastException only here, after every
      // child was already found.
      return new ActDriverAuthenticationBinding((LinearLayout) rootView, checkbox, constraintZz,
          edCarModel, edCarNumber, edDriverUserAge, edDriverUserIdcard, edDriverUserMobile,
          edDriverUserName, frame1, frame2, frame3, frame4, frame5, frame6, frame7,
          imgCarPhotoBack, imgCarPhotoFront, imgDriver, imgF, imgWb, imgYy, imgZ, linAddress,
          linColor, linCompany, binding_top, tvColor, tvCompany, tvGz, tvSure, tvYs, tvZz);
    }
    // id holds the last value assigned, which is the id whose lookup returned null.
    // getResourceName returns it in package:type/entry form, so a missing tv_sure gives a message
    // ending in ":id/tv_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
