/*
 * Binds the act_sign_in layout to typed references: inflate builds the view tree from the layout
 * and passes its root to bind, which looks up five required children by id and returns an instance
 * holding them all. The child with id top is not stored as a view but as the IncludeTop1Binding
 * built from it. Lookups run in a fixed order, and the first absent id stops the search with a
 * NullPointerException naming that id. Only bind constructs instances and every field is final, so
 * callers read the public fields and getRoot after either entry point.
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

public final class ActSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linGz;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the binding returned by IncludeTop1Binding.bind for the view with id top, not the raw
   * view.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSign;

  private ActSignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linGz,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top,
      @NonNull TextView tvDate, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.linGz = linGz;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvDate = tvDate;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater derive the root's layout
    // params from parent without adding it, and makes inflate return the layout's own root rather
    // than parent; the add happens separately below.
    View root = inflater.inflate(R.layout.act_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lin_gz;
      LinearLayout linGz = ViewBindings.findChildViewById(rootView, id);
      if (linGz == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top view was matched as a plain View; the binding made from it is what the top field
      // receives.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActSignInBinding((LinearLayout) rootView, linGz, recyclerview, binding_top, tvDate,
          tvSign);
    }
    // Reached only through a break, so id still holds the last id tried; for example, if lin_gz is
    // found but recyclerview is not, the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
