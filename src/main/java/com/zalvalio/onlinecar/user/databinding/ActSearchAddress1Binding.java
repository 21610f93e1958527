/*
 * Ties the act_search_address1 layout to typed view references: inflate builds the tree and passes
 * its root to bind, which looks up nine required children one at a time and hands them to the
 * private constructor. The included top section is wrapped in IncludeSearch3Binding instead of
 * being kept as a plain view. Every field is final and set once, so a binding always reflects the
 * tree it was built from. The first child found missing ends construction with a
 * NullPointerException naming that id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalvalio.onlinecar.user.R;

public final class ActSearchAddress1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomSheetDes;

  @NonNull
  public final MapView mapCenter;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeSearch3Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSure;

  private ActSearchAddress1Binding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linBottomSheetDes,
      @NonNull MapView mapCenter, @NonNull RecyclerView recyclerview,
      @NonNull IncludeSearch3Binding top, @NonNull TextView tvAddress, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.linBottom = linBottom;
    this.linBottomSheetDes = linBottomSheetDes;
    this.mapCenter = mapCenter;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchAddress1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so parent
   * only supplies layout parameters; passing true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static ActSearchAddress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_search_address1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchAddress1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a pass with all nine
    // views present reaches the return, so no field of a built binding is null.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom_sheet_des;
      LinearLayout linBottomSheetDes = ViewBindings.findChildViewById(rootView, id);
      if (linBottomSheetDes == null) {
        break missingId;
      }

      id = R.id.map_center;
      MapView mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The header's own lookups are delegated to IncludeSearch3Binding.bind, which runs before
      // tv_address and tv_sure are checked.
      IncludeSearch3Binding binding_top = IncludeSearch3Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActSearchAddress1Binding((LinearLayout) rootView, bottomSheet, coordinator,
          linBottom, linBottomSheetDes, mapCenter, recyclerview, binding_top, tvAddress, tvSure);
    }
    // Example: with tv_address absent, id still holds R.id.tv_address from its last assignment, so
    // the message is the prefix followed by a resource name of the form package:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
