/*
 * Builds the binding for the agent screen's layout. Either inflate overload inflates
 * R.layout.act_agent without attaching and passes the root to bind. bind looks up eight views in a
 * fixed order, binds the included top bar through IncludeTop1Binding.bind, and casts the root to
 * LinearLayout. The first missing view stops the lookup and ends in a NullPointerException that
 * names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Holds the views of R.layout.act_agent, the agent's profile and its grid of entries. Only bind
 * builds it, so every field is non-null once an instance exists.
 */
public final class ActAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so a view with id fragment_age of another type fails with a
   * ClassCastException when the lookup's result is assigned.
   */
  @NonNull
  public final FrameLayout fragmentAge;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The top bar's own views are reached through this binding.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvAddrAddr;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNickname;

  private ActAgentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentAge,
      @NonNull ImageView imgHead, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvAddrAddr, @NonNull TextView tvAge,
      @NonNull TextView tvArea, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.fragmentAge = fragmentAge;
    this.imgHead = imgHead;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddrAddr = tvAddrAddr;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, through parent.addView, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgentBinding bind(@NonNull View rootView) {
    // id names the first view that is not found, for the message below.
    int id;
    // A miss breaks out with id set to the view searched last. The return inside is the only exit
    // when all views are found.
    missingId: {
      id = R.id.fragment_age;
      FrameLayout fragmentAge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAge == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound right after the top view is found, before the remaining text views are checked.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_addrAddr;
      TextView tvAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAddr == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActAgentBinding((LinearLayout) rootView, fragmentAge, imgHead, recyclerview,
          binding_top, tvAddrAddr, tvAge, tvArea, tvNickname);
    }
    // For example, with only tv_area missing, seven lookups pass, id holds R.id.tv_area at the
    // break, and the message names it. With several missing, the earliest in this order, such as
    // fragment_age, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
