/*
 * Binds the act_logistics layout: a LinearLayout root holding a RecyclerView, two TextViews and an
 * included header. The header's own views are wrapped in a nested IncludeTop4Binding. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the four ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding for the included view with id top. Its views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvBillno;

  @NonNull
  public final TextView tvCompany;

  private ActLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop4Binding top, @NonNull TextView tvBillno, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvBillno = tvBillno;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating without attachment.
   */
  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogisticsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    // Each failed lookup breaks to the error path after this block, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because only its presence is checked here. IncludeTop4Binding.bind
      // then receives it.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Called before tv_billno and tv_company are checked. The nested binding is therefore built
      // even when a later lookup fails and the whole result is discarded.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_billno;
      TextView tvBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvBillno == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActLogisticsBinding((LinearLayout) rootView, recyclerview, binding_top, tvBillno,
          tvCompany);
    }
    // Runs only after a break. It converts the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
