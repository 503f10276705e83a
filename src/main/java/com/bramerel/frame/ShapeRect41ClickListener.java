/*
 * Shape button whose mask is white_mask_43, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect41ClickListener extends ShapeMaskClickListener {
    public ShapeRect41ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_43);
    }
}
