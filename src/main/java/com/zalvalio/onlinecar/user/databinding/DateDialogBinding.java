/*
 * Provides typed references to the date_dialog layout: a LinearLayout root with a checkbox, an
 * inner LinearLayout, three NumberPickers and a time TextView. inflate builds the tree and passes
 * it to bind. bind fetches the six children in a fixed order and builds an instance only when all
 * are present, so callers can use every field without null checks.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class DateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final NumberPicker np3;

  @NonNull
  public final TextView tvTime;

  private DateDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linBottom, @NonNull NumberPicker np1, @NonNull NumberPicker np2,
      @NonNull NumberPicker np3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linBottom = linBottom;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a supplied parent still shapes the root's layout params without adding
    // the root to it.
    View root = inflater.inflate(R.layout.date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      // The three pickers are looked up as np1, np2, np3 in that order, so if several are missing
      // the lowest-numbered one is reported.
      id = R.id.np1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.np3;
      NumberPicker np3 = ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the root itself to be a LinearLayout,
      // separate from linBottom, which was found by id.
      return new DateDialogBinding((LinearLayout) rootView, checkbox, linBottom, np1, np2, np3,
          tvTime);
    }
    // Example: checkbox and lin_bottom are present but np2 is absent, which leaves id at R.id.np2.
    // The exception then names np2 even if np3 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
