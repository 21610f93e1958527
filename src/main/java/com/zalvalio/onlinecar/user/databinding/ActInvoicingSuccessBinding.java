/*
 * Gives typed references to the views of an inflated layout rooted in a LinearLayout: a
 * LinearLayout, two TextViews and the included view with id top. inflate builds the root from
 * R.layout.act_invoicing_success. bind looks up lin_info, top, tv_des and tv_status in that order,
 * and calls the private constructor only when all four are found.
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
 * Holds the views of R.layout.act_invoicing_success, an invoice's state; its details are added
 * into lin_info. Only bind builds it, so every field is non-null once an instance exists.
 */
public final class ActInvoicingSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  /**
   * tvDes and tvStatus share a type and sit next to each other, so their order must match the call
   * in bind.
   */
  private ActInvoicingSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linInfo,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvDes, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linInfo = linInfo;
    this.top = top;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. A true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.act_invoicing_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoicingSuccessBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    missingId: {
      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built before tv_des and tv_status are checked, so if one of them is missing this binding
      // is discarded and the throw names that id.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActInvoicingSuccessBinding((LinearLayout) rootView, linInfo, binding_top, tvDes,
          tvStatus);
    }
    // If lin_info is the only view missing, id is R.id.lin_info and the message ends with its
    // resource name, in the form package:id/lin_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
