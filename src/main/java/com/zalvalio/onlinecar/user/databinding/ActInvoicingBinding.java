/*
 * Gives typed references to twenty views of an inflated layout rooted in a LinearLayout: seven
 * EditTexts, three ImageViews, five LinearLayouts, four TextViews and the included view with id
 * top. Both inflate overloads build the root from R.layout.act_invoicing and hand it to bind. bind
 * looks up each id in turn and stops at the first one missing. Field names are the ids in camel
 * case, so ed_invoiceBankName becomes edInvoiceBankName.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Holds the views of R.layout.act_invoicing, the invoice request form. Only bind builds it, so
 * every field is non-null once an instance exists.
 */
public final class ActInvoicingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order that bind looks them up, so a missing view earlier in
   * this list hides any later missing ones from the exception message.
   */
  @NonNull
  public final EditText edInvoiceBankName;

  @NonNull
  public final EditText edInvoiceBankNumber;

  @NonNull
  public final EditText edInvoiceLinkerAreaCode;

  @NonNull
  public final EditText edInvoiceLinkerEmail;

  @NonNull
  public final EditText edInvoiceLinkerMobile;

  @NonNull
  public final EditText edInvoiceTax;

  @NonNull
  public final EditText edInvoiceTitle;

  /**
   * image0, image1 and imagePhoto must each be an ImageView in the layout; a view of another class
   * under one of these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * lin0, lin1, linDes, linDes1 and linInfo are all LinearLayouts, so the compiler cannot tell
   * them apart if their order is mixed up.
   */
  @NonNull
  public final LinearLayout lin0;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linDes;

  @NonNull
  public final LinearLayout linDes1;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes twenty views plus the root by position, with runs of the same type. A swap here or in
   * the call at the end of bind compiles but binds the wrong views.
   */
  private ActInvoicingBinding(@NonNull LinearLayout rootView, @NonNull EditText edInvoiceBankName,
      @NonNull EditText edInvoiceBankNumber, @NonNull EditText edInvoiceLinkerAreaCode,
      @NonNull EditText edInvoiceLinkerEmail, @NonNull EditText edInvoiceLinkerMobile,
      @NonNull EditText edInvoiceTax, @NonNull EditText edInvoiceTitle, @NonNull ImageView image0,
      @NonNull ImageView image1, @NonNull ImageView imagePhoto, @NonNull LinearLayout lin0,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linDes, @NonNull LinearLayout linDes1,
      @NonNull LinearLayout linInfo, @NonNull IncludeTop1Binding top, @NonNull TextView tvClose,
      @NonNull TextView tvOpen, @NonNull TextView tvOrderno, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.edInvoiceBankName = edInvoiceBankName;
    this.edInvoiceBankNumber = edInvoiceBankNumber;
    this.edInvoiceLinkerAreaCode = edInvoiceLinkerAreaCode;
    this.edInvoiceLinkerEmail = edInvoiceLinkerEmail;
    this.edInvoiceLinkerMobile = edInvoiceLinkerMobile;
    this.edInvoiceTax = edInvoiceTax;
    this.edInvoiceTitle = edInvoiceTitle;
    this.image0 = image0;
    this.image1 = image1;
    this.imagePhoto = imagePhoto;
    this.lin0 = lin0;
    this.lin1 = lin1;
    this.linDes = linDes;
    this.linDes1 = linDes1;
    this.linInfo = linInfo;
    this.top = top;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, the addView below
    // is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoicingBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    // Every break leaves id at the lookup that failed, so the message after the block names
    // exactly one id.
    missingId: {
      id = R.id.ed_invoiceBankName;
      // The generic result is cast to EditText on assignment, so this id must mark an EditText or
      // a subclass of it.
      EditText edInvoiceBankName = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceBankName == null) {
        break missingId;
      }

      id = R.id.ed_invoiceBankNumber;
      EditText edInvoiceBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceBankNumber == null) {
        break missingId;
      }

      id = R.id.ed_invoiceLinkerAreaCode;
      EditText edInvoiceLinkerAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceLinkerAreaCode == null) {
        break missingId;
      }

      id = R.id.ed_invoiceLinkerEmail;
      EditText edInvoiceLinkerEmail = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceLinkerEmail == null) {
        break missingId;
      }

      id = R.id.ed_invoiceLinkerMobile;
      EditText edInvoiceLinkerMobile = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceLinkerMobile == null) {
        break missingId;
      }

      id = R.id.ed_invoiceTax;
      EditText edInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceTax == null) {
        break missingId;
      }

      id = R.id.ed_invoiceTitle;
      EditText edInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (edInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.image0;
      ImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.lin0;
      LinearLayout lin0 = ViewBindings.findChildViewById(rootView, id);
      if (lin0 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_des;
      LinearLayout linDes = ViewBindings.findChildViewById(rootView, id);
      if (linDes == null) {
        break missingId;
      }

      id = R.id.lin_des1;
      LinearLayout linDes1 = ViewBindings.findChildViewById(rootView, id);
      if (linDes1 == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View and wrapped below; this method checks only that it is present.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included binding is built before tv_close through tv_price are checked, so it is
      // dropped if any of those four is missing.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActInvoicingBinding((LinearLayout) rootView, edInvoiceBankName,
          edInvoiceBankNumber, edInvoiceLinkerAreaCode, edInvoiceLinkerEmail, edInvoiceLinkerMobile,
          edInvoiceTax, edInvoiceTitle, image0, image1, imagePhoto, lin0, lin1, linDes, linDes1,
          linInfo, binding_top, tvClose, tvOpen, tvOrderno, tvPrice);
    }
    // Example: if both ed_invoiceTax and tv_price are missing, id is still R.id.ed_invoiceTax
    // here, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
