/*
 * Shape button whose mask is white_mask_35, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect33ClickListener extends ShapeMaskClickListener {
    public ShapeRect33ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_35);
    }
}
