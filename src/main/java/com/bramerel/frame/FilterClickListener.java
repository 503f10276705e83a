/*
 * Click handler that swaps the dialog's strips: it shows the effect strip and hides the shape
 * strip, then builds the effect previews.
 */
package com.bramerel.frame;

import android.view.View;

/** Filter: shows the effect strip, with a preview of each effect, instead of the shape strip. */
public class FilterClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public FilterClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.effectView.setVisibility(View.VISIBLE);
        activity.shapeScroll.setVisibility(View.GONE);
        // Previews are built after the strip is made visible. ShapeClickListener does the reverse
        // swap.
        activity.initEffectPreview();
    }
}
