/*
 * Binds the views of the act_evaluate layout to typed final fields: a CoordinatorLayout, a text
 * field, five star ImageViews, a RecyclerView, an included header and a TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id in a fixed order,
 * turns the header view into an IncludeTop1Binding, and builds the instance through the private
 * constructor. The first id that finds nothing stops the lookup and is reported in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.zalvalio.onlinecar.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final.
 */
public final class ActEvaluateBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it holds the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final EditText edContent;

    /**
     * Five star views, imgStar1 through imgStar5; all five share the ImageView type, so their
     * order in the constructor call is not checked by the compiler.
     */
    @NonNull
    public final ImageView imgStar1;

    @NonNull
    public final ImageView imgStar2;

    @NonNull
    public final ImageView imgStar3;

    @NonNull
    public final ImageView imgStar4;

    @NonNull
    public final ImageView imgStar5;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * The header is stored as an IncludeTop1Binding created in bind from the child with the top
     * id.
     */
    @NonNull
    public final IncludeTop1Binding top;

    @NonNull
    public final TextView tvSure;

    /**
     * Arguments are assigned without checks; bind has already rejected a null for each view, and
     * it is the only caller.
     */
    private ActEvaluateBinding(@NonNull LinearLayout rootView, @NonNull CoordinatorLayout coordinator,
                               @NonNull EditText edContent, @NonNull ImageView imgStar1,
                               @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
                               @NonNull ImageView imgStar4, @NonNull ImageView imgStar5,
                               @NonNull RecyclerView recyclerview, @NonNull IncludeTop1Binding top,
                               @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.edContent = edContent;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.recyclerview = recyclerview;
        this.top = top;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so the parent only shapes layout params; when
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.act_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child must exist under rootView with the type of its variable; a view of another type
     * makes the assignment throw ClassCastException.
     */
    @NonNull
    public static ActEvaluateBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId:
        {
            // The lookup order matches the field order, so if several views are absent, only the
            // first one in this order is named.
            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);

            if (coordinator == null) {
                break missingId;
            }

            id = R.id.ed_content;
            EditText edContent = ViewBindings.findChildViewById(rootView, id);

            if (edContent == null) {
                break missingId;
            }

            id = R.id.img_star1;
            ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar1 == null) {
                break missingId;
            }

            id = R.id.img_star2;
            ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar2 == null) {
                break missingId;
            }

            id = R.id.img_star3;
            ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar3 == null) {
                break missingId;
            }

            id = R.id.img_star4;
            ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar4 == null) {
                break missingId;
            }

            id = R.id.img_star5;
            ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar5 == null) {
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

            // The header's inner views are left to IncludeTop1Binding.bind, and any exception from
            // it is not caught here.
            IncludeTop1Binding binding = IncludeTop1Binding.bind(top);
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);

            if (tvSure == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // every lookup has succeeded.
            return new ActEvaluateBinding((LinearLayout) rootView, coordinator, edContent, imgStar1,
                    imgStar2, imgStar3, imgStar4, imgStar5, recyclerview, binding, tvSure);
        }

        // Only a break reaches this line, and id still holds the lookup that failed; for example,
        // a missing recyclerview after all five stars were found puts the recyclerview id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
