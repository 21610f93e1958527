/*
 * Binds the fragment_safe_driver layout to three LinearLayout children found under the ids
 * lin_contacts, lin_progress and lin_sos, the same ids that the fragment_safe binding also looks
 * up. inflate builds the view tree and bind checks the three in that order, throwing on the first
 * one absent.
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

import com.zalvalio.onlinecar.user.R;

/**
 * Holds only the root and three final child references; instances come solely from bind.
 */
public final class FragmentSafeDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContacts;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linSos;

  /**
   * All three parameters share one type, so swapping arguments in bind would compile but misassign
   * fields.
   */
  private FragmentSafeDriverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContacts, @NonNull LinearLayout linProgress,
      @NonNull LinearLayout linSos) {
    this.rootView = rootView;
    this.linContacts = linContacts;
    this.linProgress = linProgress;
    this.linSos = linSos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safe_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a layout lacking lin_progress passes the first lookup, breaks at the second, and
    // reports R.id.lin_progress.
    missingId: {
      id = R.id.lin_contacts;
      LinearLayout linContacts = ViewBindings.findChildViewById(rootView, id);
      if (linContacts == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.lin_sos;
      LinearLayout linSos = ViewBindings.findChildViewById(rootView, id);
      if (linSos == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new FragmentSafeDriverBinding((LinearLayout) rootView, linContacts, linProgress,
          linSos);
    }
    // Only reachable through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
