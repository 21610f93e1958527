/*
 * Gives typed access to the act_authentication_success layout: three images, three rows, six
 * labels and an included header bound through IncludeTop6Binding. The inflate overloads create the
 * layout and pass its root to bind. bind finds all thirteen required children in field order and
 * assembles a single instance with final fields. A missing child ends the search with a
 * NullPointerException naming it.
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

public final class ActAuthenticationSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to that type, so any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCg;

  @NonNull
  public final ImageView imgSb;

  @NonNull
  public final ImageView imgShz;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final LinearLayout linSex;

  /**
   * Holds the nested binding built from the header view, not the header view itself.
   */
  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActAuthenticationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCg, @NonNull ImageView imgSb, @NonNull ImageView imgShz,
      @NonNull LinearLayout linHead, @NonNull LinearLayout linNickname,
      @NonNull LinearLayout linSex, @NonNull IncludeTop6Binding top,
      @NonNull TextView tvAreaCode, @NonNull TextView tvBut, @NonNull TextView tvDes,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgCg = imgCg;
    this.imgSb = imgSb;
    this.imgShz = imgShz;
    this.linHead = linHead;
    this.linNickname = linNickname;
    this.linSex = linSex;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvBut = tvBut;
    this.tvDes = tvDes;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root is added with addView only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.act_authentication_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthenticationSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, then searches the children of rootView. A null result
    // breaks out at once, skipping the remaining lookups, so id always names the first view that
    // was not found.
    missingId: {
      id = R.id.img_cg;
      ImageView imgCg = ViewBindings.findChildViewById(rootView, id);
      if (imgCg == null) {
        break missingId;
      }

      id = R.id.img_sb;
      ImageView imgSb = ViewBindings.findChildViewById(rootView, id);
      if (imgSb == null) {
        break missingId;
      }

      id = R.id.img_shz;
      ImageView imgShz = ViewBindings.findChildViewById(rootView, id);
      if (imgShz == null) {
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

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the presence of the header root is checked here; the nested binding comes from
      // IncludeTop6Binding.bind on that view.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_but;
      TextView tvBut = ViewBindings.findChildViewById(rootView, id);
      if (tvBut == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All thirteen lookups passed by this point; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActAuthenticationSuccessBinding((LinearLayout) rootView, imgCg, imgSb, imgShz,
          linHead, linNickname, linSex, binding_top, tvAreaCode, tvBut, tvDes, tvIdCardNumber,
          tvTitle, tvUserName);
    }
    // Example: if tv_title is absent while the eleven earlier lookups succeeded, id holds
    // R.id.tv_title and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
