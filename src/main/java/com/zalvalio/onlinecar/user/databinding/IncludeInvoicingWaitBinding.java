/*
 * Binds the include_invoicing_wait layout, a LinearLayout root with four TextViews, to final
 * fields. Callers either inflate a fresh tree, optionally adding it to a parent, or pass an
 * existing tree to bind. bind checks the four ids in a fixed order and stops at the first one
 * missing. A layout lacking both tv_invoiceTax and tv_price therefore reports only tv_invoiceTax.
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

public final class IncludeInvoicingWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInvoiceTax;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPrice;

  private IncludeInvoicingWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvInvoiceTax, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvInvoiceTax = tvInvoiceTax;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoicingWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given to the inflater, so the root element's layout params are dropped until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoicingWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params that match that
    // container's type.
    View root = inflater.inflate(R.layout.include_invoicing_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoicingWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // Each view is looked up only once, here. The final fields keep these results for the life
      // of the binding, so later changes to the tree that swap out these views are not reflected.
      id = R.id.tv_invoiceTax;
      TextView tvInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTax == null) {
        break missingId;
      }

      id = R.id.tv_invoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type fails with ClassCastException before
      // a binding is returned.
      return new IncludeInvoicingWaitBinding((LinearLayout) rootView, tvData, tvInvoiceTax,
          tvInvoiceTitle, tvPrice);
    }
    // The resource name of the first unresolved id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
