/*
 * Binds the act_recommend_code layout. bind resolves a frame, four image views, three text views
 * and the included top layout into final fields, and inflate creates the tree before calling bind.
 * A missing child stops binding at once and raises an exception naming it, so a partially filled
 * binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActRecommendCodeBinding implements ViewBinding {
  /**
   * Private root, returned typed as LinearLayout by getRoot. bind casts the supplied view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  private ActRecommendCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameCode, @NonNull ImageView imgCode, @NonNull ImageView imgHead,
      @NonNull ImageView imgLogo, @NonNull ImageView imgVip, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvLogo, @NonNull TextView tvNickname, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.frameCode = frameCode;
    this.imgCode = imgCode;
    this.imgHead = imgHead;
    this.imgLogo = imgLogo;
    this.imgVip = imgVip;
    this.top = top;
    this.tvLogo = tvLogo;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecommendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecommendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the result is always the inflated root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_recommend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecommendCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is overwritten before each search, so after a break it names the one view not found.
    // Lookups follow the order shown, frame_code first and tv_share last. Example: if img_vip and
    // tv_share are both missing, id ends as R.id.img_vip because the break happens there.
    missingId: {
      id = R.id.frame_code;
      FrameLayout frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included top view is bound here, between the image and text lookups, so its nested
      // binding exists before tv_logo is searched.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Only reached after all nine lookups found a view. The root cast requires a LinearLayout
      // outer element.
      return new ActRecommendCodeBinding((LinearLayout) rootView, frameCode, imgCode, imgHead,
          imgLogo, imgVip, binding_top, tvLogo, tvNickname, tvShare);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
