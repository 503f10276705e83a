/*
 * Each tap calls setupBottomToolbar on the crop activity; any showing or hiding of the bar happens
 * inside that method.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/** Bg button: shows or hides the bar of backgrounds. */
public class BackgroundMenuClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public BackgroundMenuClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setupBottomToolbar();
    }
}
