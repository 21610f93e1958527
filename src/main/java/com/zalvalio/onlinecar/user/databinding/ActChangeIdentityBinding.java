/*
 * Inflates the act_change_identity layout and holds its three FrameLayout containers. Inflation
 * always passes the new root to bind. bind fetches each container in turn, throws on the first
 * missing one, and otherwise builds the immutable binding through the private constructor.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActChangeIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutCompany;

  @NonNull
  public final FrameLayout framelayoutDriver;

  @NonNull
  public final FrameLayout framelayoutUser;

  /**
   * Private, so every instance comes from bind and each container field is known to be non-null.
   */
  private ActChangeIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutCompany, @NonNull FrameLayout framelayoutDriver,
      @NonNull FrameLayout framelayoutUser) {
    this.rootView = rootView;
    this.framelayoutCompany = framelayoutCompany;
    this.framelayoutDriver = framelayoutDriver;
    this.framelayoutUser = framelayoutUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; when attachToParent is true
    // it is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_change_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Example: if framelayout_company is found and framelayout_driver is not, id holds
      // R.id.framelayout_driver at the break, the message names it, and framelayout_user is never
      // searched.
      id = R.id.framelayout_company;
      FrameLayout framelayoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutCompany == null) {
        break missingId;
      }

      id = R.id.framelayout_driver;
      FrameLayout framelayoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutDriver == null) {
        break missingId;
      }

      id = R.id.framelayout_user;
      FrameLayout framelayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutUser == null) {
        break missingId;
      }

      return new ActChangeIdentityBinding((LinearLayout) rootView, framelayoutCompany,
          framelayoutDriver, framelayoutUser);
    }
    // getResourceName gives the full name of the failing id for the message; it throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
