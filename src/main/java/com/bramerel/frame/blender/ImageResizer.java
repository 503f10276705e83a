/*
 * Decodes the whole source file, scales it and writes the result as a new file.
 */
package com.bramerel.frame.blender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a copy of an image file scaled to a width, proportions kept. */
public class ImageResizer {

    /** PNG keeps every pixel and any transparency (e.g. a cut-out from the eraser). */
    public static void resize(String src, String dst, int width) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        // decodeFile returns null for a missing or unreadable file, and that case is turned into
        // an IOException.
        if (bitmap == null) {
            throw new IOException("Cannot read " + src);
        }
        // The height keeps the aspect ratio: a 1200x800 source at width 600 gives 800*600/1200 =
        // 400.
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(dst)) {
            Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
