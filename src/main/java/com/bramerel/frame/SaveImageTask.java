/*
 * Async task that stores a bitmap through the activity's saveImageToGallery in the background. It
 * then reports the boolean result with a toast on the UI thread.
 */
package com.bramerel.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.saved.AdConfig;

/** Saves the picture as a new PNG in the gallery off the UI thread, then tells the user. */
public class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    final Context context;
    final MyPhotoFrameActivity activity;
    final Bitmap bitmap;

    public SaveImageTask(Context context, MyPhotoFrameActivity activity, Bitmap bitmap) {
        this.context = context;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Before the save call, this sets the shared static saveFileName from the current time in
        // milliseconds. Saves made in different milliseconds therefore get different names.
        AdConfig.saveFileName = "img_" + System.currentTimeMillis();
        return activity.saveImageToGallery("saved", 0, bitmap);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        // This runs on the UI thread, where toasts must be shown, and it uses the stored context
        // rather than the activity.
        Toast.makeText(context, saved ? "Picture saved to the gallery"
                : "Picture could not be saved", Toast.LENGTH_LONG).show();
    }
}
