/*
 * Gives typed access to the views of R.layout.fragment_company_main_tab: a photo, two
 * RecyclerViews, a SmartRefreshLayout, five text views and the nested IncludeTopBinding of an
 * included layout. Both inflate overloads funnel into bind, which resolves ten views by ID in a
 * fixed order and hands the include's root to IncludeTopBinding.bind. The private constructor sets
 * the public final fields once. Binding stops at the first missing view and throws with that
 * view's resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.onlinecar.user.R;

public final class FragmentCompanyMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewOther;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This field is not a View but the nested binding of the included layout, so the included
   * layout's children are reached through top's own fields.
   */
  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentCompanyMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewOther, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTopBinding top, @NonNull TextView tvCarNumber, @NonNull TextView tvLoginTime,
      @NonNull TextView tvMoneySum, @NonNull TextView tvName, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.recyclerview = recyclerview;
    this.recyclerviewOther = recyclerviewOther;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvCarNumber = tvCarNumber;
    this.tvLoginTime = tvLoginTime;
    this.tvMoneySum = tvMoneySum;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to derive layout params. Passing false there keeps
   * the returned view as the layout's own root, which is what bind expects; addView then attaches
   * that root if asked.
   */
  @NonNull
  public static FragmentCompanyMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyMainTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. id is set
    // before each search, so at a break it holds the ID that was just tried and not found.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_other;
      RecyclerView recyclerviewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOther == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is found as a plain View by its R.id.top ID. A missing include breaks out like
      // any other view, before the nested bind is tried.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is bound here, in the middle of the sequence, so its binding is built before
      // tv_carNumber and the later text views are checked.
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_carNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_moneySum;
      TextView tvMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      return new FragmentCompanyMainTabBinding((LinearLayout) rootView, imagePhoto, recyclerview,
          recyclerviewOther, smartRefresh, binding_top, tvCarNumber, tvLoginTime, tvMoneySum,
          tvName, tvOrderNumber);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception text.
    // For example, the tv_moneySum ID becomes a name ending in id/tv_moneySum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
