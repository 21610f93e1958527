/*
 * Gives typed access to the views of R.layout.fragment_driver_main_tab: a photo, a LinearLayout
 * section, a RecyclerView, a SmartRefreshLayout, eleven text views and the nested
 * IncludeTopBinding of an included layout. Each inflate overload ends in bind, which runs sixteen
 * lookups under the LinearLayout root in a fixed order and hands the include's root to
 * IncludeTopBinding.bind. The private constructor sets the public final fields once, so each
 * binding stays tied to one view tree. A new tree needs a new bind call.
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

public final class FragmentDriverMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * This field is typed as LinearLayout, so the lin_today element in the layout must be one for
   * the assignment in bind to pass.
   */
  @NonNull
  public final LinearLayout linToday;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This field holds the nested binding for the included layout, not a View; the included layout's
   * children are reached through its fields.
   */
  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThisMonthOrderNumber;

  @NonNull
  public final TextView tvThisMonthOverTimeOrderNumber;

  @NonNull
  public final TextView tvThisMonthRefuseOrderNumber;

  @NonNull
  public final TextView tvTodayMoneySum;

  @NonNull
  public final TextView tvTodayOnlineTime;

  @NonNull
  public final TextView tvTodayOrderNumber;

  @NonNull
  public final TextView tvTodayReview;

  /**
   * The parameters are matched positionally by the call at the end of bind. Many of them share the
   * TextView type, so reordering one side without the other would still compile and silently swap
   * fields.
   */
  private FragmentDriverMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull LinearLayout linToday,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTopBinding top, @NonNull TextView tvBrand, @NonNull TextView tvMode,
      @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvThisMonthOrderNumber,
      @NonNull TextView tvThisMonthOverTimeOrderNumber,
      @NonNull TextView tvThisMonthRefuseOrderNumber, @NonNull TextView tvTodayMoneySum,
      @NonNull TextView tvTodayOnlineTime, @NonNull TextView tvTodayOrderNumber,
      @NonNull TextView tvTodayReview) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.linToday = linToday;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvBrand = tvBrand;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvThisMonthOrderNumber = tvThisMonthOrderNumber;
    this.tvThisMonthOverTimeOrderNumber = tvThisMonthOverTimeOrderNumber;
    this.tvThisMonthRefuseOrderNumber = tvThisMonthRefuseOrderNumber;
    this.tvTodayMoneySum = tvTodayMoneySum;
    this.tvTodayOnlineTime = tvTodayOnlineTime;
    this.tvTodayOrderNumber = tvTodayOrderNumber;
    this.tvTodayReview = tvTodayReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout params and does not attach there. The root it
   * returns is therefore the layout's own LinearLayout, which bind requires; addView attaches it
   * afterward if requested.
   */
  @NonNull
  public static FragmentDriverMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driver_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverMainTabBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share one exit: each assigns id first, then breaks on null. For example,
    // if every view up to tv_status is found but tv_thisMonthOrderNumber is not, id holds
    // R.id.tv_thisMonthOrderNumber at the break. The exception names that ID, and the later views
    // are never searched.
    missingId: {
      id = R.id.image_photo;
      // findChildViewById searches only the root's descendants, so an ID placed on the root itself
      // would not be found.
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.lin_today;
      LinearLayout linToday = ViewBindings.findChildViewById(rootView, id);
      if (linToday == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      // The include's root is found as a plain View. If it is absent, the code breaks out before
      // IncludeTopBinding.bind is reached.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_thisMonthOrderNumber;
      TextView tvThisMonthOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_thisMonthOverTimeOrderNumber;
      TextView tvThisMonthOverTimeOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthOverTimeOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_thisMonthRefuseOrderNumber;
      TextView tvThisMonthRefuseOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthRefuseOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_todayMoneySum;
      TextView tvTodayMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_todayOnlineTime;
      TextView tvTodayOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_todayOrderNumber;
      TextView tvTodayOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_todayReview;
      TextView tvTodayReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayReview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A wrongly typed root
      // therefore surfaces as ClassCastException, not as the missing-ID message.
      return new FragmentDriverMainTabBinding((LinearLayout) rootView, imagePhoto, linToday,
          recyclerview, smartRefresh, binding_top, tvBrand, tvMode, tvName, tvStatus,
          tvThisMonthOrderNumber, tvThisMonthOverTimeOrderNumber, tvThisMonthRefuseOrderNumber,
          tvTodayMoneySum, tvTodayOnlineTime, tvTodayOrderNumber, tvTodayReview);
    }
    // getResourceName converts the numeric ID left in id into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
