/*
 * Click handler that asks the activity for a capture of its main layout and passes that bitmap
 * straight to saveCroppedImage.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/** Save button: captures the picture and saves it. */
public class SaveClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public SaveClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveCroppedImage(activity.captureMainLayout());
    }
}
