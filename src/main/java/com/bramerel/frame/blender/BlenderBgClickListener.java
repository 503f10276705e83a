/*
 * Base for the stock background buttons: it stores one drawable resource id and hands it to
 * loadDefaultImage on each tap.
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Stock background button: makes its picture the background. */
public class BlenderBgClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;
    /**
     * Drawable resource id supplied by the numbered subclasses.
     */
    final int background;

    public BlenderBgClickListener(PhotoBlenderActivity activity, int background) {
        this.activity = activity;
        this.background = background;
    }

    @Override
    public void onClick(View v) {
        activity.loadDefaultImage(background);
    }
}
