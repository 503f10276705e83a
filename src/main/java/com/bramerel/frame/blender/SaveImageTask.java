/*
 * AsyncTask that writes the bitmap through saveImageToGallery on a worker thread and reports the
 * result back on the main thread.
 */
package com.bramerel.frame.blender;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.saved.AdConfig;

/** Saves the blend as a PNG off the main thread, then tells the user and offers the interstitial. */
public class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    final Context context;
    final PhotoBlenderActivity activity;
    final Bitmap bitmap;

    public SaveImageTask(Context context, PhotoBlenderActivity activity, Bitmap bitmap) {
        this.context = context;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // A millisecond timestamp gives each save a new name, and that name is kept in the shared
        // static AdConfig.saveFileName.
        AdConfig.saveFileName = "img_" + System.currentTimeMillis();
        return activity.saveImageToGallery(AdConfig.saveFileName, 100, bitmap);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        // This runs on the main thread, where Toast and showAd may touch views; the ad is offered
        // even when the save failed.
        Toast.makeText(context, saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
        activity.showAd();
    }
}
