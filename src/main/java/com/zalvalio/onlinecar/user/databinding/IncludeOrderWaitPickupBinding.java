/*
 * Wraps the include_order_wait_pickup layout in a binding that holds eleven required child views.
 * Both inflate overloads produce a root and pass it to bind, which looks up every id and throws on
 * the first one it cannot find. Only a complete set of views reaches the private constructor.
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

public final class IncludeOrderWaitPickupBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is assigned once from bind's lookups and stays bound to that one tree.
   */
  @NonNull
  public final LinearLayout linDistance;

  @NonNull
  public final LinearLayout linEndAddress;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linStartAddress;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderMoneyYouhui;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3Des;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private IncludeOrderWaitPickupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDistance, @NonNull LinearLayout linEndAddress,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linStartAddress,
      @NonNull TextView tvDeclare, @NonNull TextView tvNumber, @NonNull TextView tvOrderMoneyYouhui,
      @NonNull TextView tvServiceScore, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull TextView tvT3Des) {
    this.rootView = rootView;
    this.linDistance = linDistance;
    this.linEndAddress = linEndAddress;
    this.linPrice = linPrice;
    this.linStartAddress = linStartAddress;
    this.tvDeclare = tvDeclare;
    this.tvNumber = tvNumber;
    this.tvOrderMoneyYouhui = tvOrderMoneyYouhui;
    this.tvServiceScore = tvServiceScore;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3Des = tvT3Des;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderWaitPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderWaitPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // when asked, attaching happens by hand below.
    View root = inflater.inflate(R.layout.include_order_wait_pickup, parent, false);
    // A null parent with attachToParent set throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderWaitPickupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order; the first null breaks out with id left on that view's id, so
    // later absent views go unreported.
    missingId: {
      id = R.id.lin_distance;
      LinearLayout linDistance = ViewBindings.findChildViewById(rootView, id);
      if (linDistance == null) {
        break missingId;
      }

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

      // The id is tv_Number with a capital N; renaming it in the layout without matching case
      // makes this lookup fail.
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

      id = R.id.tv_service_score;
      TextView tvServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3_des;
      TextView tvT3Des = ViewBindings.findChildViewById(rootView, id);
      if (tvT3Des == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new IncludeOrderWaitPickupBinding((LinearLayout) rootView, linDistance, linEndAddress,
          linPrice, linStartAddress, tvDeclare, tvNumber, tvOrderMoneyYouhui, tvServiceScore, tvT1,
          tvT2, tvT3Des);
    }
    // For example, if tv_t1 is missing, the eight lookups before it pass, id is R.id.tv_t1, and
    // the message ends in id/tv_t1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
