/*
 * Click handler that captures the main layout as a bitmap on the UI thread. It then hands that
 * bitmap to the activity's processBitmapAsync.
 */
package com.bramerel.frame;

import android.view.View;

/** Done: saves the whole picture. */
public class DoneClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public DoneClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.processBitmapAsync(activity.captureMainLayout());
    }
}
