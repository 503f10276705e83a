/*
 * Delegates to cropCanvasView.removeSelected; the canvas decides what counts as selected and what
 * happens when nothing is.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Removes the selected item from the picture.
 */
public class DeleteClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public DeleteClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropCanvasView.removeSelected();
    }
}
