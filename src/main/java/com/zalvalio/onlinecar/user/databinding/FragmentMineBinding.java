/*
 * Binds the fragment_mine layout to typed view references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up twenty-nine children by id, wraps the one at
 * R.id.top in an IncludeTop3Binding, and passes everything to the private constructor. Lookups run
 * in a fixed order and stop at the first id with no matching view, so a layout missing several
 * views reports only the earliest in that order. The resulting object holds nothing but final
 * references set once.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Instances come only from bind, because the constructor is private; each field is assigned
 * exactly once there and never changes afterwards.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out by getRoot, and bind casts the view
   * it receives to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutLogin;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMyScan;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final LinearLayout linInfoItem;

  @NonNull
  public final LinearLayout linKf;

  @NonNull
  public final LinearLayout linMileage;

  @NonNull
  public final LinearLayout linOrder;

  @NonNull
  public final LinearLayout linOther;

  @NonNull
  public final LinearLayout linSet;

  @NonNull
  public final LinearLayout linUnread0;

  @NonNull
  public final LinearLayout linWallet;

  @NonNull
  public final ProgressBar progressBarText;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds a nested binding for the included block rather than a view; it is built from the view
   * found at R.id.top, so that block's children are reached through this object's own fields.
   */
  @NonNull
  public final IncludeTop3Binding top;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvT0;

  @NonNull
  public final TextView tvTopT1;

  @NonNull
  public final TextView tvTopT1Des;

  @NonNull
  public final TextView tvTopT2;

  @NonNull
  public final TextView tvTopT2Des;

  @NonNull
  public final TextView tvTopT3;

  @NonNull
  public final TextView tvTopT3Des;

  /**
   * Declared as plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View view2;

  /**
   * Only stores its arguments. The order must match the call at the end of bind exactly: twelve
   * LinearLayout children and nine TextViews sit side by side here, and swapping two of the same
   * type would still compile while wiring fields to the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutLogin, @NonNull ImageView imgHead,
      @NonNull ImageView imgMyScan, @NonNull ImageView imgRecommend,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout linInfo, @NonNull LinearLayout linInfoItem,
      @NonNull LinearLayout linKf, @NonNull LinearLayout linMileage,
      @NonNull LinearLayout linOrder, @NonNull LinearLayout linOther, @NonNull LinearLayout linSet,
      @NonNull LinearLayout linUnread0, @NonNull LinearLayout linWallet,
      @NonNull ProgressBar progressBarText, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop3Binding top, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvT0, @NonNull TextView tvTopT1, @NonNull TextView tvTopT1Des,
      @NonNull TextView tvTopT2, @NonNull TextView tvTopT2Des, @NonNull TextView tvTopT3,
      @NonNull TextView tvTopT3Des, @NonNull View view2) {
    this.rootView = rootView;
    this.framelayoutLogin = framelayoutLogin;
    this.imgHead = imgHead;
    this.imgMyScan = imgMyScan;
    this.imgRecommend = imgRecommend;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linInfo = linInfo;
    this.linInfoItem = linInfoItem;
    this.linKf = linKf;
    this.linMileage = linMileage;
    this.linOrder = linOrder;
    this.linOther = linOther;
    this.linSet = linSet;
    this.linUnread0 = linUnread0;
    this.linWallet = linWallet;
    this.progressBarText = progressBarText;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvT0 = tvT0;
    this.tvTopT1 = tvTopT1;
    this.tvTopT1Des = tvTopT1Des;
    this.tvTopT2 = tvTopT2;
    this.tvTopT2Des = tvTopT2Des;
    this.tvTopT3 = tvTopT3;
    this.tvTopT3Des = tvTopT3Des;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent LayoutInflater
   * builds no layout params for the root from the layout's own attributes.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching layout params, and attaching is
    // always false here: with true, inflate would return the parent instead of the layout's root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so this method either returns a fully populated binding
    // or nothing.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. rootView must be a
   * LinearLayout, because the cast at the end would otherwise throw ClassCastException even after
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error code below
    // with id still holding the failed id, while full success returns from inside, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.framelayout_login;
      // The generic lookup takes its type from the variable, so a view of another class at this id
      // fails with ClassCastException rather than being reported as missing.
      FrameLayout framelayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLogin == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_my_scan;
      ImageView imgMyScan = ViewBindings.findChildViewById(rootView, id);
      if (imgMyScan == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.lin_info_item;
      LinearLayout linInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (linInfoItem == null) {
        break missingId;
      }

      id = R.id.lin_kf;
      LinearLayout linKf = ViewBindings.findChildViewById(rootView, id);
      if (linKf == null) {
        break missingId;
      }

      id = R.id.lin_mileage;
      LinearLayout linMileage = ViewBindings.findChildViewById(rootView, id);
      if (linMileage == null) {
        break missingId;
      }

      id = R.id.lin_order;
      LinearLayout linOrder = ViewBindings.findChildViewById(rootView, id);
      if (linOrder == null) {
        break missingId;
      }

      id = R.id.lin_other;
      LinearLayout linOther = ViewBindings.findChildViewById(rootView, id);
      if (linOther == null) {
        break missingId;
      }

      id = R.id.lin_set;
      LinearLayout linSet = ViewBindings.findChildViewById(rootView, id);
      if (linSet == null) {
        break missingId;
      }

      id = R.id.lin_unread0;
      LinearLayout linUnread0 = ViewBindings.findChildViewById(rootView, id);
      if (linUnread0 == null) {
        break missingId;
      }

      id = R.id.lin_wallet;
      LinearLayout linWallet = ViewBindings.findChildViewById(rootView, id);
      if (linWallet == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      ProgressBar progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as plain View because the include's root is handed on whole;
      // IncludeTop3Binding.bind does its own lookups, and any exception it throws passes straight
      // out of this method.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop3Binding bindingTop = IncludeTop3Binding.bind(top);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_t0;
      TextView tvT0 = ViewBindings.findChildViewById(rootView, id);
      if (tvT0 == null) {
        break missingId;
      }

      id = R.id.tv_top_t1;
      TextView tvTopT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopT1 == null) {
        break missingId;
      }

      id = R.id.tv_top_t1_des;
      TextView tvTopT1Des = ViewBindings.findChildViewById(rootView, id);
      if (tvTopT1Des == null) {
        break missingId;
      }

      id = R.id.tv_top_t2;
      TextView tvTopT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopT2 == null) {
        break missingId;
      }

      id = R.id.tv_top_t2_des;
      TextView tvTopT2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvTopT2Des == null) {
        break missingId;
      }

      id = R.id.tv_top_t3;
      TextView tvTopT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopT3 == null) {
        break missingId;
      }

      id = R.id.tv_top_t3_des;
      TextView tvTopT3Des = ViewBindings.findChildViewById(rootView, id);
      if (tvTopT3Des == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed; the arguments follow the constructor's
      // parameter order one for one.
      return new FragmentMineBinding((LinearLayout) rootView, framelayoutLogin, imgHead, imgMyScan,
          imgRecommend, lin1, lin2, lin3, linInfo, linInfoItem, linKf, linMileage, linOrder,
          linOther, linSet, linUnread0, linWallet, progressBarText, recyclerview, bindingTop,
          tvLogin, tvName, tvT0, tvTopT1, tvTopT1Des, tvTopT2, tvTopT2Des, tvTopT3, tvTopT3Des,
          view2);
    }
    // Reached only via break. getResourceName turns the numeric id into its package:type/entry
    // form, so a missing img_head yields a message ending in id/img_head.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, matching the NonNull
    // annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
