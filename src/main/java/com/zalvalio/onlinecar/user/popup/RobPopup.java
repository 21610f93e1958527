/*
 * Displays a title, start and end addresses, a price, a distance, a t_pf text and a photo, and
 * reports a tap on the framelayout_rob area through Sel.sure. Each setter writes straight into a
 * view bound in onViewCreated, so setters work only after the content view has been created. The
 * close icon dismisses the popup. The Sel tap does not dismiss it, so closing is left to the
 * caller.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pk.mylibrary.util.GlideUtils;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class RobPopup extends BasePopupWindow {

    private TextView tv_title;
    private TextView tv_start;
    private TextView tv_end;
    private TextView tv_price;
    private TextView t_pf;
    private TextView tv_distance;
    private ImageView image_photo;

    private Context context;


    public RobPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_rob);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_start = contentView.findViewById(R.id.tv_start);
        tv_end = contentView.findViewById(R.id.tv_end);
        tv_price = contentView.findViewById(R.id.tv_price);
        t_pf = contentView.findViewById(R.id.t_pf);
        tv_distance = contentView.findViewById(R.id.tv_distance);
        image_photo = contentView.findViewById(R.id.image_photo);

        contentView.findViewById(R.id.img_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // The whole framelayout_rob area is the action target; with no Sel set the tap is ignored
        // and the popup stays open.
        contentView.findViewById(R.id.framelayout_rob).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSel() != null) {
                    getSel().sure();
                }
            }
        });


    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }


    /**
     * Setters apply no formatting of their own: a price passed as "12.5" appears exactly as
     * "12.5", so any units must already be in the string.
     */
    public void setStartAddress(String start_address) {
        tv_start.setText(start_address);
    }

    public void setEndAddress(String end_address) {
        tv_end.setText(end_address);
    }

    public void setPrice(String price) {
        tv_price.setText(price);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setDistance(String distance) {
        tv_distance.setText(distance);
    }

    public void setPf(String pf) {
        t_pf.setText(pf);
    }

    /**
     * Hands the photo string to GlideUtils.loadCircle along with the Context stored in the
     * constructor and image_photo as the target view.
     */
    public void setphoto(String photo) {
        GlideUtils.loadCircle(context, photo, image_photo);
    }

    /**
     * Public, and read only when framelayout_rob is tapped, so a listener set after the popup is
     * shown still receives the tap.
     */
    public Sel sel;

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void sure();
    }
}
