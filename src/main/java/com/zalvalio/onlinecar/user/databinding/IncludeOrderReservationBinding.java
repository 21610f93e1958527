/*
 * Binds the views of the include_order_reservation layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also be called on a tree that already exists. bind finds each required
 * child by id and then calls the private constructor, so every instance holds twenty non-null
 * views. If any id is missing, bind throws instead of returning a partial binding.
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

public final class IncludeOrderReservationBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to LinearLayout, and readable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in bind, so a binding stays tied to the one tree
   * it was built from; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linCPrice;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linDeposit;

  @NonNull
  public final LinearLayout linDj;

  @NonNull
  public final LinearLayout linEndAddress;

  @NonNull
  public final LinearLayout linOrderMoneyActual;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linStartAddress;

  @NonNull
  public final LinearLayout linUpTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderMoneyYouhui;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceOrderMoneyActual;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTes;

  /**
   * Typed as plain View, so any view class carrying the view_h id satisfies the lookup.
   */
  @NonNull
  public final View viewH;

  /**
   * Private so that bind is the only way to build one, which is what makes the non-null
   * annotations on every field hold.
   */
  private IncludeOrderReservationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout linCPrice, @NonNull LinearLayout linDate,
      @NonNull LinearLayout linDeposit, @NonNull LinearLayout linDj,
      @NonNull LinearLayout linEndAddress, @NonNull LinearLayout linOrderMoneyActual,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linStartAddress,
      @NonNull LinearLayout linUpTime, @NonNull TextView tvDate, @NonNull TextView tvDeclare,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderMoneyYouhui,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvPriceOrderMoneyActual, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTes, @NonNull View viewH) {
    this.rootView = rootView;
    this.lin = lin;
    this.linCPrice = linCPrice;
    this.linDate = linDate;
    this.linDeposit = linDeposit;
    this.linDj = linDj;
    this.linEndAddress = linEndAddress;
    this.linOrderMoneyActual = linOrderMoneyActual;
    this.linPrice = linPrice;
    this.linStartAddress = linStartAddress;
    this.linUpTime = linUpTime;
    this.tvDate = tvDate;
    this.tvDeclare = tvDeclare;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderMoneyYouhui = tvOrderMoneyYouhui;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceOrderMoneyActual = tvPriceOrderMoneyActual;
    this.tvStartAddress = tvStartAddress;
    this.tvTes = tvTes;
    this.viewH = viewH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true returns the parent rather than the layout root, and bind needs the layout root;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.include_order_reservation, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first one that comes back null breaks out with id
    // still holding that view's id, so only the first absent view is reported.
    missingId: {
      id = R.id.lin;
      // findChildViewById searches below rootView, not rootView itself. A view of a different
      // class under this id fails with a ClassCastException on assignment rather than with the
      // missing-view message.
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_c_price;
      LinearLayout linCPrice = ViewBindings.findChildViewById(rootView, id);
      if (linCPrice == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.lin_deposit;
      LinearLayout linDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linDeposit == null) {
        break missingId;
      }

      id = R.id.lin_dj;
      LinearLayout linDj = ViewBindings.findChildViewById(rootView, id);
      if (linDj == null) {
        break missingId;
      }

      id = R.id.lin_end_address;
      LinearLayout linEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEndAddress == null) {
        break missingId;
      }

      id = R.id.lin_orderMoneyActual;
      LinearLayout linOrderMoneyActual = ViewBindings.findChildViewById(rootView, id);
      if (linOrderMoneyActual == null) {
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

      id = R.id.lin_up_time;
      LinearLayout linUpTime = ViewBindings.findChildViewById(rootView, id);
      if (linUpTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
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

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_orderMoneyActual;
      TextView tvPriceOrderMoneyActual = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderMoneyActual == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tes;
      TextView tvTes = ViewBindings.findChildViewById(rootView, id);
      if (tvTes == null) {
        break missingId;
      }

      id = R.id.view_h;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast then requires the root itself to be
      // a LinearLayout, or a ClassCastException follows even though every child was found.
      return new IncludeOrderReservationBinding((LinearLayout) rootView, lin, linCPrice, linDate,
          linDeposit, linDj, linEndAddress, linOrderMoneyActual, linPrice, linStartAddress,
          linUpTime, tvDate, tvDeclare, tvEndAddress, tvOrderMoneyYouhui, tvPrice, tvPrice2,
          tvPriceOrderMoneyActual, tvStartAddress, tvTes, viewH);
    }
    // The id is turned into its resource name for the message. For example, if lin_price is
    // absent, the seven lookups before it succeed, id is R.id.lin_price, and the message ends in
    // id/lin_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a checked exception, so callers get no
    // compile-time prompt to handle a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
