/*
 * Callbacks for taps on an image, a video or a user's avatar in a message list.
 */
package com.pk.im.interfaces;

import org.jetbrains.annotations.NotNull;

public interface OnItemImageClickListener {
    void onImageClick(String url);
    void onVideoClick(String url);
    void onUserIconClick(int position,String url);
}
