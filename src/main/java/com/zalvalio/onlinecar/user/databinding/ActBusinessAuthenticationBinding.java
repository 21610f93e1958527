/*
 * Binds the views of the act_business_authentication layout to typed final fields so callers reach
 * them without doing their own lookups. Either inflate overload inflates that layout and passes
 * the result to bind. bind looks up each required view by its resource ID in a fixed order and
 * stops at the first one it cannot find. When all are present, the private constructor stores them
 * together with the root, which getRoot hands back; when one is absent, bind throws instead of
 * returning a partly filled object. The top view is stored as the IncludeTop6Binding built from it
 * rather than as a plain view.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActBusinessAuthenticationBinding implements ViewBinding {
  /**
   * Root of the bound layout: the very view passed to bind, cast to LinearLayout, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddrDes;

  @NonNull
  public final EditText edBusinessScope;

  @NonNull
  public final EditText edCardName;

  @NonNull
  public final EditText edCardNo;

  @NonNull
  public final EditText edLegalCertId;

  @NonNull
  public final EditText edLegalPerson;

  @NonNull
  public final EditText edMailbox;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edSocialCreditCode;

  @NonNull
  public final EditText edTelphone;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edZipCode;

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
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final LinearLayout linLegalCertIdExpires;

  @NonNull
  public final LinearLayout linSocialCreditCodeExpires;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Holds the binding built from the view with ID top, not the raw view, so callers reach that
   * included part through the IncludeTop6Binding type.
   */
  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLegalCertIdExpires;

  @NonNull
  public final TextView tvSocialCreditCodeExpires;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view,
   * which is what lets every field be marked NonNull.
   */
  private ActBusinessAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edAddrDes, @NonNull EditText edBusinessScope,
      @NonNull EditText edCardName, @NonNull EditText edCardNo,
      @NonNull EditText edLegalCertId, @NonNull EditText edLegalPerson,
      @NonNull EditText edMailbox, @NonNull EditText edRealName,
      @NonNull EditText edSocialCreditCode, @NonNull EditText edTelphone,
      @NonNull EditText edUserMobile, @NonNull EditText edZipCode, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull ImageView imgBankAcctPhoto, @NonNull RoundImageView imgF,
      @NonNull ImageView imgSocialCreditCodePhoto, @NonNull RoundImageView imgZ,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linCard,
      @NonNull LinearLayout linLegalCertIdExpires, @NonNull LinearLayout linSocialCreditCodeExpires,
      @NonNull NestedScrollView nestedscrollview, @NonNull IncludeTop6Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvBankName,
      @NonNull TextView tvLegalCertIdExpires, @NonNull TextView tvSocialCreditCodeExpires,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAddrDes = edAddrDes;
    this.edBusinessScope = edBusinessScope;
    this.edCardName = edCardName;
    this.edCardNo = edCardNo;
    this.edLegalCertId = edLegalCertId;
    this.edLegalPerson = edLegalPerson;
    this.edMailbox = edMailbox;
    this.edRealName = edRealName;
    this.edSocialCreditCode = edSocialCreditCode;
    this.edTelphone = edTelphone;
    this.edUserMobile = edUserMobile;
    this.edZipCode = edZipCode;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imgBankAcctPhoto = imgBankAcctPhoto;
    this.imgF = imgF;
    this.imgSocialCreditCodePhoto = imgSocialCreditCodePhoto;
    this.imgZ = imgZ;
    this.linAddress = linAddress;
    this.linCard = linCard;
    this.linLegalCertIdExpires = linLegalCertIdExpires;
    this.linSocialCreditCodeExpires = linSocialCreditCodeExpires;
    this.nestedscrollview = nestedscrollview;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvBankName = tvBankName;
    this.tvLegalCertIdExpires = tvLegalCertIdExpires;
    this.tvSocialCreditCodeExpires = tvSocialCreditCodeExpires;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBusinessAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusinessAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout
    // parameters from it, while adding the view stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.act_business_authentication, parent, false);
    // With attachToParent true the parent must be non-null, because the view is added through
    // parent.addView; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBusinessAuthenticationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the resource
    // ID of the lookup that failed, which the error message reports.
    int id;
    // Each missing view breaks out to the throw at the end instead of nesting the checks, and
    // lookups run in field order, so only the first absent view is reported; if ed_addrDes is
    // found but ed_businessScope is not, id is left at R.id.ed_businessScope and no later lookup
    // runs.
    missingId: {
      id = R.id.ed_addrDes;
      // findChildViewById returns null when no view under rootView has this ID; the result is cast
      // to the assigned type, so a view of the wrong class fails here with a ClassCastException,
      // not the missing-view error.
      EditText edAddrDes = ViewBindings.findChildViewById(rootView, id);
      if (edAddrDes == null) {
        break missingId;
      }

      id = R.id.ed_businessScope;
      EditText edBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (edBusinessScope == null) {
        break missingId;
      }

      id = R.id.ed_cardName;
      EditText edCardName = ViewBindings.findChildViewById(rootView, id);
      if (edCardName == null) {
        break missingId;
      }

      id = R.id.ed_cardNo;
      EditText edCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edCardNo == null) {
        break missingId;
      }

      id = R.id.ed_legalCertId;
      EditText edLegalCertId = ViewBindings.findChildViewById(rootView, id);
      if (edLegalCertId == null) {
        break missingId;
      }

      id = R.id.ed_legalPerson;
      EditText edLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (edLegalPerson == null) {
        break missingId;
      }

      id = R.id.ed_mailbox;
      EditText edMailbox = ViewBindings.findChildViewById(rootView, id);
      if (edMailbox == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.ed_socialCreditCode;
      EditText edSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (edSocialCreditCode == null) {
        break missingId;
      }

      id = R.id.ed_telphone;
      EditText edTelphone = ViewBindings.findChildViewById(rootView, id);
      if (edTelphone == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.ed_zipCode;
      EditText edZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edZipCode == null) {
        break missingId;
      }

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

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = ViewBindings.findChildViewById(rootView, id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.lin_legalCertIdExpires;
      LinearLayout linLegalCertIdExpires = ViewBindings.findChildViewById(rootView, id);
      if (linLegalCertIdExpires == null) {
        break missingId;
      }

      id = R.id.lin_socialCreditCodeExpires;
      LinearLayout linSocialCreditCodeExpires = ViewBindings.findChildViewById(rootView, id);
      if (linSocialCreditCodeExpires == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is looked up as a plain View and only null-checked here before being handed to
      // IncludeTop6Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so a failure inside it stops bind before
      // tv_address is checked.
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_legalCertIdExpires;
      TextView tvLegalCertIdExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalCertIdExpires == null) {
        break missingId;
      }

      id = R.id.tv_socialCreditCodeExpires;
      TextView tvSocialCreditCodeExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCreditCodeExpires == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the layout's root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActBusinessAuthenticationBinding((LinearLayout) rootView, edAddrDes,
          edBusinessScope, edCardName, edCardNo, edLegalCertId, edLegalPerson, edMailbox,
          edRealName, edSocialCreditCode, edTelphone, edUserMobile, edZipCode, frame1, frame2,
          imgBankAcctPhoto, imgF, imgSocialCreditCodePhoto, imgZ, linAddress, linCard,
          linLegalCertIdExpires, linSocialCreditCodeExpires, nestedscrollview, binding_top,
          tvAddress, tvBankName, tvLegalCertIdExpires, tvSocialCreditCodeExpires, tvSure);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, for example ending in id/tv_sure when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail at bind time rather than
    // later, when a caller would touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
