/*
 * Click listener that delegates every tap to toggleCropBar on the frame activity and keeps no
 * visibility state of its own.
 */
package com.bramerel.frame;

import android.view.View;

/** Take pic: shows or hides the bar with the album and frame buttons. */
public class TakePicClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public TakePicClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleCropBar();
    }
}
