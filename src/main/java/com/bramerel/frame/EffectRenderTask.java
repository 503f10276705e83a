/*
 * Background task that renders activity.effectItem with effectRenderer in doInBackground. It then
 * sets the resulting bitmap on maskImage on the UI thread.
 */
package com.bramerel.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/** Renders the chosen effect on the photo off the UI thread and shows it in the mask. */
public class EffectRenderTask extends AsyncTask<Void, Void, Bitmap> {
    final MyPhotoFrameActivity activity;

    public EffectRenderTask(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // effectItem is read only when the task runs, so it must be set before execute is called.
        return activity.effectRenderer.render(activity.effectItem);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        activity.maskImage.setImageBitmap(result);
    }
}
