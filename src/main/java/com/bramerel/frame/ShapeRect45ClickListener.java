/*
 * Shape button whose mask is white_mask_47, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect45ClickListener extends ShapeMaskClickListener {
    public ShapeRect45ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_47);
    }
}
