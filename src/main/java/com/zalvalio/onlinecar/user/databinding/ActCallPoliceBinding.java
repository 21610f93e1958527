/*
 * Inflates the act_call_police layout and binds its RecyclerView, the included layout under top
 * and one TextView into an immutable holder. Both inflate overloads lead into bind, which resolves
 * the views in order and only then calls the private constructor; a missing view ends in an
 * exception naming its id.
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

public final class ActCallPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop5Binding top;

  @NonNull
  public final TextView tvCall;

  private ActCallPoliceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop5Binding top,
      @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root rather than the
    // parent; attaching, when asked, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_call_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCallPoliceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is found as a plain View and wrapped in its own binding straight away, before
      // tv_call is looked up.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop5Binding binding_top = IncludeTop5Binding.bind(top);

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActCallPoliceBinding((LinearLayout) rootView, recyclerview, binding_top, tvCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
