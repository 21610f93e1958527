/*
 * Gives typed access to the include_invoicing_success layout, a LinearLayout root holding three
 * TextViews. inflate creates the tree and hands it to bind. bind looks up tv_data, tv_name and
 * tv_price in that order. It either builds the binding or throws a NullPointerException carrying
 * the resource name of the first view it cannot find.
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

public final class IncludeInvoicingSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private IncludeInvoicingSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent-derived layout params; the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the root is added with addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_invoicing_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoicingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup, so the error message is built
    // in one place after it.
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new IncludeInvoicingSuccessBinding((LinearLayout) rootView, tvData, tvName, tvPrice);
    }
    // getResourceName turns the int id into its package:type/name form, which becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
