/*
 * Binds the act_user_management layout to twelve required children: an EditText, four
 * LinearLayouts, a RecyclerView, three TextViews, two plain Views and the view with id top. The
 * top view is kept as the IncludeTop1Binding created from it. Both inflate overloads end in bind,
 * which is the only way to construct an instance. bind looks the ids up in field order and stops
 * at the first missing one, throwing a NullPointerException that names it, so every returned
 * instance has all twelve fields non-null.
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

public final class ActUserManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linCity;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  /**
   * Typed as plain View, so a view of any class with id view_v1 satisfies the lookup.
   */
  @NonNull
  public final View viewV1;

  @NonNull
  public final View viewV2;

  /**
   * Private; bind passes the views in the same order as the fields, with top already converted to
   * its binding.
   */
  private ActUserManagementBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout linCity,
      @NonNull LinearLayout linTop, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvCity, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull View viewV1, @NonNull View viewV2) {
    this.rootView = rootView;
    this.edName = edName;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linCity = linCity;
    this.linTop = linTop;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvCity = tvCity;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.viewV1 = viewV1;
    this.viewV2 = viewV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // inflate still returns the root itself; addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      // lin1 and lin2 are checked before lin_city and lin_top; for example, if lin2 and lin_top
      // are both missing, the message names lin2.
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_city;
      LinearLayout linCity = ViewBindings.findChildViewById(rootView, id);
      if (linCity == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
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
      // The include is found as a plain View and converted by IncludeTop1Binding.bind before the
      // remaining ids are checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      // view_v1 and view_v2 are the last lookups, so they are reached only after every other id
      // was found.
      id = R.id.view_v1;
      View viewV1 = ViewBindings.findChildViewById(rootView, id);
      if (viewV1 == null) {
        break missingId;
      }

      id = R.id.view_v2;
      View viewV2 = ViewBindings.findChildViewById(rootView, id);
      if (viewV2 == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element is of
      // another type, even when all children were found.
      return new ActUserManagementBinding((LinearLayout) rootView, edName, lin1, lin2, linCity,
          linTop, recyclerview, binding_top, tvCity, tvT1, tvT2, viewV1, viewV2);
    }
    // id names the lookup that broke out; getResourceName turns it into a resource name, and the
    // failure is thrown as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
