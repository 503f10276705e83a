/*
 * Empties relBlender3 in one call; an already empty container is fine, and nothing else on the
 * activity changes.
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Reset: removes every layer. */
public class ResetClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public ResetClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.relBlender3.removeAllViews();
    }
}
