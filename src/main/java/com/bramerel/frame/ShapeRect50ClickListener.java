/*
 * Shape button whose mask is white_mask_52, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect50ClickListener extends ShapeMaskClickListener {
    public ShapeRect50ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_52);
    }
}
