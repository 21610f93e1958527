/*
 * Binds the act_forget_password layout to typed final fields: four EditTexts, an included header
 * wrapped in an IncludeTop1Binding, and two TextViews. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in field order and hands the results to the
 * private constructor. The first lookup that finds nothing becomes a NullPointerException naming
 * that id, so a returned binding has every field set.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and the fields never
 * change afterwards.
 */
public final class ActForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The EditText fields edPassword, edPassword1, edPhoneNumber and edYzm are bound from the ids
     * ed_password, ed_password1, ed_phoneNumber and ed_yzm.
     */
    @NonNull
    public final EditText edPassword;

    @NonNull
    public final EditText edPassword1;

    @NonNull
    public final EditText edPhoneNumber;

    @NonNull
    public final EditText edYzm;

    /**
     * A nested binding created in bind from the child with the top id, not the raw header view.
     */
    @NonNull
    public final IncludeTop1Binding top;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvYzm;

    /**
     * Four EditText parameters come first and share one type, so swapping two of them compiles but
     * binds the wrong field; the call in bind must keep this order.
     */
    private ActForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edPassword,
                                     @NonNull EditText edPassword1, @NonNull EditText edPhoneNumber,
                                     @NonNull EditText edYzm, @NonNull IncludeTop1Binding top,
                                     @NonNull TextView tvSure, @NonNull TextView tvYzm) {
        this.rootView = rootView;
        this.edPassword = edPassword;
        this.edPassword1 = edPassword1;
        this.edPhoneNumber = edPhoneNumber;
        this.edYzm = edYzm;
        this.top = top;
        this.tvSure = tvSure;
        this.tvYzm = tvYzm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, and attaching happens by hand; when attachToParent is
        // true, parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.act_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActForgetPasswordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.ed_password;
            EditText edPassword = ViewBindings.findChildViewById(rootView, id);

            if (edPassword == null) {
                break missingId;
            }

            id = R.id.ed_password1;
            EditText edPassword1 = ViewBindings.findChildViewById(rootView, id);

            if (edPassword1 == null) {
                break missingId;
            }

            // The id uses mixed case (ed_phoneNumber), while the field is named edPhoneNumber.
            id = R.id.ed_phoneNumber;
            EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);

            if (edPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ed_yzm;
            EditText edYzm = ViewBindings.findChildViewById(rootView, id);

            if (edYzm == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);

            if (top == null) {
                break missingId;
            }

            // Any exception from the nested header bind is not caught and leaves this method
            // before tv_sure is checked.
            IncludeTop1Binding binding = IncludeTop1Binding.bind(top);
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);

            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_yzm;
            TextView tvYzm = ViewBindings.findChildViewById(rootView, id);

            if (tvYzm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after all
            // seven lookups succeeded.
            return new ActForgetPasswordBinding((LinearLayout) rootView, edPassword, edPassword1,
                    edPhoneNumber, edYzm, binding, tvSure, tvYzm);
        }

        // Reached only through a break, with id holding the failed lookup; for example, with every
        // view present except tv_yzm, the message names tv_yzm.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
