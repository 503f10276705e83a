/*
 * Switches the text tool into colour mode: it hides the keyboard and gives colorGrid a new
 * ColorGridAdapter with the activity as listener. It then shows that grid and hides the font grid
 * and the background options.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Shows the text colour grid only.
 */
public class TextColorClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public TextColorClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
        activity.colorAdapter = new ColorGridAdapter(activity, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textOptionsLayout.setVisibility(View.GONE);
    }
}
