/*
 * Same picker as GalleryClickListener but under request code 3, so the activity's result handler
 * can tell this pick apart from the one coded 1.
 */
package com.bramerel.frame.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/** Background from the gallery: picks a photo on request 3. */
public class GalleryPickClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public GalleryPickClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3);
    }
}
