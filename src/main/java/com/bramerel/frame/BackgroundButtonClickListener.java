/*
 * Click handler that sets a fixed drawable resource as the background of mainImage. The numbered
 * subclasses only choose the resource id.
 */
package com.bramerel.frame;

import android.view.View;

/** Frame button: puts its frame behind the picture. */
public class BackgroundButtonClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;
    final int frame;

    public BackgroundButtonClickListener(MyPhotoFrameActivity activity, int frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // This replaces any earlier background, so only the last frame clicked shows.
        activity.mainImage.setBackgroundResource(frame);
    }
}
