/*
 * Binds the act_user_order_info layout to typed, final references: two MapContainer views, image
 * and linear-layout children, a group of bottom text views, and the included top section. Both
 * inflate overloads inflate the layout and then call bind. bind resolves each id in a fixed order
 * and either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find. The top section is wrapped in its own IncludeTop4Binding, so its views are
 * reached through that nested object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MapContainer;

import com.zalvalio.onlinecar.user.R;

/**
 * Every public field is final and set once by the private constructor. bind builds an instance
 * only after all lookups succeed, so each field is non-null for the life of the object.
 */
public final class ActUserOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapContainer framelayoutBgMap;

  @NonNull
  public final MapContainer framelayoutMap;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomInfo;

  @NonNull
  public final LinearLayout linBottomPay;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvBottomSure;

  @NonNull
  public final TextView tvBottomT1;

  @NonNull
  public final TextView tvBottomT2;

  @NonNull
  public final TextView tvBottomT3;

  @NonNull
  public final TextView tvBottomT4;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  /**
   * Private, so the only entry point is bind, which passes its lookup results in this order.
   */
  private ActUserOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapContainer framelayoutBgMap, @NonNull MapContainer framelayoutMap,
      @NonNull ImageView imagePhoto, @NonNull ImageView imgChat, @NonNull ImageView imgPhone,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linBottomInfo,
      @NonNull LinearLayout linBottomPay, @NonNull LinearLayout linButton,
      @NonNull LinearLayout linInfo, @NonNull LinearLayout linTop, @NonNull LinearLayout linUserInfo,
      @NonNull IncludeTop4Binding top, @NonNull TextView topName, @NonNull TextView tvAdd,
      @NonNull TextView tvBottomDes, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvBottomSure,
      @NonNull TextView tvBottomT1, @NonNull TextView tvBottomT2, @NonNull TextView tvBottomT3,
      @NonNull TextView tvBottomT4, @NonNull TextView tvCateName, @NonNull TextView tvDes,
      @NonNull TextView tvNavi, @NonNull TextView tvNickname, @NonNull TextView tvPay,
      @NonNull TextView tvSure, @NonNull View view) {
    this.rootView = rootView;
    this.framelayoutBgMap = framelayoutBgMap;
    this.framelayoutMap = framelayoutMap;
    this.imagePhoto = imagePhoto;
    this.imgChat = imgChat;
    this.imgPhone = imgPhone;
    this.linBottom = linBottom;
    this.linBottomInfo = linBottomInfo;
    this.linBottomPay = linBottomPay;
    this.linButton = linButton;
    this.linInfo = linInfo;
    this.linTop = linTop;
    this.linUserInfo = linUserInfo;
    this.top = top;
    this.topName = topName;
    this.tvAdd = tvAdd;
    this.tvBottomDes = tvBottomDes;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvBottomSure = tvBottomSure;
    this.tvBottomT1 = tvBottomT1;
    this.tvBottomT2 = tvBottomT2;
    this.tvBottomT3 = tvBottomT3;
    this.tvBottomT4 = tvBottomT4;
    this.tvCateName = tvCateName;
    this.tvDes = tvDes;
    this.tvNavi = tvNavi;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged each time.
    return rootView;
  }

  @NonNull
  public static ActUserOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; use the three-argument form when a
    // container is known, so that layout params can be built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is inflated detached and added
    // below only when asked.
    View root = inflater.inflate(R.layout.act_user_order_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout lacking any required id fails here with the
    // same exception as a direct bind.
    return bind(root);
  }

  @NonNull
  public static ActUserOrderInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block is the single exit for all failed lookups. Because id is overwritten just
    // before each lookup, it still holds the absent view's id after a break. For example, if
    // everything up to tv_bottom_t2 is found but tv_bottom_t3 is not, id is R.id.tv_bottom_t3, and
    // tv_bottom_t4 and the later ids are never checked.
    missingId: {
      id = R.id.framelayout_bg_map;
      // The two map containers are looked up first, so a layout lacking them fails before any
      // other view is checked.
      MapContainer framelayoutBgMap = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutBgMap == null) {
        break missingId;
      }

      id = R.id.framelayout_map;
      MapContainer framelayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMap == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom_info;
      LinearLayout linBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (linBottomInfo == null) {
        break missingId;
      }

      id = R.id.lin_bottom_pay;
      LinearLayout linBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (linBottomPay == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the existence of the include's root is tested here; resolving its inner views is left
      // to IncludeTop4Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Created as soon as top is found, before the remaining lookups, so it is discarded if a
      // later id is missing.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_des;
      TextView tvBottomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sure;
      TextView tvBottomSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSure == null) {
        break missingId;
      }

      id = R.id.tv_bottom_t1;
      TextView tvBottomT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_t2;
      TextView tvBottomT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_t3;
      TextView tvBottomT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_t4;
      TextView tvBottomT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT4 == null) {
        break missingId;
      }

      // The id keeps a capital letter (tv_cateName) while the field is tvCateName; renaming the id
      // in the layout must be matched in this line.
      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The id is spelled tv_Navi with a capital N while the field is tvNavi, so renaming either
      // one needs the other changed too.
      id = R.id.tv_Navi;
      TextView tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActUserOrderInfoBinding((ConstraintLayout) rootView, framelayoutBgMap,
          framelayoutMap, imagePhoto, imgChat, imgPhone, linBottom, linBottomInfo, linBottomPay,
          linButton, linInfo, linTop, linUserInfo, binding_top, topName, tvAdd, tvBottomDes,
          tvBottomLeft, tvBottomRight, tvBottomSure, tvBottomT1, tvBottomT2, tvBottomT3, tvBottomT4,
          tvCateName, tvDes, tvNavi, tvNickname, tvPay, tvSure, view);
    }
    // Resolves the stored id to its full resource name, of the form package:id/tv_bottom_t3 in the
    // case traced above, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
