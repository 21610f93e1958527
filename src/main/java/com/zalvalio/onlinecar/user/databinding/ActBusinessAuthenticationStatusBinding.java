/*
 * Inflates the act_business_authentication_status layout and gathers typed references to its
 * views, so callers can reach them without doing their own lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every required view in a fixed order, wraps the included layout under
 * top in its own binding, and only then calls the private constructor. Every field is final and
 * set once, and a missing view aborts binding with an exception naming the first absent id, so a
 * half-filled instance is never returned.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.onlinecar.user.R;

public final class ActBusinessAuthenticationStatusBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's outer LinearLayout; getRoot is the only way to reach
   * it, and the cast in bind is what guarantees the type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView imgBankAcctPhoto;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final ImageView imgSocialCreditCodePhoto;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * View; it is built from the view found under the id top.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAddrDes;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLegalCertId;

  @NonNull
  public final TextView tvLegalCertIdExpires;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSocialCreditCode;

  @NonNull
  public final TextView tvSocialCreditCodeExpires;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTelphone;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * that check is what makes the NonNull annotations on the fields hold.
   */
  private ActBusinessAuthenticationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull ImageView imgBankAcctPhoto,
      @NonNull RoundImageView imgF, @NonNull ImageView imgSocialCreditCodePhoto,
      @NonNull ImageView imgStatus, @NonNull RoundImageView imgZ, @NonNull LinearLayout linHead,
      @NonNull NestedScrollView nestedscrollview, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvAddrDes, @NonNull TextView tvAddress, @NonNull TextView tvBusinessScope,
      @NonNull TextView tvCard, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
      @NonNull TextView tvLegalCertId, @NonNull TextView tvLegalCertIdExpires,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvMailbox, @NonNull TextView tvRealName,
      @NonNull TextView tvSocialCreditCode, @NonNull TextView tvSocialCreditCodeExpires,
      @NonNull TextView tvStatus, @NonNull TextView tvSure, @NonNull TextView tvTelphone,
      @NonNull TextView tvUserMobile, @NonNull TextView tvZipCode) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgBankAcctPhoto = imgBankAcctPhoto;
    this.imgF = imgF;
    this.imgSocialCreditCodePhoto = imgSocialCreditCodePhoto;
    this.imgStatus = imgStatus;
    this.imgZ = imgZ;
    this.linHead = linHead;
    this.nestedscrollview = nestedscrollview;
    this.top = top;
    this.tvAddrDes = tvAddrDes;
    this.tvAddress = tvAddress;
    this.tvBusinessScope = tvBusinessScope;
    this.tvCard = tvCard;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvLegalCertId = tvLegalCertId;
    this.tvLegalCertIdExpires = tvLegalCertIdExpires;
    this.tvLegalPerson = tvLegalPerson;
    this.tvMailbox = tvMailbox;
    this.tvRealName = tvRealName;
    this.tvSocialCreditCode = tvSocialCreditCode;
    this.tvSocialCreditCodeExpires = tvSocialCreditCodeExpires;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTelphone = tvTelphone;
    this.tvUserMobile = tvUserMobile;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Returns the same root instance on every call: the view that inflate produced or the one passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root is not attached and gets no layout parameters
   * from a parent container.
   */
  @NonNull
  public static ActBusinessAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters can be built for it.
   * attachToRoot stays false because, with true, the inflater would return the parent instead of
   * the layout's root, and bind needs that root.
   */
  @NonNull
  public static ActBusinessAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_business_authentication_status, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent ends in a
    // NullPointerException from addView. The view is added before bind runs, so if binding then
    // fails, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built by either inflate overload or by other means, as long as its root is a
   * LinearLayout and every id below is present beneath it; the first absent view stops all later
   * lookups.
   */
  @NonNull
  public static ActBusinessAuthenticationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // On success, control leaves this labelled block through the return at its end; every break
    // lands just past it, with id still holding the value being searched.
    missingId: {
      // Example: if frame1 and frame2 are found but img_bankAcctPhoto is not, id is
      // R.id.img_bankAcctPhoto when the break fires, the message names that id, and none of the
      // later views are looked up.
      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.img_bankAcctPhoto;
      ImageView imgBankAcctPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBankAcctPhoto == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_socialCreditCodePhoto;
      ImageView imgSocialCreditCodePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialCreditCodePhoto == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.top;
      // The included layout's root is fetched as a plain View and its binding is built at once; if
      // a later lookup fails, that nested binding is dropped along with everything else.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_addrDes;
      TextView tvAddrDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDes == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_businessScope;
      TextView tvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_cardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_legalCertId;
      TextView tvLegalCertId = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertId == null) {
        break missingId;
      }

      id = R.id.tv_legalCertIdExpires;
      TextView tvLegalCertIdExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertIdExpires == null) {
        break missingId;
      }

      id = R.id.tv_legalPerson;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_mailbox;
      TextView tvMailbox = ViewBindings.findChildViewById(rootView, id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_socialCreditCode;
      TextView tvSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_socialCreditCodeExpires;
      TextView tvSocialCreditCodeExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCreditCodeExpires == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_telphone;
      TextView tvTelphone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelphone == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_zipCode;
      TextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null here; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActBusinessAuthenticationStatusBinding((LinearLayout) rootView, frame1, frame2,
          imgBankAcctPhoto, imgF, imgSocialCreditCodePhoto, imgStatus, imgZ, linHead,
          nestedscrollview, binding_top, tvAddrDes, tvAddress, tvBusinessScope, tvCard, tvCardName,
          tvCardNo, tvLegalCertId, tvLegalCertIdExpires, tvLegalPerson, tvMailbox, tvRealName,
          tvSocialCreditCode, tvSocialCreditCodeExpires, tvStatus, tvSure, tvTelphone,
          tvUserMobile, tvZipCode);
    }
    // Turns the failing numeric id into its full resource name for the message;
    // Resources.getResourceName throws Resources.NotFoundException instead if the id is not a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with a null field; the message
    // ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
