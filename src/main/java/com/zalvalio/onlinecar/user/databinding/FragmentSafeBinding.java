/*
 * Binds the fragment_safe layout to seven typed child references: five LinearLayouts and two
 * TextViews. inflate turns the layout into a view tree and passes its root to bind. bind looks
 * each child up by id in a fixed order and stops at the first one absent; otherwise it returns an
 * instance through the private constructor. Nothing beyond those final references is stored.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Every field is final and set only by the private constructor, so a binding's references never
 * change after bind returns it.
 */
public final class FragmentSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContacts;

  @NonNull
  public final LinearLayout linDrivingFeedback;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linSos;

  @NonNull
  public final TextView tvCallPolice;

  @NonNull
  public final TextView tvShare;

  /**
   * Five LinearLayout parameters sit next to each other, so only the argument order in the bind
   * call keeps each field pointing at the right view.
   */
  private FragmentSafeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContacts,
      @NonNull LinearLayout linDrivingFeedback, @NonNull LinearLayout linPhone,
      @NonNull LinearLayout linProgress, @NonNull LinearLayout linSos,
      @NonNull TextView tvCallPolice, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.linContacts = linContacts;
    this.linDrivingFeedback = linDrivingFeedback;
    this.linPhone = linPhone;
    this.linProgress = linProgress;
    this.linSos = linSos;
    this.tvCallPolice = tvCallPolice;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so root stays the layout's top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_safe, parent, false);
    // A null parent combined with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If lin_contacts is absent, the break leaves id equal to R.id.lin_contacts and none of the
    // later six lookups run.
    missingId: {
      id = R.id.lin_contacts;
      LinearLayout linContacts = ViewBindings.findChildViewById(rootView, id);
      if (linContacts == null) {
        break missingId;
      }

      id = R.id.lin_driving_feedback;
      LinearLayout linDrivingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linDrivingFeedback == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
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

      id = R.id.tv_call_police;
      TextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs rootView to be a LinearLayout.
      return new FragmentSafeBinding((LinearLayout) rootView, linContacts, linDrivingFeedback,
          linPhone, linProgress, linSos, tvCallPolice, tvShare);
    }
    // The resource name gives the message a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
