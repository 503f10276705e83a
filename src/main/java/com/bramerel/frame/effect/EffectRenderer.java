/*
 * Keeps one source bitmap and draws it through a colour matrix filter into a new ARGB_8888 bitmap
 * of the same size, so the source is left unchanged. setBitmap must come before render; after
 * reset there is no source to draw.
 */
package com.bramerel.frame.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bramerel.frame.EffectItem;

/** Holds a bitmap and renders effects on it, each into a new bitmap. */
public class EffectRenderer {
    Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void reset() {
        bitmap = null;
    }

    public Bitmap render(EffectItem effect) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(effect.matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
