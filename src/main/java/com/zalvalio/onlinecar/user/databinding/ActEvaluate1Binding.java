/*
 * Binds the views of the act_evaluate1 layout to typed final fields: a text field, a photo
 * ImageView, fifteen star ImageViews, an included header and three TextViews. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id in one fixed
 * order and turns the header view into an IncludeTop1Binding. It then hands all of them to the
 * private constructor. If any lookup finds nothing, bind stops there and throws a
 * NullPointerException that carries the resource name of the id that failed. A binding that is
 * returned therefore has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.onlinecar.user.R;

/**
 * Immutable once built; the constructor is private, so bind is the only way to obtain an instance.
 */
public final class ActEvaluate1Binding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts the root to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView imagePhoto;

    /**
     * The star ids form three groups of five: a bare digit 1 to 5, that digit followed by 0, and
     * that digit followed by 1; the fields are listed in string order, so imgStar10 and imgStar11
     * come before imgStar2.
     */
    @NonNull
    public final ImageView imgStar1;

    @NonNull
    public final ImageView imgStar10;

    @NonNull
    public final ImageView imgStar11;

    @NonNull
    public final ImageView imgStar2;

    @NonNull
    public final ImageView imgStar20;

    @NonNull
    public final ImageView imgStar21;

    @NonNull
    public final ImageView imgStar3;

    @NonNull
    public final ImageView imgStar30;

    @NonNull
    public final ImageView imgStar31;

    @NonNull
    public final ImageView imgStar4;

    @NonNull
    public final ImageView imgStar40;

    @NonNull
    public final ImageView imgStar41;

    @NonNull
    public final ImageView imgStar5;

    @NonNull
    public final ImageView imgStar50;

    @NonNull
    public final ImageView imgStar51;

    /**
     * A nested binding built from the view with the top id, not a raw View; the header's inner
     * views are reached through it.
     */
    @NonNull
    public final IncludeTop1Binding top;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSure;

    /**
     * Sixteen ImageView parameters follow one another in string order (imagePhoto, 1, 10, 11, 2,
     * 20, 21 and so on). Because they share one type, swapping two arguments still compiles but
     * binds the wrong star, so the call in bind must keep exactly this order.
     */
    private ActEvaluate1Binding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
                                @NonNull ImageView imagePhoto, @NonNull ImageView imgStar1,
                                @NonNull ImageView imgStar10, @NonNull ImageView imgStar11,
                                @NonNull ImageView imgStar2, @NonNull ImageView imgStar20,
                                @NonNull ImageView imgStar21, @NonNull ImageView imgStar3,
                                @NonNull ImageView imgStar30, @NonNull ImageView imgStar31,
                                @NonNull ImageView imgStar4, @NonNull ImageView imgStar40,
                                @NonNull ImageView imgStar41, @NonNull ImageView imgStar5,
                                @NonNull ImageView imgStar50, @NonNull ImageView imgStar51,
                                @NonNull IncludeTop1Binding top, @NonNull TextView tvCar,
                                @NonNull TextView tvName, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.imagePhoto = imagePhoto;
        this.imgStar1 = imgStar1;
        this.imgStar10 = imgStar10;
        this.imgStar11 = imgStar11;
        this.imgStar2 = imgStar2;
        this.imgStar20 = imgStar20;
        this.imgStar21 = imgStar21;
        this.imgStar3 = imgStar3;
        this.imgStar30 = imgStar30;
        this.imgStar31 = imgStar31;
        this.imgStar4 = imgStar4;
        this.imgStar40 = imgStar40;
        this.imgStar41 = imgStar41;
        this.imgStar5 = imgStar5;
        this.imgStar50 = imgStar50;
        this.imgStar51 = imgStar51;
        this.top = top;
        this.tvCar = tvCar;
        this.tvName = tvName;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActEvaluate1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEvaluate1Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, leaving the attach step to addView below; with
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.act_evaluate1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root built from act_evaluate1 or a layout with the same ids and view types; a child
     * whose type differs from its variable makes the assignment throw ClassCastException.
     */
    @NonNull
    public static ActEvaluate1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId:
        {
            // Lookups run in the same order as the fields, so when several views are absent only
            // the first one in this order is reported.
            id = R.id.ed_content;
            EditText edContent = ViewBindings.findChildViewById(rootView, id);

            if (edContent == null) {
                break missingId;
            }

            id = R.id.image_photo;
            ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);

            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.img_star1;
            ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar1 == null) {
                break missingId;
            }

            id = R.id.img_star10;
            ImageView imgStar10 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar10 == null) {
                break missingId;
            }

            id = R.id.img_star11;
            ImageView imgStar11 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar11 == null) {
                break missingId;
            }

            id = R.id.img_star2;
            ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar2 == null) {
                break missingId;
            }

            id = R.id.img_star20;
            ImageView imgStar20 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar20 == null) {
                break missingId;
            }

            id = R.id.img_star21;
            ImageView imgStar21 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar21 == null) {
                break missingId;
            }

            id = R.id.img_star3;
            ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar3 == null) {
                break missingId;
            }

            id = R.id.img_star30;
            ImageView imgStar30 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar30 == null) {
                break missingId;
            }

            id = R.id.img_star31;
            ImageView imgStar31 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar31 == null) {
                break missingId;
            }

            id = R.id.img_star4;
            ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar4 == null) {
                break missingId;
            }

            id = R.id.img_star40;
            ImageView imgStar40 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar40 == null) {
                break missingId;
            }

            id = R.id.img_star41;
            ImageView imgStar41 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar41 == null) {
                break missingId;
            }

            id = R.id.img_star5;
            ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar5 == null) {
                break missingId;
            }

            id = R.id.img_star50;
            ImageView imgStar50 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar50 == null) {
                break missingId;
            }

            id = R.id.img_star51;
            ImageView imgStar51 = ViewBindings.findChildViewById(rootView, id);

            if (imgStar51 == null) {
                break missingId;
            }

            // The header is found as a plain View, because its content belongs to another layout
            // that IncludeTop1Binding binds.
            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);

            if (top == null) {
                break missingId;
            }

            // Any exception thrown by this nested bind is not caught here and leaves this method
            // unchanged.
            IncludeTop1Binding binding = IncludeTop1Binding.bind(top);
            id = R.id.tv_car;
            TextView tvCar = ViewBindings.findChildViewById(rootView, id);

            if (tvCar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);

            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);

            if (tvSure == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // twenty-one children were found.
            return new ActEvaluate1Binding((LinearLayout) rootView, edContent, imagePhoto, imgStar1,
                    imgStar10, imgStar11, imgStar2, imgStar20, imgStar21, imgStar3, imgStar30,
                    imgStar31, imgStar4, imgStar40, imgStar41, imgStar5, imgStar50, imgStar51,
                    binding, tvCar, tvName, tvSure);
        }

        // Only a break from the labelled block reaches this line, and id still holds the failed
        // lookup; for example, a missing img_star20 after img_star2 succeeded leaves the
        // img_star20 id here for the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
