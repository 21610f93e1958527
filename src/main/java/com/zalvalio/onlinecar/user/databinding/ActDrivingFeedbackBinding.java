/*
 * Binds the views of the act_driving_feedback layout to typed final fields, so callers reach each
 * view without looking it up again. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each required child by id in a fixed order, wraps the included header in an
 * IncludeTop2Binding, and builds the instance through the private constructor. The first child
 * that cannot be found ends the lookup with a NullPointerException naming that id, so a binding
 * that is returned has every field filled.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and
 * never change after that.
 */
public final class ActDrivingFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
     * root it receives to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edTitle;

    @NonNull
    public final LinearLayout linReason;

    @NonNull
    public final NestedScrollView nestedscrollview;

    @NonNull
    public final RecyclerView picRecyclerview;

    /**
     * Holds a nested binding rather than a View: bind passes the child found under the top id to
     * IncludeTop2Binding.bind, and the header's own views are reached through this object.
     */
    @NonNull
    public final IncludeTop2Binding top;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSure;

    /**
     * Plain assignments with no checks; bind, the only caller, has already rejected a null for
     * every view before calling.
     */
    private ActDrivingFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edTitle,
                                      @NonNull LinearLayout linReason, @NonNull NestedScrollView nestedscrollview,
                                      @NonNull RecyclerView picRecyclerview, @NonNull IncludeTop2Binding top,
                                      @NonNull TextView tvReason, @NonNull TextView tvSize, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.edTitle = edTitle;
        this.linReason = linReason;
        this.nestedscrollview = nestedscrollview;
        this.picRecyclerview = picRecyclerview;
        this.top = top;
        this.tvReason = tvReason;
        this.tvSize = tvSize;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the new root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActDrivingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDrivingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, so the parent only supplies layout params and
        // attaching is done by hand below; when attachToParent is true, parent must not be null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.act_driving_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActDrivingFeedbackBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId:
        {
            id = R.id.ed_title;
            EditText edTitle = ViewBindings.findChildViewById(rootView, id);

            if (edTitle == null) {
                break missingId;
            }

            id = R.id.lin_reason;
            LinearLayout linReason = ViewBindings.findChildViewById(rootView, id);

            if (linReason == null) {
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

            IncludeTop2Binding binding = IncludeTop2Binding.bind(top);
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);

            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);

            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);

            if (tvSure == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed in is not a LinearLayout,
            // even when every child was found.
            return new ActDrivingFeedbackBinding((LinearLayout) rootView, edTitle, linReason,
                    nestedscrollview, picRecyclerview, binding, tvReason, tvSize, tvSure);
        }

        // Reached only through a break, so id still holds the last id tried, which is the missing
        // one; for example, if ed_title exists but lin_reason does not, the message names
        // lin_reason.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
