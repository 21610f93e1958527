/*
 * Inflates the act_check_phone layout and binds two EditText fields, an included layout under top
 * and two TextViews into an immutable holder. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each view in the order written, wraps the include in its own
 * binding, and either returns a complete instance or throws naming the first missing id.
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

public final class ActCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private so that only bind creates instances, after each argument has passed its null check.
   */
  private ActCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhone,
      @NonNull EditText edYzm, @NonNull IncludeTop1Binding top, @NonNull TextView tvSure,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.top = top;
    this.tvSure = tvSure;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from that parent
    // while still returning the layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is fetched as a plain View and bound at once; if tv_sure or tv_yzm is then
      // missing, this nested binding is discarded.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // All five lookups passed; the cast requires the root to be a LinearLayout.
      return new ActCheckPhoneBinding((LinearLayout) rootView, edPhone, edYzm, binding_top, tvSure,
          tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
