/*
 * Binds the act_zfb_tx layout: a LinearLayout root holding two text inputs, a submit view and a
 * nested top bar binding. Callers get an instance through inflate or bind. bind checks the four
 * children in a fixed order and throws if any is absent, so every public field is set whenever an
 * instance exists.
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

public final class ActZfbTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvSubmit;

  private ActZfbTxBinding(@NonNull LinearLayout rootView, @NonNull EditText edUserMobile,
      @NonNull EditText edUserName, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edUserMobile = edUserMobile;
    this.edUserName = edUserName;
    this.top = top;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZfbTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZfbTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_zfb_tx, parent, false);
    // When attachToParent is true the parent must not be null. The single-argument inflate passes
    // null with false, so it returns a tree with no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZfbTxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActZfbTxBinding((LinearLayout) rootView, edUserMobile, edUserName, binding_top,
          tvSubmit);
    }
    // The lookup order ed_userMobile, ed_userName, top, tv_submit decides which id is reported
    // when several are missing. With both edit texts gone, only ed_userMobile is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
