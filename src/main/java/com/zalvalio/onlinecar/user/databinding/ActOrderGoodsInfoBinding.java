/*
 * Binds the act_order_goods_info layout, exposing its image, its row containers, the
 * ConstraintLayout around the image, an included IncludeTop6Binding top bar and nine TextViews.
 * inflate inflates the layout and passes the root to bind. bind walks every ID in a fixed order,
 * stops at the first one that is absent and throws with its resource name. When every lookup
 * succeeds, the private constructor stores all sixteen references in final fields.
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

public final class ActOrderGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  /**
   * Typed as ConstraintLayout despite the lin prefix; the lookup in bind casts to this type, so
   * the layout must declare a ConstraintLayout with this ID.
   */
  @NonNull
  public final ConstraintLayout linImg;

  @NonNull
  public final LinearLayout linOrderDate;

  @NonNull
  public final LinearLayout linOrderno;

  /**
   * Top bar from a third include variant, IncludeTop6Binding, bound separately from this class's
   * own views.
   */
  @NonNull
  public final IncludeTop6Binding top;

  @NonNull
  public final TextView tvAddrAddr;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvIsDef;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUser;

  private ActOrderGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linAddressInfo,
      @NonNull ConstraintLayout linImg, @NonNull LinearLayout linOrderDate,
      @NonNull LinearLayout linOrderno, @NonNull IncludeTop6Binding top,
      @NonNull TextView tvAddrAddr, @NonNull TextView tvAreaCode, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGname, @NonNull TextView tvIsDef, @NonNull TextView tvJf,
      @NonNull TextView tvOrderNo, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.img = img;
    this.linAddress = linAddress;
    this.linAddressInfo = linAddressInfo;
    this.linImg = linImg;
    this.linOrderDate = linOrderDate;
    this.linOrderno = linOrderno;
    this.top = top;
    this.tvAddrAddr = tvAddrAddr;
    this.tvAreaCode = tvAreaCode;
    this.tvCreateTime = tvCreateTime;
    this.tvGname = tvGname;
    this.tvIsDef = tvIsDef;
    this.tvJf = tvJf;
    this.tvOrderNo = tvOrderNo;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when requested, so the returned
    // binding's root is always the inflated view, not the parent.
    View root = inflater.inflate(R.layout.act_order_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderGoodsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order of the lookups decides which name is reported: if img and tv_user are both absent,
    // the error names R.id.img, because the block exits there first.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_address_info;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
        break missingId;
      }

      id = R.id.lin_img;
      // findChildViewById is generic, so the result is cast to ConstraintLayout at this
      // assignment; a view of an unrelated type under this ID throws ClassCastException.
      ConstraintLayout linImg = ViewBindings.findChildViewById(rootView, id);
      if (linImg == null) {
        break missingId;
      }

      // Mixed-case IDs such as lin_orderDate map to camel-case fields; the underscore part becomes
      // a capital letter (linOrderDate).
      id = R.id.lin_orderDate;
      LinearLayout linOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (linOrderDate == null) {
        break missingId;
      }

      id = R.id.lin_orderno;
      LinearLayout linOrderno = ViewBindings.findChildViewById(rootView, id);
      if (linOrderno == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Binding the include here means an error inside the top bar surfaces from
      // IncludeTop6Binding.bind, not from this block's fallback.
      IncludeTop6Binding binding_top = IncludeTop6Binding.bind(top);

      id = R.id.tv_addrAddr;
      TextView tvAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAddr == null) {
        break missingId;
      }

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_is_def;
      TextView tvIsDef = ViewBindings.findChildViewById(rootView, id);
      if (tvIsDef == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; several share the
      // TextView type, so a swap would compile but wire the wrong view to a field.
      return new ActOrderGoodsInfoBinding((LinearLayout) rootView, img, linAddress, linAddressInfo,
          linImg, linOrderDate, linOrderno, binding_top, tvAddrAddr, tvAreaCode, tvCreateTime,
          tvGname, tvIsDef, tvJf, tvOrderNo, tvUser);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
