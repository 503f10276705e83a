/*
 * Toggles the slider container kept in PhotoBlenderActivity's static fields, using the static
 * adjustFlag as the only state.
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Adjust: shows or hides the opacity and edge sliders. */
public class AdjustClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public AdjustClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Visibility follows the flag before it flips: a true flag shows the sliders and then
        // becomes false, so the next tap hides them.
        PhotoBlenderActivity.relForSeekbar1.setVisibility(PhotoBlenderActivity.adjustFlag ? View.VISIBLE : View.GONE);
        PhotoBlenderActivity.adjustFlag = !PhotoBlenderActivity.adjustFlag;
    }
}
