/*
 * Creates the contact form's binding: both inflate overloads end in bind. bind finds each required
 * view by id in a fixed order, binds the included top bar through IncludeTop1Binding.bind, and
 * builds the instance. If any view is missing, bind throws a NullPointerException naming the
 * resource id of the first one not found.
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

import com.zalvalio.onlinecar.user.R;

/**
 * Holds the views of R.layout.act_add_contacts, the form that adds an emergency contact. Only bind
 * builds it, so every field is non-null once an instance exists.
 */
public final class ActAddContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edLinkerName;

  @NonNull
  public final EditText edLinkerTel;

  @NonNull
  public final LinearLayout linRelation;

  /**
   * The included top bar is held as its own binding, not as a plain View.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSure;

  private ActAddContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText edLinkerName,
      @NonNull EditText edLinkerTel, @NonNull LinearLayout linRelation,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvRelation, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edLinkerName = edLinkerName;
    this.edLinkerTel = edLinkerTel;
    this.linRelation = linRelation;
    this.top = top;
    this.tvRelation = tvRelation;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent afterwards only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_add_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddContactsBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view. Success returns
    // from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.ed_linkerName;
      EditText edLinkerName = ViewBindings.findChildViewById(rootView, id);
      if (edLinkerName == null) {
        break missingId;
      }

      id = R.id.ed_linkerTel;
      EditText edLinkerTel = ViewBindings.findChildViewById(rootView, id);
      if (edLinkerTel == null) {
        break missingId;
      }

      id = R.id.lin_relation;
      LinearLayout linRelation = ViewBindings.findChildViewById(rootView, id);
      if (linRelation == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included layout's own views are found by IncludeTop1Binding.bind within the top view.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActAddContactsBinding((LinearLayout) rootView, edLinkerName, edLinkerTel,
          linRelation, binding_top, tvRelation, tvSure);
    }
    // For example, if ed_linkerTel is missing, id still holds R.id.ed_linkerTel after
    // ed_linkerName was found, so the message names ed_linkerTel. getResourceName gives the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
