/*
 * Gives typed references to the views of an inflated layout rooted in a LinearLayout: the included
 * view with id top and five TextViews. inflate builds the root from R.layout.act_invoicing_sure.
 * bind looks up top first, then tv_close, tv_invoiceTitle, tv_invoiceType3, tv_open and tv_price.
 * Any id not found ends the lookups and throws NullPointerException naming it.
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

/**
 * Holds the views of R.layout.act_invoicing_sure, the confirmation of an invoice request. Only
 * bind builds it, so every field is non-null once an instance exists.
 */
public final class ActInvoicingSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType3;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  /**
   * Five TextView parameters follow one another, so a swap here or in the call in bind still
   * compiles but points fields at the wrong views.
   */
  private ActInvoicingSureBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvClose, @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceType3,
      @NonNull TextView tvOpen, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.top = top;
    this.tvClose = tvClose;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType3 = tvInvoiceType3;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoicingSureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoicingSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, only shapes the root's layout parameters. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.act_invoicing_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoicingSureBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs before any TextView is checked, so the included binding is built even when a later
      // lookup then fails.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_invoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoiceType3;
      // A view with this id that is not a TextView throws ClassCastException on this assignment.
      TextView tvInvoiceType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType3 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActInvoicingSureBinding((LinearLayout) rootView, binding_top, tvClose,
          tvInvoiceTitle, tvInvoiceType3, tvOpen, tvPrice);
    }
    // Example: with tv_open and tv_price both missing, id still holds R.id.tv_open, so only
    // tv_open is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
