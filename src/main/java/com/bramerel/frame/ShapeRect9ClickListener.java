/*
 * Mask shape button that passes the white_mask_11 drawable to ShapeMaskClickListener, which does
 * the work.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect9ClickListener extends ShapeMaskClickListener {
    public ShapeRect9ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_11);
    }
}
