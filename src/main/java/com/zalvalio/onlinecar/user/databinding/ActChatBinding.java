/*
 * Inflates the act_chat layout and keeps a RelativeLayout together with the binding of an included
 * layout found under lin_top. Both inflate overloads end in bind, which resolves the two views in
 * order and throws if either is absent, so a returned binding never holds null.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final IncludeImTopBinding linTop;

  private ActChatBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull IncludeImTopBinding linTop) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linTop = linTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the layout's own root comes back; addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lin_top;
      // Unlike emptyView, the included layout's root is looked up as a plain View and then wrapped
      // in its own binding; the field stores that binding, not the View.
      View linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }
      IncludeImTopBinding binding_linTop = IncludeImTopBinding.bind(linTop);

      // Both lookups succeeded here; the cast demands a LinearLayout root.
      return new ActChatBinding((LinearLayout) rootView, emptyView, binding_linTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
