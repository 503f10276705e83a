/*
 * Mirror of HorizontalFlipClickListener: it calls flip(1, -1) on FLipAct's crop view instead of
 * flip(-1, 1).
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Flips the image top to bottom. */
public class VerticalFlipClickListener implements View.OnClickListener {
    final FLipAct activity;

    public VerticalFlipClickListener(FLipAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropView.flip(1, -1);
    }
}
