/*
 * Shape button whose mask is white_mask_12, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect10ClickListener extends ShapeMaskClickListener {
    public ShapeRect10ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_12);
    }
}
