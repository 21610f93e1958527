/*
 * Gives typed access to the views of the fragment_main_tab layout, among them a map view, a banner
 * and a collapsing app bar. The inflate overloads inflate that layout and hand the result to bind,
 * and bind can also wrap a root inflated elsewhere. bind checks fifteen required children in a
 * fixed order, wraps the included top bar in its own binding, and builds the instance only when
 * every lookup succeeded. The first absent view stops the process with a NullPointerException that
 * names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MapContainer;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvalio.onlinecar.user.R;
import com.youth.banner.Banner;

public final class FragmentMainTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind produces it by casting the passed root, so a root that is not a
   * LinearLayout fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MapContainer framelayout;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final LinearLayout linEndAddress;

  @NonNull
  public final LinearLayout linStartAddress;

  @NonNull
  public final MapView map;

  /**
   * Nested binding for the included top bar, built from the view with id top rather than that view
   * itself.
   */
  @NonNull
  public final IncludeTopBinding top;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vCoupon;

  /**
   * Only bind reaches this constructor, and only once all fifteen lookups are non-null, so callers
   * can use every public field without null checks.
   */
  private FragmentMainTabBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MapContainer framelayout, @NonNull ImageView imgCoupon, @NonNull ImageView imgMember,
      @NonNull LinearLayout linEndAddress, @NonNull LinearLayout linStartAddress,
      @NonNull MapView map, @NonNull IncludeTopBinding top, @NonNull TextView tvEndAddress,
      @NonNull TextView tvReservation, @NonNull TextView tvStartAddress, @NonNull TextView tvSure,
      @NonNull View vCoupon) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.framelayout = framelayout;
    this.imgCoupon = imgCoupon;
    this.imgMember = imgMember;
    this.linEndAddress = linEndAddress;
    this.linStartAddress = linStartAddress;
    this.map = map;
    this.top = top;
    this.tvEndAddress = tvEndAddress;
    this.tvReservation = tvReservation;
    this.tvStartAddress = tvStartAddress;
    this.tvSure = tvSure;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the root itself; this keeps the
    // returned binding rooted at the layout's LinearLayout instead of at parent, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block bypasses the constructor call and leaves id set to the
    // lookup that came back null, which the error path below turns into a name.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.framelayout;
      // The generic lookup is assigned to MapContainer, so a view of another class under this id
      // makes bind throw a ClassCastException here, not the missing-view error.
      MapContainer framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_member;
      ImageView imgMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.lin_end_address;
      LinearLayout linEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEndAddress == null) {
        break missingId;
      }

      id = R.id.lin_start_address;
      LinearLayout linStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (linStartAddress == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to IncludeTopBinding.bind; only the
      // resulting binding is kept.
      IncludeTopBinding binding_top = IncludeTopBinding.bind(top);

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      View vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several neighbours share a
      // type, so a swap such as tvStartAddress with tvEndAddress would still compile.
      return new FragmentMainTabBinding((LinearLayout) rootView, appbarlayout, banner,
          collapsingToolbar, framelayout, imgCoupon, imgMember, linEndAddress, linStartAddress, map,
          binding_top, tvEndAddress, tvReservation, tvStartAddress, tvSure, vCoupon);
    }
    // Resolves the failing id to its full resource name, for example one ending in id/v_coupon if
    // that view was the first absent, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
