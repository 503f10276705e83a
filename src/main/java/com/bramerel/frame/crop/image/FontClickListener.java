/*
 * Hides the keyboard, rebuilds the font adapter from fontPaths, shows fontGrid and hides colorGrid
 * and textOptionsLayout, so the three panels never show together.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Shows the font grid only.
 */
public class FontClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public FontClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
        // Building a new adapter on every tap keeps the grid in step with the current fontPaths.
        activity.fontAdapter = new FontGridAdapter(activity, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textOptionsLayout.setVisibility(View.GONE);
    }
}
