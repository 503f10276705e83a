/*
 * Opens the system image picker over external storage; the chosen image arrives in the activity's
 * result handler under request code 1, not here.
 */
package com.bramerel.frame.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** Add image: picks a photo on request 1, which goes on to FLipAct. */
public class GalleryClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public GalleryClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
}
