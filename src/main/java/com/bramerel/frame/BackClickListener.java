/*
 * Click handler that ends the current activity by calling finish; it does nothing else.
 */
package com.bramerel.frame;

import android.view.View;

/** Back: leaves the screen. */
public class BackClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public BackClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
