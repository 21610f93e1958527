/*
 * Binds the views of the act_driver_order_finish layout to typed, non-null fields, so callers
 * reach them without repeated findViewById calls. Control enters through either inflate overload,
 * which inflates the layout and hands its root to bind. bind looks up every required child by ID
 * in a fixed order and builds the object only when all are found. If any is absent it throws
 * instead, so no instance ever holds a null field.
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
 * Instances are immutable holders. Every view field is final and set once in the private
 * constructor, which only bind calls.
 */
public final class ActDriverOrderFinishBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageUserPhoto;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar10;

  @NonNull
  public final ImageView imgStar11;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar20;

  @NonNull
  public final ImageView imgStar21;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar30;

  @NonNull
  public final ImageView imgStar31;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar40;

  @NonNull
  public final ImageView imgStar41;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final ImageView imgStar50;

  @NonNull
  public final ImageView imgStar51;

  @NonNull
  public final LinearLayout linPj;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Holds a nested binding, not a raw View, because the child with ID top is handed to
   * IncludeTop4Binding.bind and its children are resolved by that class.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPlaceBeginAddress;

  @NonNull
  public final TextView tvPlaceEndAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDriver;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so subclass methods need a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so that bind is the only way to create an instance, after each argument has been
   * checked for null.
   */
  private ActDriverOrderFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageUserPhoto, @NonNull ImageView imgChat, @NonNull ImageView imgPhone,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar10, @NonNull ImageView imgStar11,
      @NonNull ImageView imgStar2, @NonNull ImageView imgStar20, @NonNull ImageView imgStar21,
      @NonNull ImageView imgStar3, @NonNull ImageView imgStar30, @NonNull ImageView imgStar31,
      @NonNull ImageView imgStar4, @NonNull ImageView imgStar40, @NonNull ImageView imgStar41,
      @NonNull ImageView imgStar5, @NonNull ImageView imgStar50, @NonNull ImageView imgStar51,
      @NonNull LinearLayout linPj, @NonNull LinearLayout linPrice, @NonNull LinearLayout linTop,
      @NonNull IncludeTop4Binding top, @NonNull TextView tvAdd, @NonNull TextView tvCateName,
      @NonNull TextView tvDeclare, @NonNull TextView tvDes, @NonNull TextView tvPlaceBeginAddress,
      @NonNull TextView tvPlaceEndAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDriver, @NonNull TextView tvReMsg, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.imageUserPhoto = imageUserPhoto;
    this.imgChat = imgChat;
    this.imgPhone = imgPhone;
    this.imgStar1 = imgStar1;
    this.imgStar10 = imgStar10;
    this.imgStar11 = imgStar11;
    this.imgStar2 = imgStar2;
    this.imgStar20 = imgStar20;
    this.imgStar21 = imgStar21;
    this.imgStar3 = imgStar3;
    this.imgStar30 = imgStar30;
    this.imgStar31 = imgStar31;
    this.imgStar4 = imgStar4;
    this.imgStar40 = imgStar40;
    this.imgStar41 = imgStar41;
    this.imgStar5 = imgStar5;
    this.imgStar50 = imgStar50;
    this.imgStar51 = imgStar51;
    this.linPj = linPj;
    this.linPrice = linPrice;
    this.linTop = linTop;
    this.top = top;
    this.tvAdd = tvAdd;
    this.tvCateName = tvCateName;
    this.tvDeclare = tvDeclare;
    this.tvDes = tvDes;
    this.tvPlaceBeginAddress = tvPlaceBeginAddress;
    this.tvPlaceEndAddress = tvPlaceEndAddress;
    this.tvPrice = tvPrice;
    this.tvPriceDriver = tvPriceDriver;
    this.tvReMsg = tvReMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which callers can hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActDriverOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root's layout params then come from no parent, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDriverOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be created for it, but attachToRoot is
    // always false. Attaching here would make inflate return the parent rather than the inflated
    // root.
    View root = inflater.inflate(R.layout.act_driver_order_finish, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it. With
    // false, the parent may be null.
    if (attachToParent) {
      // Adding the view manually keeps root as the inflated layout itself, which is what bind
      // expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDriverOrderFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it still names the view that failed.
      // For example, if image_userPhoto is found but img_chat is not, id equals R.id.img_chat at
      // the break, that name is reported, and the views after it are never looked up.
      id = R.id.image_userPhoto;
      // ViewBindings.findChildViewById searches below rootView. A null result means no view with
      // this ID exists there.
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

      // The lookup order fixes which ID is reported when several are missing: only the first one
      // in this sequence.
      id = R.id.img_star1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star10;
      ImageView imgStar10 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar10 == null) {
        break missingId;
      }

      id = R.id.img_star11;
      ImageView imgStar11 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar11 == null) {
        break missingId;
      }

      id = R.id.img_star2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star20;
      ImageView imgStar20 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar20 == null) {
        break missingId;
      }

      id = R.id.img_star21;
      ImageView imgStar21 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar21 == null) {
        break missingId;
      }

      id = R.id.img_star3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star30;
      ImageView imgStar30 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar30 == null) {
        break missingId;
      }

      id = R.id.img_star31;
      ImageView imgStar31 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar31 == null) {
        break missingId;
      }

      id = R.id.img_star4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star40;
      ImageView imgStar40 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar40 == null) {
        break missingId;
      }

      id = R.id.img_star41;
      ImageView imgStar41 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar41 == null) {
        break missingId;
      }

      id = R.id.img_star5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.img_star50;
      ImageView imgStar50 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar50 == null) {
        break missingId;
      }

      id = R.id.img_star51;
      ImageView imgStar51 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar51 == null) {
        break missingId;
      }

      id = R.id.lin_pj;
      LinearLayout linPj = ViewBindings.findChildViewById(rootView, id);
      if (linPj == null) {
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

      // The include's root is fetched as a plain View. Its concrete type is left to
      // IncludeTop4Binding.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top is known to be non-null. Any failure inside the nested bind comes from
      // that class, not from the missingId block.
      IncludeTop4Binding bindingTop = IncludeTop4Binding.bind(top);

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

      id = R.id.tv_price_driver;
      TextView tvPriceDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDriver == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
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

      // Last lookup. Reaching past this check means all the required views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind only
      // accepts a root of that type. Arguments must match the constructor's parameter order, since
      // many share a type and a swap would still compile.
      return new ActDriverOrderFinishBinding((ConstraintLayout) rootView, imageUserPhoto, imgChat,
          imgPhone, imgStar1, imgStar10, imgStar11, imgStar2, imgStar20, imgStar21, imgStar3,
          imgStar30, imgStar31, imgStar4, imgStar40, imgStar41, imgStar5, imgStar50, imgStar51,
          linPj, linPrice, linTop, bindingTop, tvAdd, tvCateName, tvDeclare, tvDes,
          tvPlaceBeginAddress, tvPlaceEndAddress, tvPrice, tvPriceDriver, tvReMsg, tvTime,
          tvUserName, view);
    }
    // Reached only by a break out of missingId, because the success path returns inside the block.
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout that lacks a required view is reported at bind time, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
