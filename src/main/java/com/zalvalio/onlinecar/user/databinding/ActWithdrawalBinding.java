/*
 * Holds typed references to the views of the act_withdrawal layout: a LinearLayout root with a
 * price input, a list, three text views and a nested top bar binding. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id and either returns a
 * fully populated instance or throws, naming the first id it could not find. All fields are final
 * and set once in the private constructor, so an instance exists only when every view was present.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.onlinecar.user.R;

public final class ActWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  private ActWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull MaxRecyclerView recyclerview, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvAll, @NonNull TextView tvPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent still supplies layout
    // params while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.act_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // The top bar is found as a plain View and then wrapped by IncludeTop4Binding.bind, so that
      // nested binding runs its own lookups on the included subtree.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActWithdrawalBinding((LinearLayout) rootView, edPrice, recyclerview,
          binding_top, tvAll, tvPrice, tvSure);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, if
    // ed_price is found but recyclerview is not, the message names recyclerview and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
