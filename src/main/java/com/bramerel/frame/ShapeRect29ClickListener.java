/*
 * Shape button whose mask is white_mask_31, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect29ClickListener extends ShapeMaskClickListener {
    public ShapeRect29ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_31);
    }
}
