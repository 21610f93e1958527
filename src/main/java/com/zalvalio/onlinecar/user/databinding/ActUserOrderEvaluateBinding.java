/*
 * Binds the act_user_order_evaluate layout to typed, final references. bind looks up each required
 * child of a ConstraintLayout root by id, and both inflate overloads inflate the layout and then
 * go through bind. The lookups run in a fixed order and stop at the first id that is absent, which
 * becomes a NullPointerException naming that resource, so an instance exists only when every view
 * was found. The included top section gets its own IncludeTop4Binding, built from the view that
 * carries the top id.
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

import com.zalvalio.onlinecar.user.R;

/**
 * Holds one reference per required view. All are assigned once in the private constructor, and
 * bind calls that constructor only after every lookup succeeded, so no field is ever null.
 */
public final class ActUserOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout linEndAddress;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linStartAddress;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linUserInfo;

  /**
   * Not a view but the nested binding of the included top section, so that section's views are
   * reached through this object.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderMoneyYouhui;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Typed as plain View, so any view class carrying the view id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes each checked view in this parameter
   * order.
   */
  private ActUserOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull ImageView imgChat, @NonNull ImageView imgPhone,
      @NonNull LinearLayout linEndAddress, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linStartAddress, @NonNull LinearLayout linTop,
      @NonNull LinearLayout linUserInfo, @NonNull IncludeTop4Binding top,
      @NonNull TextView topName, @NonNull TextView tvAdd, @NonNull TextView tvCateName,
      @NonNull TextView tvDate, @NonNull TextView tvDeclare, @NonNull TextView tvDes,
      @NonNull TextView tvEndAddress, @NonNull TextView tvLeft, @NonNull TextView tvNickname,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderMoneyYouhui,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvRight, @NonNull TextView tvServiceScore,
      @NonNull TextView tvStartAddress, @NonNull View view) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.imgChat = imgChat;
    this.imgPhone = imgPhone;
    this.linEndAddress = linEndAddress;
    this.linPrice = linPrice;
    this.linStartAddress = linStartAddress;
    this.linTop = linTop;
    this.linUserInfo = linUserInfo;
    this.top = top;
    this.topName = topName;
    this.tvAdd = tvAdd;
    this.tvCateName = tvCateName;
    this.tvDate = tvDate;
    this.tvDeclare = tvDeclare;
    this.tvDes = tvDes;
    this.tvEndAddress = tvEndAddress;
    this.tvLeft = tvLeft;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvOrderMoneyYouhui = tvOrderMoneyYouhui;
    this.tvPriceTotal = tvPriceTotal;
    this.tvRight = tvRight;
    this.tvServiceScore = tvServiceScore;
    this.tvStartAddress = tvStartAddress;
    this.view = view;
  }

  /**
   * Returns the same object on every call; after inflate it is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params, while
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.act_user_order_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserOrderEvaluateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id before the lookup, so after a break the variable holds exactly the
    // absent view's id. For example, if image_photo and img_chat are found but img_phone is not,
    // id stays R.id.img_phone and the later lookups are never tried.
    missingId: {
      id = R.id.image_photo;
      // Searches rootView's descendants for the id; null means absent, while a view with this id
      // but another class fails with a ClassCastException at this assignment instead.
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

      id = R.id.lin_end_address;
      LinearLayout linEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEndAddress == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_start_address;
      LinearLayout linStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (linStartAddress == null) {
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
      // Only the presence of the include's root view is checked here; its children are resolved by
      // IncludeTop4Binding.bind on the next line.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later id turns out to be
      // missing and the whole bind then throws.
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

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderMoneyYouhui;
      TextView tvOrderMoneyYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyYouhui == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_service_score;
      TextView tvServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast requires the layout root to
      // be a ConstraintLayout and throws a ClassCastException otherwise.
      return new ActUserOrderEvaluateBinding((ConstraintLayout) rootView, imagePhoto, imgChat,
          imgPhone, linEndAddress, linPrice, linStartAddress, linTop, linUserInfo, binding_top,
          topName, tvAdd, tvCateName, tvDate, tvDeclare, tvDes, tvEndAddress, tvLeft, tvNickname,
          tvNumber, tvOrderMoneyYouhui, tvPriceTotal, tvRight, tvServiceScore, tvStartAddress, view);
    }
    // Turns the stored id into its full resource name, of the form package:id/img_phone in the
    // case traced above, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
