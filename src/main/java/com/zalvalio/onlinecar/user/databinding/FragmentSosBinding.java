/*
 * Binds the fragment_sos layout. bind finds an ImageView, the include at R.id.top and three
 * TextViews, in that order, wrapping the include in an IncludeTop2Binding rather than the
 * IncludeTop3Binding used by the fragment_mine and fragment_order bindings. The first id with no
 * view stops binding with an exception; otherwise the private constructor stores all five
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class FragmentSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  /**
   * A nested binding for the included block, typed as IncludeTop2Binding, so its fields are
   * reached through top rather than directly on this object.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddContacts;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private FragmentSosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAddContacts, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.top = top;
    this.tvAddContacts = tvAddContacts;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; attachToParent true needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as plain View since only IncludeTop2Binding.bind needs it; an exception from
      // that nested bind propagates out unchanged, before the three TextViews are checked.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding bindingTop = IncludeTop2Binding.bind(top);

      id = R.id.tv_add_contacts;
      TextView tvAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContacts == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentSosBinding((LinearLayout) rootView, imgPlay, bindingTop, tvAddContacts,
          tvStatus, tvTime);
    }
    // id still holds the failed lookup, e.g. R.id.tv_time when only the last TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
