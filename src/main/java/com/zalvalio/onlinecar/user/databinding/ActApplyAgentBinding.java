/*
 * Gives typed access to the views of the act_apply_agent layout: five text inputs, the area row
 * and its label, the tvSure label and the included header. Both inflate overloads create the
 * layout and pass its root to bind. bind finds each required child, builds the header through
 * IncludeTop1Binding and returns one instance whose fields never change. bind can also be used on
 * a view inflated elsewhere from the same layout.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActApplyAgentBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as a LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edIdCardNumber;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final LinearLayout linArea;

  /**
   * Holds the header's nested binding rather than its root view, so callers reach the header's own
   * views through it.
   */
  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSure;

  private ActApplyAgentBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddressInfo,
      @NonNull EditText edIdCardNumber, @NonNull EditText edRealName,
      @NonNull EditText edRemarks, @NonNull EditText edUserMobile, @NonNull LinearLayout linArea,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvArea, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edAddressInfo = edAddressInfo;
    this.edIdCardNumber = edIdCardNumber;
    this.edRealName = edRealName;
    this.edRemarks = edRemarks;
    this.edUserMobile = edUserMobile;
    this.linArea = linArea;
    this.top = top;
    this.tvArea = tvArea;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the root is added to parent here instead, so
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActApplyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_apply_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplyAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so breaking out of this block leaves id set to the
    // first absent view. Lookups run in field order and stop at that first miss.
    missingId: {
      id = R.id.ed_address_info;
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_idCardNumber;
      EditText edIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.lin_area;
      LinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      id = R.id.top;
      // Only the header root's presence is checked here; the nested binding is then built from
      // that view by IncludeTop1Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActApplyAgentBinding((LinearLayout) rootView, edAddressInfo, edIdCardNumber,
          edRealName, edRemarks, edUserMobile, linArea, binding_top, tvArea, tvSure);
    }
    // Reached only through a break. Example: if ed_remarks is absent after the first four inputs
    // were found, id still holds R.id.ed_remarks, and getResourceName turns it into its full
    // package:id/ed_remarks form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
