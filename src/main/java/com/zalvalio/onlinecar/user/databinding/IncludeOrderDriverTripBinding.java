/*
 * Exposes the include_order_driver_trip layout through a LinearLayout root and nine child views:
 * three LinearLayouts and six TextViews. Inflation always goes through bind, so a tree built by
 * inflate and one passed in directly get the same checks. bind resolves the nine ids one by one,
 * keeping the current id in a shared local. It then either constructs the binding with all of the
 * views or jumps out to throw a NullPointerException naming the first unresolved one.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class IncludeOrderDriverTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEndAddress;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linStartAddress;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderMoneyYouhui;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceScore;

  /**
   * The constructor is private, so bind is the only way to create an instance and every field is
   * non-null once it exists.
   */
  private IncludeOrderDriverTripBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linEndAddress, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linStartAddress, @NonNull TextView tvDeclare, @NonNull TextView tvDes,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderMoneyYouhui, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceScore) {
    this.rootView = rootView;
    this.linEndAddress = linEndAddress;
    this.linPrice = linPrice;
    this.linStartAddress = linStartAddress;
    this.tvDeclare = tvDeclare;
    this.tvDes = tvDes;
    this.tvNumber = tvNumber;
    this.tvOrderMoneyYouhui = tvOrderMoneyYouhui;
    this.tvPrice = tvPrice;
    this.tvServiceScore = tvServiceScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderDriverTripBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDriverTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_order_driver_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderDriverTripBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it can still be read after a break.
    int id;
    missingId: {
      id = R.id.lin_end_address;
      LinearLayout linEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEndAddress == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_start_address;
      LinearLayout linStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (linStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Lookups run in the order written. For example, if tv_des is found but tv_Number is not, id
      // is R.id.tv_Number at the throw, and tv_orderMoneyYouhui and later views are never
      // searched.
      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderMoneyYouhui;
      TextView tvOrderMoneyYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyYouhui == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_score;
      TextView tvServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceScore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The compiler only catches swaps
      // between a LinearLayout and a TextView, because the six TextViews are interchangeable by
      // type.
      return new IncludeOrderDriverTripBinding((LinearLayout) rootView, linEndAddress, linPrice,
          linStartAddress, tvDeclare, tvDes, tvNumber, tvOrderMoneyYouhui, tvPrice,
          tvServiceScore);
    }
    // getResourceName gives the package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
