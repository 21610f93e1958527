package com.pk.im.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnItemImageClickListener {
    void onImageClick(@NotNull String url);
    void onVideoClick(@NotNull String url);
    /**
     * Only this callback also passes the clicked item's position.
     */
    void onUserIconClick(int position,@NotNull String url);
}
