/*
 * Shape button whose mask is white_mask_4, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect2ClickListener extends ShapeMaskClickListener {
    public ShapeRect2ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_4);
    }
}
