/*
 * Loads a picture file at a given size in two stages. A bounds-only decode picks a power-of-two
 * sample size that keeps the decoded image at least width x height, and a final scale makes it fit
 * inside that size with its proportions kept.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class BitmapLoader {
    /** Decodes the file of a file Uri, sampled down, then scaled to fit width x height with its proportions. */
    public static Bitmap getScaledBitmap(Uri fileUri, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileUri.getPath(), options);
        options.inSampleSize = 1;
        // Doubles only while halving again would still cover both targets: 4000x3000 for 1000x800
        // stops at 2, because 4 would give only 750 in height.
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath(), options);
        // The smaller ratio keeps the proportions: 2000x1500 gives min(0.5, 0.53) = 0.5, so
        // 1000x750. A picture smaller than the target is enlarged.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
