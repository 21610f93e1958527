/*
 * Holds the views of the popup_distance layout: a LinearLayout root with a RecyclerView and three
 * text views, tvTopTitle, tvCancel and tvSure. Inflation goes through inflate, which hands the
 * root to bind. bind resolves each child in turn and either returns a complete holder or throws a
 * NullPointerException naming the first missing ID.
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

public final class PopupDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTopTitle;

  private PopupDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the parent only provides layout parameters. Attaching is left to the lines
    // below, which need a non-null parent.
    View root = inflater.inflate(R.layout.popup_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id on the failed lookup. For
    // example, if recyclerview and tv_cancel are found but tv_sure is not, id is R.id.tv_sure when
    // the name is resolved below.
    missingId: {
      id = R.id.recyclerview;
      // The search covers the root's children and their descendants and returns the first match;
      // the root itself is never matched.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new PopupDistanceBinding((LinearLayout) rootView, recyclerview, tvCancel, tvSure,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
