/*
 * A popup slides in from the top and shows a three-column grid of strings in which one entry is
 * highlighted. It reports the tapped string and its position to a Sel listener when the confirm
 * view is tapped. Views and the grid layout are set up in onViewCreated, which also wires cancel
 * to dismiss. setadapter then supplies the list and the starting selection, building the adapter
 * once and reusing it on later calls. Tapping an item rewrites the shared pos and title fields and
 * rebinds every row, so only one row is highlighted at a time.
 */
package com.zalvalio.onlinecar.user.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;
import cn.pk.mylibrary.util.Utils;
import cn.pk.mylibrary.widget.GridSpacingItemDecoration;

import com.zalvalio.onlinecar.user.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class DistancePopup extends BasePopupWindow {
    RecyclerView recyclerview;
    public Sel sel;
    private TextView tv_top_title;
    private CommonAdapter<String> adapter;
    /**
     * Position of the highlighted row; -1 matches no adapter position, so no row is highlighted.
     */
    private int pos = -1;
    /**
     * Set only by a tap and cleared by setadapter. Confirming a preselected item without tapping passes an empty title with
     * that position.
     */
    private String title = "";
    private Context context;

    public DistancePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_distance);
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = contentView.findViewById(R.id.recyclerview);
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the popup, and with no listener set the tap does
                // nothing.
                if (getSel() != null) {
                    getSel().sure(title,pos);
                }
            }
        });
        init();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }


    public void init() {
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dpToPx(13.0F),
                false));
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }

    /**
     * Example: setadapter(list, 2) highlights the third cell and clears title, so confirming at
     * once gives ("", 2). Passing -1 highlights nothing.
     */
    public void setadapter(List<String> stringList, int selpos) {
        pos = selpos;
        title = "";
        // The adapter is created only on the first call; later calls hand the new list to the
        // existing adapter.
        if (adapter == null) {
            adapter = new CommonAdapter<String>(context, R.layout.item_my_text, stringList) {
                @Override
                public void convert(ViewHolder holder, final String s) {
                    holder.setText(R.id.title, s);
                    // Each bind reads the current pos field, so a rebind after pos changes moves
                    // the highlight.
                    if (holder.getAdapterPosition() == pos) {
                        ((TextView) holder.getView(R.id.title)).setTextColor(ContextCompat.getColor(mContext, R.color._ffffff));
                        ((LinearLayout) holder.getView(R.id.lin)).setBackgroundResource(R.drawable.selector_btn_y);
                    } else {
                        ((LinearLayout) holder.getView(R.id.lin)).setBackgroundResource(R.drawable.shape_8c8c8c_ffffff_y);
                        ((TextView) holder.getView(R.id.title)).setTextColor(ContextCompat.getColor(mContext, R.color._8C8C8C));
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rebinding every row clears the old highlight as well as drawing the
                            // new one.
                            pos = holder.getAdapterPosition();
                            title=s;
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            recyclerview.setAdapter(adapter);
        } else {
            adapter.setDatas(stringList);
        }
    }


    /**
     * Sets only the header text; it does not touch the title field passed to Sel.
     */
    public void setTitle(String title) {
        tv_top_title.setText(title);
    }


    public interface Sel {
        /**
         * str is the tapped string, or "" if no tap happened since the last setadapter; pos is the
         * highlighted position, or -1 if none.
         */
        void sure(String str,int pos);
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }


}
