/*
 * Presents a dialog with three on/off switches and start and end time fields, and hands the
 * choices back through the Sel callback. Each switch listener keeps a string field at "1" when on
 * and "0" when off, and setSwitchButton1, 2 and 3 seed those fields and the switch states from the
 * caller's values. Taps on the two time fields go to Sel.start and Sel.end, and setStartTime and
 * setEndTime write text back into those fields. The sure button passes the three current strings
 * to Sel.sure. Views are bound in onViewCreated, so the setters and getters need the content view
 * to exist first.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.onlinecar.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class ModePopup extends BasePopupWindow {

    private TextView tv_starttime;
    private TextView tv_endtime;
    private SwitchButton switchButton1;
    private SwitchButton switchButton2;
    private SwitchButton switchButton3;
    /**
     * Status fields start empty, so pressing sure before any switch is toggled or seeded passes ""
     * for each value rather than "0" or "1".
     */
    private String realTimeOrderStatus = "";
    private String tailwindOrderStatus ="";
    private String reservedOrderStatus="";
    /**
     * Used only by setStartTime and setEndTime, to resolve a color resource.
     */
    private Context context;

    public ModePopup(Context context) {
        super(context);
        // context is still null at this point, so the view setup in onViewCreated must not rely on
        // it.
        setContentView(onCreateContentView());
        this.context = context;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_mode);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        tv_starttime = contentView.findViewById(R.id.tv_starttime);
        tv_endtime = contentView.findViewById(R.id.tv_endtime);
        switchButton1 = contentView.findViewById(R.id.switch_button1);
        switchButton2 = contentView.findViewById(R.id.switch_button2);
        switchButton3 = contentView.findViewById(R.id.switch_button3);

        contentView.findViewById(R.id.img_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The popup stays open after sure because nothing here dismisses it; with no Sel set the
        // click does nothing.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSel() != null) {
                    getSel().sure(realTimeOrderStatus,tailwindOrderStatus,reservedOrderStatus);
                }
            }
        });


        tv_starttime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSel() != null) {
                    getSel().start();
                }
            }
        });

        tv_endtime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSel() != null) {
                    getSel().end();
                }
            }
        });

        // Each listener overwrites its status field, so the last toggle before sure wins:
        // switching on and then off leaves realTimeOrderStatus at "0".
        switchButton1.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    realTimeOrderStatus = "1";//开启
                } else {
                    realTimeOrderStatus = "0";//关闭
                }
            }
        });

        switchButton2.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    tailwindOrderStatus = "1";//开启
                } else {
                    tailwindOrderStatus = "0";//关闭
                }
            }
        });

        switchButton3.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    reservedOrderStatus = "1";//开启
                } else {
                    reservedOrderStatus = "0";//关闭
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

    public TextView getTv_starttime() {
        return tv_starttime;
    }


    public TextView getTv_endtime() {
        return tv_endtime;
    }

    /**
     * Stores the raw value and checks the switch only for exactly "1"; any other value, including
     * null, unchecks it. For example, "2" leaves the switch off, but realTimeOrderStatus stays "2"
     * unless the switch listener later overwrites it.
     */
    public void setSwitchButton1(String realTimeOrderStatus) {
        this.realTimeOrderStatus = realTimeOrderStatus;
        if ("1".equals(realTimeOrderStatus)) {
            switchButton1.setChecked(true);
        }else{
            switchButton1.setChecked(false);
        }
    }

    /**
     * Follows the same rule as setSwitchButton1, for tailwindOrderStatus and switchButton2.
     */
    public void setSwitchButton2(String tailwindOrderStatus) {
        this.tailwindOrderStatus = tailwindOrderStatus;
        if ("1".equals(tailwindOrderStatus)) {
            switchButton2.setChecked(true);
        }else{
            switchButton2.setChecked(false);
        }
    }

    /**
     * Follows the same rule as setSwitchButton1, for reservedOrderStatus and switchButton3.
     */
    public void setSwitchButton3(String reservedOrderStatus) {
        this.reservedOrderStatus = reservedOrderStatus;
        if ("1".equals(reservedOrderStatus)) {
            switchButton3.setChecked(true);
        }else{
            switchButton3.setChecked(false);
        }
    }

    public void setStartTime(String time){
        // Recolors the field to R.color._000000 before showing the time, so the field takes that
        // color from the first time it is set.
        tv_starttime.setTextColor(ContextCompat.getColor(context, R.color._000000));
        tv_starttime.setText(time);
    }

    public void setEndTime(String time){
        tv_endtime.setTextColor(ContextCompat.getColor(context, R.color._000000));
        tv_endtime.setText(time);
    }

    /**
     * Public and also reachable through getSel and setSel; each handler that uses it reads it at
     * click time, so it can be set or replaced after the popup is shown.
     */
    public Sel sel;

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    /**
     * start and end fire on the time-field taps, and sure receives the three status strings in
     * realtime, tailwind, reserved order.
     */
    public interface Sel {
        void start();

        void end();

        void sure(String realTimeOrderStatus,String tailwindOrderStatus,String reservedOrderStatus);
    }
}
