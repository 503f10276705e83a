/*
 * Switches the text tool into background mode: the keyboard is hidden and a new GridOptionAdapter,
 * with the activity as listener, goes into bgGrid. textOptionsLayout is shown, and the font and
 * colour grids are hidden.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/**
 * Shows the background grid and its opacity slider only.
 */
public class TextBackgroundClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public TextBackgroundClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
        activity.gridOptionAdapter = new GridOptionAdapter(activity, activity);
        activity.bgGrid.setAdapter(activity.gridOptionAdapter);
        activity.textOptionsLayout.setVisibility(View.VISIBLE);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
    }
}
