/*
 * Starts the system camera with an output file, storing that file's Uri on the activity before the
 * intent is sent.
 */
package com.bramerel.frame.blender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/** Background from the camera: the shot is written into backgroundUri, read back on request 4. */
public class CameraClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public CameraClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Uri is stored on the activity so its result handling can find the file later;
        // because the file name is fixed, each shot overwrites the previous one.
        activity.backgroundUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "camera_image.jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.backgroundUri);
        activity.startActivityForResult(intent, 4);
    }
}
