/*
 * Shape button whose mask is white_mask_29, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect27ClickListener extends ShapeMaskClickListener {
    public ShapeRect27ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_29);
    }
}
