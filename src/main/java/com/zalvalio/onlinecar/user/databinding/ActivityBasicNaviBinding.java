/*
 * Wraps the activity_basic_navi layout, whose LinearLayout root must contain a navigation map view
 * with id navi_view. inflate builds the tree and bind fetches that single child, failing with a
 * NullPointerException when it is absent.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.zalvalio.onlinecar.user.R;

public final class ActivityBasicNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  private ActivityBasicNaviBinding(@NonNull LinearLayout rootView, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicNaviBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      // Only one required view is checked, so reaching this line means navi_view was found. The
      // root still has to be a LinearLayout for the cast to succeed.
      return new ActivityBasicNaviBinding((LinearLayout) rootView, naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
