/*
 * Click handler that cycles the text editor's gravity through three settings. The activity's
 * shared initialStyle field is the index of the next setting.
 */
package com.bramerel.frame;

import android.view.Gravity;
import android.view.View;

/** Align button: steps the text centre -> left -> right -> centre; initialStyle counts the steps. */
public class AlignTextClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public AlignTextClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int[] gravities = {Gravity.CENTER, Gravity.LEFT | Gravity.CENTER_VERTICAL,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL};
        // initialStyle must be 0..2 here. Starting from 0, clicks give centre (index becomes 1),
        // left (2), then right (0).
        activity.textEditor.setGravity(gravities[activity.initialStyle]);
        activity.initialStyle = (activity.initialStyle + 1) % 3;
    }
}
