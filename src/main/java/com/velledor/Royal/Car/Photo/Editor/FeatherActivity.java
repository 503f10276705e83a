/*
 * Reads ErasorActivity.finalBitmap, which must already be set when this starts, and fades its
 * edges with feather at radius 4. It then shows the result full-screen and writes it as a PNG.
 * Saving happens straight away with no user step, and its outcome is reported by toast.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the eraser's result with its cut edge softened and saves it in DCIM/<app_name>/, the
 * folder the cut-and-paste editor's "Croped Images" lists.
 */
public class FeatherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap feathered = feather(ErasorActivity.finalBitmap, 4.0f);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(feathered);
        setContentView(imageView);
        // The mkdirs result is not checked; if the folder is missing, the FileOutputStream below
        // throws and the failure toast shows.
        File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/");
        dir.mkdirs();
        // The time-stamped name gives each visit a new file instead of replacing an earlier one.
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG keeps the partial alpha that feathering produced; as a lossless format, PNG
            // ignores the quality value 100.
            feathered.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
        }
    }

    /** Multiplies the picture by its own alpha blurred by radius, which fades its edges. */
    static Bitmap feather(Bitmap source, float radius) {
        Paint blurPaint = new Paint();
        // extractAlpha with a blurring paint returns an alpha-only mask that spreads past the
        // source's edges; offset receives where that larger mask's top-left lies relative to the
        // source.
        blurPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // The copy to ARGB_8888 gives an ordinary bitmap that can be drawn with a transfer mode.
        Bitmap alpha = source.extractAlpha(blurPaint, offset).copy(Bitmap.Config.ARGB_8888, false);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        // DST_IN keeps the source pixels already drawn and scales their alpha by the mask's, so
        // where the blurred mask is half, an opaque pixel turns half transparent, while solid
        // inner areas keep a mask of one.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Drawing at the offset lines the larger mask up with the source; mask pixels outside the
        // result are clipped.
        canvas.drawBitmap(alpha, offset[0], offset[1], paint);
        return result;
    }
}
