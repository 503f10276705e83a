/*
 * Shape button whose mask is white_mask_33, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect31ClickListener extends ShapeMaskClickListener {
    public ShapeRect31ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_33);
    }
}
