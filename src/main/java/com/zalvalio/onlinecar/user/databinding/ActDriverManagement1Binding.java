/*
 * Gives typed access to the children of the act_driver_management1 layout that have an id, with
 * the included top bar held as its own binding. inflate builds the layout and defers to bind,
 * which looks up each required view in order and either returns a populated instance or throws,
 * naming the first view that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActDriverManagement1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  /**
   * The generic lookup casts to the declared type on assignment, so if lin_city were not a
   * LinearLayout, bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout linCity;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvCity;

  private ActDriverManagement1Binding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull LinearLayout linCity, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.edName = edName;
    this.linCity = linCity;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDriverManagement1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverManagement1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_driver_management1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverManagement1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it on the failing view. For
    // example, a missing tv_city leaves id as R.id.tv_city, while edName, linCity, recyclerview
    // and top were already found.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.lin_city;
      LinearLayout linCity = ViewBindings.findChildViewById(rootView, id);
      if (linCity == null) {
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
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ActDriverManagement1Binding((LinearLayout) rootView, edName, linCity, recyclerview,
          binding_top, tvCity);
    }
    // The numeric id is converted into its resource name so the exception message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
