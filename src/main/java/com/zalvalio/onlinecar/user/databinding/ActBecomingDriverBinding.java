/*
 * Gives typed access to the act_becoming_driver layout, which needs only the included header,
 * bound through IncludeTop1Binding, and the tvSure label. The inflate overloads create the layout
 * and hand its root to bind. bind checks both children and returns them together with the root.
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

public final class ActBecomingDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  private ActBecomingDriverBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBecomingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBecomingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the root is added with addView afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_becoming_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBecomingDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The header is looked up first and tv_sure second, and id is set before each search so that a
    // break leaves it naming the missing view.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActBecomingDriverBinding((LinearLayout) rootView, binding_top, tvSure);
    }
    // Example: if the header is found but tv_sure is not, id holds R.id.tv_sure and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
