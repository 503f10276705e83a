/*
 * Shape button whose mask is white_mask_57, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect55ClickListener extends ShapeMaskClickListener {
    public ShapeRect55ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_57);
    }
}
