package com.solnorio.remotecamera.ui.widget.imgloader;

import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * What a file list adapter calls to draw an item's thumbnail, and to pause or resume image
 * requests while its list scrolls. The screen that owns the adapter supplies it.
 */
public interface ImageLoader {

    /**
     * Loads the thumbnail of the given list item into the view.
     */
    void displayImage(MultiItemEntity item, ImageView imageView);

    /**
     * Called while the list drags or settles.
     */
    void pauseLoader();

    /**
     * Called when the list comes to rest.
     */
    void resumeLoader();
}
