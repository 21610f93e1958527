/*
 * Gives typed references to the views of the act_driver_order_info layout, so callers reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout and hands its
 * root to bind, or calls bind on a root it already has. bind looks up each required id under that
 * root in a fixed order and wraps the included top section in its own IncludeTop4Binding. Only
 * after every lookup succeeds does it call the private constructor, so each public field refers to
 * a view found in the same tree. A missing id stops the lookups and raises a NullPointerException
 * naming that id, and no partly filled instance is returned.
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
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns it.
 */
public final class ActDriverOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to ConstraintLayout,
   * so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two MapContainer fields are checked first in bind, so a layout lacking either one is
   * reported before any other missing view.
   */
  @NonNull
  public final MapContainer framelayoutBgMap;

  @NonNull
  public final MapContainer framelayoutMap;

  @NonNull
  public final ImageView imageUserPhoto;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomInfo;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linDeposit;

  @NonNull
  public final LinearLayout linDistance;

  @NonNull
  public final LinearLayout linDj;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Nested binding for the included top section, built from the view with id top rather than held
   * as a plain view, so that section's children are reached through this object.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBottomDes;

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
  public final TextView tvCancelDes;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvOrderMoneyFirst;

  @NonNull
  public final TextView tvPlaceBeginAddress;

  @NonNull
  public final TextView tvPlaceEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View, so any view class with this id is accepted, unlike the typed fields
   * above.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and it passes each argument only after checking that it
   * is non-null. Many parameters share a type, so a positional swap here or in the call in bind
   * would still compile and silently bind the wrong view.
   */
  private ActDriverOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapContainer framelayoutBgMap, @NonNull MapContainer framelayoutMap,
      @NonNull ImageView imageUserPhoto, @NonNull ImageView imgChat, @NonNull ImageView imgPhone,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linBottomInfo,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linDeposit,
      @NonNull LinearLayout linDistance, @NonNull LinearLayout linDj, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linTop, @NonNull IncludeTop4Binding top, @NonNull TextView tvAdd,
      @NonNull TextView tvBottomDes, @NonNull TextView tvBottomSure, @NonNull TextView tvBottomT1,
      @NonNull TextView tvBottomT2, @NonNull TextView tvBottomT3, @NonNull TextView tvBottomT4,
      @NonNull TextView tvCancelDes, @NonNull TextView tvCateName, @NonNull TextView tvDeclare,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvMinutes,
      @NonNull TextView tvNavi, @NonNull TextView tvOrderMoneyFirst,
      @NonNull TextView tvPlaceBeginAddress, @NonNull TextView tvPlaceEndAddress,
      @NonNull TextView tvPrice, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.framelayoutBgMap = framelayoutBgMap;
    this.framelayoutMap = framelayoutMap;
    this.imageUserPhoto = imageUserPhoto;
    this.imgChat = imgChat;
    this.imgPhone = imgPhone;
    this.linBottom = linBottom;
    this.linBottomInfo = linBottomInfo;
    this.linCancel = linCancel;
    this.linDeposit = linDeposit;
    this.linDistance = linDistance;
    this.linDj = linDj;
    this.linPrice = linPrice;
    this.linTop = linTop;
    this.top = top;
    this.tvAdd = tvAdd;
    this.tvBottomDes = tvBottomDes;
    this.tvBottomSure = tvBottomSure;
    this.tvBottomT1 = tvBottomT1;
    this.tvBottomT2 = tvBottomT2;
    this.tvBottomT3 = tvBottomT3;
    this.tvBottomT4 = tvBottomT4;
    this.tvCancelDes = tvCancelDes;
    this.tvCateName = tvCateName;
    this.tvDeclare = tvDeclare;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvMinutes = tvMinutes;
    this.tvNavi = tvNavi;
    this.tvOrderMoneyFirst = tvOrderMoneyFirst;
    this.tvPlaceBeginAddress = tvPlaceBeginAddress;
    this.tvPlaceEndAddress = tvPlaceEndAddress;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, narrowed to ConstraintLayout by this override.
    return rootView;
  }

  @NonNull
  public static ActDriverOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
    // ignores the layout parameters declared on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, and bind receives the right view. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.act_driver_order_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverOrderInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.framelayout_bg_map;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when the root is not a ViewGroup, in which case this first check already
      // fails and the error names framelayout_bg_map.
      MapContainer framelayoutBgMap = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutBgMap == null) {
        break missingId;
      }

      id = R.id.framelayout_map;
      MapContainer framelayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMap == null) {
        break missingId;
      }

      id = R.id.image_userPhoto;
      // The local variable's type also narrows the result, so a view with this id but a different
      // class raises ClassCastException here rather than the missing-view error.
      ImageView imageUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageUserPhoto == null) {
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

      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_deposit;
      LinearLayout linDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linDeposit == null) {
        break missingId;
      }

      id = R.id.lin_distance;
      LinearLayout linDistance = ViewBindings.findChildViewById(rootView, id);
      if (linDistance == null) {
        break missingId;
      }

      id = R.id.lin_dj;
      LinearLayout linDj = ViewBindings.findChildViewById(rootView, id);
      if (linDj == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is fetched as a plain View. Only the presence of the include itself is checked
      // at this step.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound before the remaining ids are checked, so any failure inside IncludeTop4Binding.bind
      // surfaces before tv_add and the later views are looked up.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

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

      id = R.id.tv_cancel_des;
      TextView tvCancelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDes == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_Navi;
      TextView tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_orderMoneyFirst;
      TextView tvOrderMoneyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyFirst == null) {
        break missingId;
      }

      id = R.id.tv_placeBeginAddress;
      TextView tvPlaceBeginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBeginAddress == null) {
        break missingId;
      }

      id = R.id.tv_placeEndAddress;
      TextView tvPlaceEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup. Reaching the return below means that every id in the block was found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all child lookups, so a wrong root type
      // surfaces as ClassCastException only once every id has been found.
      return new ActDriverOrderInfoBinding((ConstraintLayout) rootView, framelayoutBgMap,
          framelayoutMap, imageUserPhoto, imgChat, imgPhone, linBottom, linBottomInfo, linCancel,
          linDeposit, linDistance, linDj, linPrice, linTop, binding_top, tvAdd, tvBottomDes,
          tvBottomSure, tvBottomT1, tvBottomT2, tvBottomT3, tvBottomT4, tvCancelDes, tvCateName,
          tvDeclare, tvDes, tvDistance, tvMinutes, tvNavi, tvOrderMoneyFirst, tvPlaceBeginAddress,
          tvPlaceEndAddress, tvPrice, tvSure, tvTime, tvUserName, view);
    }
    // Reached only through a break. id still holds the value assigned just before the failing
    // lookup, and getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
