/*
 * Shape button whose mask is white_mask_34, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect32ClickListener extends ShapeMaskClickListener {
    public ShapeRect32ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_34);
    }
}
