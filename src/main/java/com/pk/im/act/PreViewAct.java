/*
 * Shows the pictures passed in the intent as pages of a ViewPager2, with an "n/total" counter. A
 * tap on any picture closes the activity. The start page comes from the String extra "position",
 * counted from 1 and clamped into the list. The counter is set once for that page, and after that
 * by the page-change callback.
 */
package com.pk.im.act;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.pk.mylibrary.util.GlideUtils;

import com.pk.im.R;

import java.util.ArrayList;

/**
 * Full-screen pictures of the chat, one per page. Extras: "preview_pic" the urls or paths,
 * "position" the page to open as a String counted from 1 ("columnNum" is not used here).
 */
public class PreViewAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_act_preview);
        ArrayList<String> pics = getIntent().getStringArrayListExtra("preview_pic");
        if (pics == null) {
            pics = new ArrayList<>();
        }
        // count is final so the page-change callback can use it.
        final int count = pics.size();
        int position = 0;
        try {
            // A missing or non-numeric extra makes parseInt throw, and position stays at 0.
            position = Integer.parseInt(getIntent().getStringExtra("position")) - 1;
        } catch (Exception ignored) {
        }
        // This clamps the value into 0..count-1. For example, "9" with 5 pictures opens index 4.
        // With no pictures, min gives -1 and max lifts it back to 0.
        position = Math.max(0, Math.min(position, count - 1));

        TextView num = findViewById(R.id.chat_preview_num);
        ViewPager2 pager = findViewById(R.id.chat_preview_pager);
        pager.setAdapter(new PicAdapter(pics));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                // ViewPager2 indices start at 0, so the counter adds one; index 2 of 5 shows
                // "3/5".
                num.setText((index + 1) + "/" + count);
            }
        });
        // false jumps straight to the page without an animated scroll.
        pager.setCurrentItem(position, false);
        // The counter is set here for the first page, without waiting for the callback. An empty
        // list shows no text instead of "1/0".
        num.setText(count == 0 ? "" : (position + 1) + "/" + count);
    }

    private class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> pics;

        PicAdapter(ArrayList<String> pics) {
            this.pics = pics;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // ViewPager2 requires each page to fill the whole pager and throws otherwise, hence
            // MATCH_PARENT on both sides.
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // a tap anywhere closes the preview
            image.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The string, a url or a local path, goes to GlideUtils.load with this activity as the
            // context.
            GlideUtils.load(PreViewAct.this, pics.get(position), (ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return pics.size();
        }
    }
}
