/*
 * Click handler that shows the shape strip and hides the effect strip. FilterClickListener does
 * the opposite, so exactly one strip shows after either click.
 */
package com.bramerel.frame;

import android.view.View;

/** Shape: shows the shape strip instead of the effect strip. */
public class ShapeClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public ShapeClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shapeScroll.setVisibility(View.VISIBLE);
        activity.effectView.setVisibility(View.GONE);
    }
}
