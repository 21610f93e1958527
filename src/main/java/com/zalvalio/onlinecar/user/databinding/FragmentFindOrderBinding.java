/*
 * Gives typed access to the views of the fragment_find_order layout so callers avoid repeated id
 * lookups. Both inflate methods inflate that layout and end in bind, while bind alone can wrap a
 * root inflated elsewhere. bind looks up each required child by id in a fixed order, wraps the
 * three included sub-layouts in their own binding objects, and only then calls the private
 * constructor, so an instance exists only with every field set. If any view is absent, no instance
 * is built and a NullPointerException names the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.onlinecar.user.R;

public final class FragmentFindOrderBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout when bind builds the instance; binding a root of
   * another type ends in a ClassCastException at that step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Holds the nested binding built from the view with id localCity, not that view itself; top and
   * topSearch below follow the same pattern.
   */
  @NonNull
  public final IncludeLocationBinding localCity;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final IncludeSearchBinding topSearch;

  @NonNull
  public final View view;

  /**
   * Called only from bind, after every lookup has returned a non-null view, which is what backs
   * the NonNull marks on these fields.
   */
  private FragmentFindOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint3, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull IncludeLocationBinding localCity,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull IncludeTop2Binding top, @NonNull IncludeSearchBinding topSearch, @NonNull View view) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.localCity = localCity;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.top = top;
    this.topSearch = topSearch;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand instead, so parent can still
    // supply layout params while inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_find_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFindOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return and reaches the error path with id
    // holding the lookup that failed. Lookups run in a fixed order, so if img2 and t1 were both
    // absent, img2 is reported and t1 is never checked.
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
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

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.localCity;
      View localCity = ViewBindings.findChildViewById(rootView, id);
      if (localCity == null) {
        break missingId;
      }
      IncludeLocationBinding binding_localCity = IncludeLocationBinding.bind(localCity);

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

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.top_search;
      View topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }
      IncludeSearchBinding binding_topSearch = IncludeSearchBinding.bind(topSearch);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All sixteen arguments are non-null here; the cast assumes the layout's root element is a
      // LinearLayout.
      return new FragmentFindOrderBinding((LinearLayout) rootView, constraint1, constraint2,
          constraint3, img1, img2, img3, binding_localCity, recyclerview, smartRefresh, t1, t2, t3,
          binding_top, binding_topSearch, view);
    }
    // getResourceName yields a full name of the form package:id/entry, such as one ending in
    // id/img2, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
