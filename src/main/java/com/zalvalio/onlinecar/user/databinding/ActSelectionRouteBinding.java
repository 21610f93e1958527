/*
 * Ties the act_selection_route layout to typed references for its map, list, header and tv_sure
 * text. inflate builds the tree, and bind checks the four children in turn before the private
 * constructor stores them. The header becomes an IncludeTop6Binding, and a missing child makes
 * bind throw a NullPointerException naming it.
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

import com.amap.api.maps.MapView;
import com.zalvalio.onlinecar.user.R;

public final class ActSelectionRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvSure;

  private ActSelectionRouteBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop6Binding top,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.map = map;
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
  public static ActSelectionRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so a true flag needs
   * a non-null parent.
   */
  @NonNull
  public static ActSelectionRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_selection_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectionRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    // Only a run in which map, recyclerview, top and tv_sure are all found reaches the return; any
    // earlier break skips it.
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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
      // This is the same IncludeTop6Binding type the settings screen uses for its header, so the
      // header's fields are reached as top.<name> on either binding.
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActSelectionRouteBinding((LinearLayout) rootView, map, recyclerview, binding_top,
          tvSure);
    }
    // Example: if map is absent, the very first check breaks out and the message names a resource
    // of the form package:id/map, and recyclerview and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
