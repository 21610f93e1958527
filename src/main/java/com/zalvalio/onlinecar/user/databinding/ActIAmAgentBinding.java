/*
 * Gives typed references to the views of an inflated layout rooted in a LinearLayout: two
 * TextViews and the included view with id top. inflate builds the root from
 * R.layout.act_i_am_agent. bind resolves t1, top and tv_sure in that order before calling the
 * private constructor.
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
 * Holds the views of R.layout.act_i_am_agent, the invitation to apply as an agent. Only bind
 * builds it, so every field is non-null once an instance exists.
 */
public final class ActIAmAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  /**
   * bind is the only caller. t1 and tvSure share a type, so their order here must match the call
   * there.
   */
  private ActIAmAgentBinding(@NonNull LinearLayout rootView, @NonNull TextView t1,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.t1 = t1;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIAmAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIAmAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater only uses parent, if there is one,
    // to make layout parameters.
    View root = inflater.inflate(R.layout.act_i_am_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIAmAgentBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    missingId: {
      id = R.id.t1;
      // A view with this id that is not a TextView throws ClassCastException on assignment.
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only the presence of top is checked here; turning it into a binding is left to
      // IncludeTop1Binding.bind, which runs before tv_sure is looked up.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActIAmAgentBinding((LinearLayout) rootView, t1, binding_top, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
