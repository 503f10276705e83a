/*
 * Shape button whose mask is white_mask_37, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect35ClickListener extends ShapeMaskClickListener {
    public ShapeRect35ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_37);
    }
}
