/*
 * Calls flip(-1, 1) on FLipAct's crop view; VerticalFlipClickListener passes the same pair
 * swapped.
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Flips the image left to right. */
public class HorizontalFlipClickListener implements View.OnClickListener {
    final FLipAct activity;

    public HorizontalFlipClickListener(FLipAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.flip(-1, 1);
    }
}
