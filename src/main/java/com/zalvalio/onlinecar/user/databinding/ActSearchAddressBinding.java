/*
 * Ties the act_search_address layout to typed view references. inflate builds the tree, and bind
 * looks up nine required children, from appbarlayout through tv_sure, in a fixed order; the
 * private constructor then stores them. The header is wrapped in IncludeSearch1Binding, so its
 * children are reached through top. A binding exists only when all nine lookups succeed; otherwise
 * bind throws a NullPointerException naming the first id it could not find.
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

import cn.pk.mylibrary.widget.MapContainer;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvalio.onlinecar.user.R;

public final class ActSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as the library MapContainer widget; the lookup in bind casts to that type, so a plain
   * FrameLayout under this id would fail with ClassCastException rather than reach the missing-id
   * path.
   */
  @NonNull
  public final MapContainer framelayout;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeSearch1Binding top;

  @NonNull
  public final TextView tvSure;

  private ActSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull MapContainer framelayout,
      @NonNull LinearLayout linBottom, @NonNull NestedScrollView nestedscrollview,
      @NonNull RecyclerView recyclerview, @NonNull IncludeSearch1Binding top,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.framelayout = framelayout;
    this.linBottom = linBottom;
    this.nestedscrollview = nestedscrollview;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied by the inflater; the
    // three-argument form lets a caller supply a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done below, only on request,
    // after the tree exists.
    View root = inflater.inflate(R.layout.act_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    // Lookups run in the alphabetical order of their ids; when several views are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.framelayout;
      MapContainer framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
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
      // The included header is handed to IncludeSearch1Binding.bind, which resolves its children;
      // the outer binding keeps only that nested binding.
      IncludeSearch1Binding binding_top = IncludeSearch1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActSearchAddressBinding((LinearLayout) rootView, appbarlayout, collapsingToolbar,
          coordinator, framelayout, linBottom, nestedscrollview, recyclerview, binding_top, tvSure);
    }
    // Example: if nestedscrollview is missing, id holds R.id.nestedscrollview and the message ends
    // with a name of the form package:id/nestedscrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
