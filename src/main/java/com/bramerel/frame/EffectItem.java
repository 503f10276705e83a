/*
 * Holder of one ColorMatrix. The array constructor builds the matrix from 20 values, given row by
 * row.
 */
package com.bramerel.frame;

import android.graphics.ColorMatrix;

/** One effect: a colour transform applied to every pixel. */
public class EffectItem {
    public final ColorMatrix matrix;

    public EffectItem(ColorMatrix matrix) {
        this.matrix = matrix;
    }

    /** The 4x5 matrix as ColorMatrix takes it: rows R, G, B, A of (r, g, b, a, offset). */
    public EffectItem(float[] values) {
        this(new ColorMatrix(values));
    }
}
