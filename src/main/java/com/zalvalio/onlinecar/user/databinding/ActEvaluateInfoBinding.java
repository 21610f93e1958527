/*
 * Binds the act_evaluate_info layout, which has two required children: a RecyclerView and an
 * included header wrapped in an IncludeTop4Binding. The inflate overloads build the tree and pass
 * it to bind. bind looks up both children by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

public final class ActEvaluateInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * A nested binding made from the child with the top id; the header's inner views are reached
     * through it rather than through this class.
     */
    @NonNull
    public final IncludeTop4Binding top;

    private ActEvaluateInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
                                   @NonNull IncludeTop4Binding top) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; when attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.act_evaluate_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActEvaluateInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId:
        {
            // recyclerview is looked up before top, so if both are absent the error names
            // recyclerview.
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

            IncludeTop4Binding binding = IncludeTop4Binding.bind(top);

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ActEvaluateInfoBinding((LinearLayout) rootView, recyclerview, binding);
        }

        // Reached only through a break; id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
