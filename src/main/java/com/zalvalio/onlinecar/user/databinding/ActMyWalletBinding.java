/*
 * Holds typed, final references to the views of the act_my_wallet layout so callers can reach them
 * without repeated ID lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up every required child by ID in a fixed order and wraps the included top bar in its own
 * IncludeTop4Binding. If any child cannot be found, bind throws and reports that child's resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.zalvalio.onlinecar.user.R;

/**
 * Instances exist only through inflate or bind, because the constructor is private, so every field
 * has passed bind's null checks.
 */
public final class ActMyWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type matches the cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout linIsShow;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final LinearLayout linMx;

  @NonNull
  public final LinearLayout linMxDes;

  @NonNull
  public final MultiStateView multistateview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding rather than a raw view, so the top bar's own children are reached through top
   * instead of through this class.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTx;

  private ActMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShow,
      @NonNull LinearLayout linIsShow, @NonNull LinearLayout linMoney, @NonNull LinearLayout linMx,
      @NonNull LinearLayout linMxDes, @NonNull MultiStateView multistateview,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvNoShow, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvSure, @NonNull TextView tvTx) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.linIsShow = linIsShow;
    this.linMoney = linMoney;
    this.linMx = linMx;
    this.linMxDes = linMxDes;
    this.multistateview = multistateview;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvNoShow = tvNoShow;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSure = tvSure;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_* attributes have no parent to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root rather than the parent;
    // the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_my_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the
    // failed ID, so the constructor is never reached with a null view.
    missingId: {
      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.lin_is_show;
      LinearLayout linIsShow = ViewBindings.findChildViewById(rootView, id);
      if (linIsShow == null) {
        break missingId;
      }

      id = R.id.lin_money;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.lin_mx;
      LinearLayout linMx = ViewBindings.findChildViewById(rootView, id);
      if (linMx == null) {
        break missingId;
      }

      id = R.id.lin_mx_des;
      LinearLayout linMxDes = ViewBindings.findChildViewById(rootView, id);
      if (linMxDes == null) {
        break missingId;
      }

      id = R.id.multistateview;
      MultiStateView multistateview = ViewBindings.findChildViewById(rootView, id);
      if (multistateview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is first found as a plain View, and IncludeTop4Binding.bind runs only after
      // the null check passes.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_no_show;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActMyWalletBinding((LinearLayout) rootView, imgShow, linIsShow, linMoney, linMx,
          linMxDes, multistateview, recyclerview, binding_top, tvNoShow, tvPrice, tvPrice1, tvSure,
          tvTx);
    }
    // Only the first absent view is reported, because the block exits at the first null; its
    // numeric id becomes a name such as com.zalvalio.onlinecar.user:id/tv_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
