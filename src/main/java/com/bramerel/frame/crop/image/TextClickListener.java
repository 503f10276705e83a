/*
 * Click handler that only forwards to the activity's showTextDialog.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Opens the text tool.
 */
public class TextClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public TextClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTextDialog();
    }
}
