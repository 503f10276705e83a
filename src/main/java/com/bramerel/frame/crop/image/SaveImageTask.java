/*
 * Writes the file off the main thread. doInBackground picks a time-based name, stores it in the
 * shared AdConfig field and asks the activity to write the bitmap at quality 100. onPostExecute
 * then runs on the main thread, shows a toast for the result and lets the activity show or load an
 * ad.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.saved.AdConfig;

/** Writes the picture under a new name in DCIM/<app_name>/saved/ and tells the user. */
public class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context;
    private final CropPhotoLandActivity activity;
    private final Bitmap bitmap;

    public SaveImageTask(Context context, CropPhotoLandActivity activity, Bitmap bitmap) {
        this.context = context;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        AdConfig.saveFileName = "img_" + System.currentTimeMillis();
        return activity.saveBitmapToFile(AdConfig.saveFileName, 100, bitmap);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        Toast.makeText(context, saved ? "Image saved" : "Image could not be saved", Toast.LENGTH_SHORT).show();
        activity.showAdOrLoad();
    }
}
