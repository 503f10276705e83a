/*
 * Static tables of colour effects and their names, built when the class loads. Most entries come
 * from two helpers: scale for per-channel factors and saturation through ColorMatrix.
 */
package com.bramerel.frame;

import android.graphics.ColorMatrix;

/** The effects that the shape dialog's strip offers, and their names, in the same order. */
public class EffectCatalog {
    public static String[] effectEntries = {"Original", "Gray", "Sepia", "Invert", "Bright",
            "Dark", "Contrast", "Vivid", "Fade", "Warm", "Cool", "Red", "Green", "Blue",
            "Vintage", "Night"};

    /**
     * Entry i here must match name i in effectEntries. Both hold 16 entries, so add or remove them
     * in pairs.
     */
    public static EffectItem[] effects = {scale(1, 1, 1, 0), saturation(0),
            new EffectItem(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0,
                    .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0}),
            scale(-1, -1, -1, 255), scale(1, 1, 1, 50), scale(.6f, .6f, .6f, 0),
            scale(1.5f, 1.5f, 1.5f, -64), saturation(2), saturation(.4f),
            scale(1.2f, 1, .8f, 0), scale(.8f, 1, 1.2f, 0), scale(1.4f, .8f, .8f, 0),
            scale(.8f, 1.4f, .8f, 0), scale(.8f, .8f, 1.4f, 0),
            new EffectItem(new float[]{.5f, .4f, .1f, 0, 40, .35f, .45f, .1f, 0, 25,
                    .3f, .35f, .1f, 0, 10, 0, 0, 0, 1, 0}),
            new EffectItem(new float[]{0, 0, 0, 0, 0, .3f, .59f, .11f, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 1, 0})};

    /** Each channel times its factor, plus offset (0..255). */
    static EffectItem scale(float r, float g, float b, float offset) {
        // Only the diagonal and the offset column are set. Invert, scale(-1,-1,-1,255), maps red
        // 200 to -200+255 = 55, and Contrast maps 100 to 1.5*100-64 = 86.
        return new EffectItem(new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset,
                0, 0, b, 0, offset, 0, 0, 0, 1, 0});
    }

    static EffectItem saturation(float s) {
        ColorMatrix m = new ColorMatrix();
        // A value of 0 gives the Gray entry. Values above 1, such as Vivid's 2, push colours
        // further from gray.
        m.setSaturation(s);
        return new EffectItem(m);
    }
}
