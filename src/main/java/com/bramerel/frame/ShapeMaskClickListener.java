/*
 * Click handler that passes a fixed drawable id to maskView.setMask. CircleShapeClickListener and
 * the ShapeRect subclasses only choose the id.
 */
package com.bramerel.frame;

import android.view.View;

/** Shape button: sets its mask on the photo in the shape dialog. */
public class ShapeMaskClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;
    final int mask;

    public ShapeMaskClickListener(MyPhotoFrameActivity activity, int mask) {
        this.activity = activity;
        this.mask = mask;
    }

    @Override
    public void onClick(View v) {
        activity.maskView.setMask(mask);
    }
}
