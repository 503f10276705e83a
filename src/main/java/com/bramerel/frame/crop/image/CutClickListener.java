/*
 * Click listener whose only work is calling showSavedDialog on the crop activity.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/** Cut button: opens the dialog of saved cut-outs. */
public class CutClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public CutClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSavedDialog();
    }
}
