/*
 * Click handler that only forwards to the activity's showStickerDialog.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Opens the sticker grid.
 */
public class StickerClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public StickerClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
