/*
 * Holds direct references to the views of the item_integral layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind. bind takes the root as lin, finds three
 * text views by id, and hands all of them to the private constructor. A missing text view makes
 * bind throw NullPointerException naming its id.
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

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, set by bind from a cast, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemIntegralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params and the item root comes back.
    // Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Taken before any id is set. It is the root, so it cannot be missing, and every break below
      // follows an id assignment, so id always holds the failing lookup on the error path. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIntegralBinding((LinearLayout) rootView, lin, tvPrice, tvTime, tvTitle);
    }
    // Reports the first missing id by its full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
