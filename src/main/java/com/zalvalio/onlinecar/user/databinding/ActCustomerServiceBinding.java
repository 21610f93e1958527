/*
 * Gives typed access to the act_customer_service layout: two containers and the included top bar.
 * inflate builds the tree from the layout resource and passes its root to bind. bind verifies each
 * required id in sequence, wraps the top section in IncludeTop1Binding, and throws naming the
 * first absent id rather than returning a holder with gaps. The root must be a LinearLayout, since
 * bind casts it.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Typed as LinearLayout; bind requires the view with id lin_tel to exist and to be of that type.
   */
  @NonNull
  public final LinearLayout linTel;

  @NonNull
  public final IncludeTop1Binding top;

  private ActCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout linTel, @NonNull IncludeTop1Binding top) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.linTel = linTel;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups go lin1, lin_tel, top, and stop at the first one that returns null.
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_tel;
      LinearLayout linTel = ViewBindings.findChildViewById(rootView, id);
      if (linTel == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is fetched as a plain View and wrapped to reach its inner views.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      return new ActCustomerServiceBinding((LinearLayout) rootView, lin1, linTel, binding_top);
    }
    // The message carries the full resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
