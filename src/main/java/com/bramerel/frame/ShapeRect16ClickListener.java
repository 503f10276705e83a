/*
 * Shape button whose mask is white_mask_18, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect16ClickListener extends ShapeMaskClickListener {
    public ShapeRect16ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_18);
    }
}
