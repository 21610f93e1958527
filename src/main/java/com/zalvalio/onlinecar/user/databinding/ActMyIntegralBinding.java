/*
 * Binds the act_my_integral layout, whose root is a FrameLayout, to typed fields for a
 * RecyclerView, the included top section and two TextViews. The inflate overloads create the view
 * tree and hand its root to bind, which resolves the children in the order recyclerview, top,
 * tv_shop, tv_userBalance and throws at the first absent one. A returned binding therefore has
 * every field set, and getRoot returns the FrameLayout it was built from.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActMyIntegralBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the LinearLayout roots of the other bindings in this package, so
   * getRoot is typed to match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvUserBalance;

  private ActMyIntegralBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop4Binding top, @NonNull TextView tvShop, @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvShop = tvShop;
    this.tvUserBalance = tvUserBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_integral, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyIntegralBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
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
      // IncludeTop4Binding.bind resolves the views inside the include; only its root is checked
      // here.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_userBalance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a LinearLayout root would fail here.
      return new ActMyIntegralBinding((FrameLayout) rootView, recyclerview, binding_top, tvShop,
          tvUserBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
