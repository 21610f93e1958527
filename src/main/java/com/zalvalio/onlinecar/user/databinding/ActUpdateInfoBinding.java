/*
 * Binds the act_update_info layout to typed references for nine required children: an ImageView,
 * four LinearLayouts, three TextViews and the view with id top. The top view is stored as the
 * IncludeTop6Binding that IncludeTop6Binding.bind returns. inflate creates the tree from the
 * layout and delegates to bind, the only place an instance is built. bind checks the ids in field
 * order and stops at the first one absent, throwing a NullPointerException that names it, so a
 * returned instance has every field set.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linSex;

  /**
   * Not the raw included view but the binding created from it by IncludeTop6Binding.bind.
   */
  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that each instance comes from bind, after every lookup has returned non-null.
   */
  private ActUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linHead, @NonNull LinearLayout linNickname,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linSex,
      @NonNull IncludeTop6Binding top, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.img = img;
    this.linHead = linHead;
    this.linNickname = linNickname;
    this.linPhone = linPhone;
    this.linSex = linSex;
    this.top = top;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root then has no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that inflate returns the layout's own root; when
    // attachToParent is true, the root is added to parent separately, and either way bind gets
    // that same root.
    View root = inflater.inflate(R.layout.act_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_nickname;
      LinearLayout linNickname = ViewBindings.findChildViewById(rootView, id);
      if (linNickname == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The top id is matched as a plain View and then handed to IncludeTop6Binding.bind, whose
      // result goes into the top field.
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown even though all lookups succeeded.
      return new ActUpdateInfoBinding((LinearLayout) rootView, img, linHead, linNickname, linPhone,
          linSex, binding_top, tvName, tvPhone, tvSex);
    }
    // id holds the first id not found; for example, if img and lin_head exist but lin_nickname
    // does not, the message names lin_nickname and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
