/*
 * Binds include_location, a FrameLayout root with a single address TextView. Because there is only
 * one child to resolve, bind checks tv_address directly without a labeled block. If that view is
 * absent, it throws a NullPointerException containing the view's resource name.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class IncludeLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddress;

  private IncludeLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_location, parent, false);
    // A true attachToParent with a null parent fails here, since the inflater was told not to
    // attach and addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocationBinding bind(@NonNull View rootView) {
    int id = R.id.tv_address;
    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvAddress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
    return new IncludeLocationBinding((FrameLayout) rootView, tvAddress);
  }
}
