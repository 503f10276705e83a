/*
 * Turns the text editor into a sticker: the editor view is captured to a bitmap and placed on the
 * crop canvas at the screen centre. Then the keyboard is hidden and the text dialog is dismissed.
 */
package com.bramerel.frame.crop.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bramerel.frame.saved.AdConfig;

/**
 * Puts the typed text, as the editor draws it, on the picture and closes the text tool.
 */
public class SaveTextClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public SaveTextClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hidden first so that the cursor is not part of the captured bitmap.
        activity.textEditor.setCursorVisible(false);
        Bitmap bmp = CropPhotoLandActivity.captureView(activity.textEditor);
        activity.cropCanvasView.addSticker(activity, new BitmapDrawable(activity.getResources(), bmp),
                AdConfig.screenWidth / 2, AdConfig.screenHeight / 2);
        CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
        activity.textDialog.dismiss();
    }
}
