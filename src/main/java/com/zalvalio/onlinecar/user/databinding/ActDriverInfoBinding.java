/*
 * Gives typed access to the children of the act_driver_info layout that have an id, so callers
 * read fields instead of searching the view tree. Both inflate overloads build the layout and pass
 * its root to bind, and bind can also be called directly on a root that is already inflated. bind
 * checks each required view in a fixed order and binds the two included sections through their own
 * binding classes. It then either returns a fully populated instance or throws, naming the first
 * view it could not find.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so an
 * instance never changes which views it holds.
 */
public final class ActDriverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding for the included driver section rather than a View, and that section's
   * children are reached through it.
   */
  @NonNull
  public final ItemDriverBinding driver;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvDriverUserIdcard;

  @NonNull
  public final TextView tvDriverUserMobile;

  @NonNull
  public final TextView tvDriverUserName;

  @NonNull
  public final TextView tvSure;

  private ActDriverInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemDriverBinding driver,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvBianji, @NonNull TextView tvCarModel, @NonNull TextView tvDriverUserIdcard,
      @NonNull TextView tvDriverUserMobile, @NonNull TextView tvDriverUserName,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.driver = driver;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvBianji = tvBianji;
    this.tvCarModel = tvCarModel;
    this.tvDriverUserIdcard = tvDriverUserIdcard;
    this.tvDriverUserMobile = tvDriverUserMobile;
    this.tvDriverUserName = tvDriverUserName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container. The false
    // flag makes inflate return the layout's own root instead of parent, and that root is the view
    // bind must receive, so attaching is done separately below.
    View root = inflater.inflate(R.layout.act_driver_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // lookup order. For example, if driver is found but recyclerview is not, id is
    // R.id.recyclerview and the later views are never searched.
    missingId: {
      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }
      // The included section is bound as soon as it is found. If a later lookup fails, this
      // binding is discarded along with the rest.
      ItemDriverBinding binding_driver = ItemDriverBinding.bind(driver);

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
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_bianji;
      TextView tvBianji = ViewBindings.findChildViewById(rootView, id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_carModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_driverUserIdcard;
      TextView tvDriverUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverUserIdcard == null) {
        break missingId;
      }

      id = R.id.tv_driverUserMobile;
      TextView tvDriverUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_driverUserName;
      TextView tvDriverUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverUserName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActDriverInfoBinding((LinearLayout) rootView, binding_driver, recyclerview,
          binding_top, tvBianji, tvCarModel, tvDriverUserIdcard, tvDriverUserMobile,
          tvDriverUserName, tvSure);
    }
    // This is reached only through a break, and the numeric id is turned into its resource name so
    // the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
