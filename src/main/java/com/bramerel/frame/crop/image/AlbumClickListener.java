/*
 * Opens ChooseOptionActivity for a result under request code 108; the photo is handled by
 * CropPhotoLandActivity's result handler, not by this listener.
 */
package com.bramerel.frame.crop.image;

import android.content.Intent;
import android.view.View;

import com.velledor.Royal.Car.Photo.Editor.ChooseOptionActivity;

/** Album button: the chooser answers request 108 with the photo in AdConfig.selectedBitmap. */
public class AlbumClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public AlbumClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, ChooseOptionActivity.class), 108);
    }
}
