/*
 * Renders relBlender2 at its current size into an ARGB_8888 bitmap, then hands the bitmap to
 * saveBitmapAsync.
 */
package com.bramerel.frame.blender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Save: draws the blend (background and layers) into a bitmap and saves it. */
public class SaveClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public SaveClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View blend = activity.relBlender2;
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(blend.getWidth(), blend.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view together with its children, so everything inside relBlender2 ends
        // up in the bitmap.
        blend.draw(new Canvas(bitmap));
        activity.saveBitmapAsync(bitmap);
    }
}
