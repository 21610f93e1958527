/*
 * Ties the act_set_price layout to typed references for one checkbox, four EditText inputs, eight
 * TextView fields and an included header. inflate builds the tree and passes its root to bind,
 * which resolves the fourteen children one by one and gives them to the private constructor; the
 * header is wrapped by IncludeTop1Binding. The fields are final, so a caller that needs references
 * to a new tree must inflate or bind again. When any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActSetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edComeUpPrice;

  @NonNull
  public final EditText edComeUpUnitPrice;

  @NonNull
  public final EditText edStartPrice;

  @NonNull
  public final EditText edUnitPrice;

  @NonNull
  public final IncludeTop1Binding top;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComeUpPrice;

  @NonNull
  public final TextView tvComeUpUnitPrice;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvYs;

  private ActSetPriceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edComeUpPrice, @NonNull EditText edComeUpUnitPrice,
      @NonNull EditText edStartPrice, @NonNull EditText edUnitPrice,
      @NonNull IncludeTop1Binding top, @NonNull TextView tvCity, @NonNull TextView tvComeUpPrice,
      @NonNull TextView tvComeUpUnitPrice, @NonNull TextView tvGz, @NonNull TextView tvStartPrice,
      @NonNull TextView tvSure, @NonNull TextView tvUnitPrice, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edComeUpPrice = edComeUpPrice;
    this.edComeUpUnitPrice = edComeUpUnitPrice;
    this.edStartPrice = edStartPrice;
    this.edUnitPrice = edUnitPrice;
    this.top = top;
    this.tvCity = tvCity;
    this.tvComeUpPrice = tvComeUpPrice;
    this.tvComeUpUnitPrice = tvComeUpUnitPrice;
    this.tvGz = tvGz;
    this.tvStartPrice = tvStartPrice;
    this.tvSure = tvSure;
    this.tvUnitPrice = tvUnitPrice;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflater drops the root's layout_ attributes and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView only when asked keeps one return
    // path: bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.act_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    // Lookups follow the alphabetical order of the ids, from checkbox to tv_ys; if both
    // ed_startPrice and tv_city were missing, the error would name ed_startPrice, since the break
    // happens at the first gap.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_comeUpPrice;
      // Each result is cast to the declared type on assignment, so a view with this id that is not
      // an EditText throws ClassCastException instead of reaching the missing-id path.
      EditText edComeUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (edComeUpPrice == null) {
        break missingId;
      }

      id = R.id.ed_comeUpUnitPrice;
      EditText edComeUpUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edComeUpUnitPrice == null) {
        break missingId;
      }

      id = R.id.ed_startPrice;
      EditText edStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (edStartPrice == null) {
        break missingId;
      }

      id = R.id.ed_unitPrice;
      EditText edUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edUnitPrice == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound before the eight TextView lookups, so the header's children are resolved through
      // IncludeTop1Binding.bind whether or not a later TextView turns out to be missing.
      IncludeTop1Binding binding_top = IncludeTop1Binding.bind(top);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comeUpPrice;
      TextView tvComeUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComeUpPrice == null) {
        break missingId;
      }

      id = R.id.tv_comeUpUnitPrice;
      TextView tvComeUpUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvComeUpUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_startPrice;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_unitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // All fourteen views were found non-null, and the constructor receives them in the same
      // order as the fields.
      return new ActSetPriceBinding((LinearLayout) rootView, checkbox, edComeUpPrice,
          edComeUpUnitPrice, edStartPrice, edUnitPrice, binding_top, tvCity, tvComeUpPrice,
          tvComeUpUnitPrice, tvGz, tvStartPrice, tvSure, tvUnitPrice, tvYs);
    }
    // Example: with tv_ys absent, every earlier lookup succeeds, id ends as R.id.tv_ys, and the
    // thrown message ends with a name of the form package:id/tv_ys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
