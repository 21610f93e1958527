/*
 * Gives typed access to the children of the act_driver_management layout that have an id. Three
 * fields, localCity, top and topSearch, hold bindings of included layouts rather than views, so
 * their children are reached one level deeper. inflate builds the layout and hands the root to
 * bind. bind checks all fifteen required children in a fixed order and either returns a complete
 * instance or throws, naming the first one missing.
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

import com.zalvalio.onlinecar.user.R;

/**
 * All fields are final and assigned once in the private constructor, so an instance never changes
 * which views it refers to.
 */
public final class ActDriverManagementBinding implements ViewBinding {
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

  @NonNull
  public final IncludeLocationBinding localCity;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final IncludeSearchBinding topSearch;

  @NonNull
  public final TextView tvAdd;

  /**
   * This field is declared as a plain View, so the lookup for id view accepts any widget type
   * without a cast. The other view fields require their exact declared types.
   */
  @NonNull
  public final View view;

  /**
   * Argument order must match the call at the end of bind. Runs of parameters share a type (three
   * ConstraintLayouts, three ImageViews and three TextViews), so swapping two of them would still
   * compile.
   */
  private ActDriverManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint3, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull IncludeLocationBinding localCity,
      @NonNull RecyclerView recyclerview, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull IncludeTop4Binding top, @NonNull IncludeSearchBinding topSearch,
      @NonNull TextView tvAdd, @NonNull View view) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.localCity = localCity;
    this.recyclerview = recyclerview;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.top = top;
    this.topSearch = topSearch;
    this.tvAdd = tvAdd;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDriverManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. The false flag
    // keeps the returned view as the layout root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.act_driver_management, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching beneath rootView, so a break leaves id on the first
    // view not found. For example, if img2 is absent, the search stops there with id set to
    // R.id.img2, and the views after it are never checked.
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
      // The found view is wrapped in its own binding before the remaining views are checked. If a
      // later view is missing, that binding is discarded along with the others.
      IncludeLocationBinding binding_localCity = IncludeLocationBinding.bind(localCity);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      // The include's id is top_search, but it is stored as topSearch. A change to the layout id
      // must therefore be matched here and not only in the field name.
      id = R.id.top_search;
      View topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }
      IncludeSearchBinding binding_topSearch = IncludeSearchBinding.bind(topSearch);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and a different root type fails
      // with ClassCastException instead of the missing-view message.
      return new ActDriverManagementBinding((LinearLayout) rootView, constraint1, constraint2,
          constraint3, img1, img2, img3, binding_localCity, recyclerview, t1, t2, t3, binding_top,
          binding_topSearch, tvAdd, view);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
