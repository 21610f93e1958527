/*
 * Wraps the item_address layout as a ViewBinding. Its LinearLayout root holds three
 * ConstraintLayout groups, three images, a bottom LinearLayout and six TextViews. The inflate
 * overloads build the tree and hand it to bind. bind resolves thirteen child ids. It takes the
 * fourteenth view, lin, from the root itself, so lin and getRoot return the same object. The
 * binding is built only when every child lookup succeeds. Otherwise the first missing id is
 * reported and no binding is returned, so callers never see a partly filled instance.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout for both this field and lin, so the layout root must be
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDel;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final ConstraintLayout constraintSet;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Always the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserMobile;

  private ItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintDel, @NonNull ConstraintLayout constraintEdit,
      @NonNull ConstraintLayout constraintSet, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout lin, @NonNull LinearLayout linBottom,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.constraintDel = constraintDel;
    this.constraintEdit = constraintEdit;
    this.constraintSet = constraintSet;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.lin = lin;
    this.linBottom = linBottom;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root whose layout parameters from XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; addView below attaches
    // it, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the listed order. A null result breaks out with id still naming the absent
    // view, which skips the constructor.
    missingId: {
      id = R.id.constraint_del;
      ConstraintLayout constraintDel = ViewBindings.findChildViewById(rootView, id);
      if (constraintDel == null) {
        break missingId;
      }

      id = R.id.constraint_edit;
      ConstraintLayout constraintEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEdit == null) {
        break missingId;
      }

      id = R.id.constraint_set;
      ConstraintLayout constraintSet = ViewBindings.findChildViewById(rootView, id);
      if (constraintSet == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The lin id belongs to the root itself, not to a child, so the root is cast and used
      // directly. It can never be reported missing, and id is left unchanged at this step.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lin, which is why the two fields
      // always match.
      return new ItemAddressBinding((LinearLayout) rootView, constraintDel, constraintEdit,
          constraintSet, img, img1, img2, lin, linBottom, tv, tv1, tv2, tvAddress, tvName,
          tvUserMobile);
    }
    // For example, if every view through tv2 is found but tv_address is not, id equals
    // R.id.tv_address, and the exception names it in package:id/tv_address form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
