/*
 * Binds the act_exchange_success layout to typed final fields: a FrameLayout, an included header
 * wrapped in an IncludeTop1Binding, and a TextView. The inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id, in the same order as the fields, and stops at the
 * first one that is missing with a NullPointerException naming its id.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActExchangeSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is typed as a FrameLayout, so the view with the lin_img id must be a FrameLayout
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout linImg;

    /**
     * Built in bind from the child with the top id; the header's inner views are reached through
     * this nested binding.
     */
    @NonNull
    public final IncludeTop1Binding top;

    @NonNull
    public final TextView tvLook;

    private ActExchangeSuccessBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout linImg,
                                      @NonNull IncludeTop1Binding top, @NonNull TextView tvLook) {
        this.rootView = rootView;
        this.linImg = linImg;
        this.top = top;
        this.tvLook = tvLook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false; when attachToParent is true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.act_exchange_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActExchangeSuccessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.lin_img;
            FrameLayout linImg = ViewBindings.findChildViewById(rootView, id);

            if (linImg == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);

            if (top == null) {
                break missingId;
            }

            // The nested bind runs before tv_look is looked up, so an exception from it leaves
            // this method before the tv_look check, and it is not caught here.
            IncludeTop1Binding binding = IncludeTop1Binding.bind(top);
            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);

            if (tvLook == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActExchangeSuccessBinding((LinearLayout) rootView, linImg, binding, tvLook);
        }

        // Only a break reaches this line; for example, with lin_img and top present but tv_look
        // absent, id holds the tv_look id for the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
