/*
 * Maps the act_progress_info layout onto typed fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by id and either returns a binding holding all of
 * them or throws, naming the first one that is absent. The top and top_goods children are included
 * layouts, so each is wrapped in its own binding object. All fields are final and set once by the
 * private constructor, so instances come only from inflate or bind.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActProgressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTy;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView picRecyclerview;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final IncludeOrderInfoGoodsBinding topGoods;

  @NonNull
  public final TextView tvRefundCause;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMsg;

  @NonNull
  public final TextView tvResult;

  private ActProgressInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTy,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView picRecyclerview,
      @NonNull IncludeTop4Binding top, @NonNull IncludeOrderInfoGoodsBinding topGoods,
      @NonNull TextView tvRefundCause, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvRefundMsg, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.linTy = linTy;
    this.nestedscrollview = nestedscrollview;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.topGoods = topGoods;
    this.tvRefundCause = tvRefundCause;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMsg = tvRefundMsg;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root rather than
    // parent, while parent still supplies layout parameters. Attaching then happens by hand, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_progress_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProgressInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id before searching, so breaking out leaves id naming the missing
    // view, and only the first missing view in this order is reported. Example: with
    // tv_refundMoney absent, the six earlier lookups succeed, id becomes R.id.tv_refundMoney, and
    // the break skips the constructor.
    missingId: {
      id = R.id.lin_ty;
      LinearLayout linTy = ViewBindings.findChildViewById(rootView, id);
      if (linTy == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included root is found, before the remaining
      // lookups run.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.top_goods;
      View topGoods = ViewBindings.findChildViewById(rootView, id);
      if (topGoods == null) {
        break missingId;
      }
      IncludeOrderInfoGoodsBinding binding_topGoods = IncludeOrderInfoGoodsBinding.bind(topGoods);

      id = R.id.tv_refundCause;
      TextView tvRefundCause = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCause == null) {
        break missingId;
      }

      id = R.id.tv_refundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refundMsg;
      TextView tvRefundMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMsg == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's outer element
      // to be a LinearLayout.
      return new ActProgressInfoBinding((LinearLayout) rootView, linTy, nestedscrollview,
          picRecyclerview, binding_top, binding_topGoods, tvRefundCause, tvRefundMoney, tvRefundMsg,
          tvResult);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in id/tv_refundMoney rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
