/*
 * Toggles relTakeFromGallery, using the static showTutorialFlag as its only state.
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Texture: shows or hides the background choices. */
public class TextureClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public TextureClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Visibility is read from the flag before it flips, so a true flag shows the panel and the
        // next tap hides it.
        PhotoBlenderActivity.relTakeFromGallery.setVisibility(PhotoBlenderActivity.showTutorialFlag ? View.VISIBLE : View.GONE);
        PhotoBlenderActivity.showTutorialFlag = !PhotoBlenderActivity.showTutorialFlag;
    }
}
