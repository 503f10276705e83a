/*
 * Cycles the editor's gravity on each tap, using the activity's selectedFontIndex as a shared tap
 * counter.
 */
package com.bramerel.frame.crop.image;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text through centre, left and right; selectedFontIndex counts the steps.
 */
public class AlignClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public AlignClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Left and right alignment keep the text vertically centred, the same as the centre
        // option.
        int[] gravity = {Gravity.CENTER, Gravity.LEFT | Gravity.CENTER_VERTICAL,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL};
        // The counter value before the increment picks the gravity: 0 gives centre, 1 left, 2
        // right, and 3 wraps back to centre.
        activity.textEditor.setGravity(gravity[activity.selectedFontIndex % 3]);
        activity.selectedFontIndex++;
    }
}
