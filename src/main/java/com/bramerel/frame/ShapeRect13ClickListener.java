/*
 * Shape button whose mask is white_mask_15, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect13ClickListener extends ShapeMaskClickListener {
    public ShapeRect13ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_15);
    }
}
