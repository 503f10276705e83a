/*
 * Shape button whose mask is white_mask_23, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect21ClickListener extends ShapeMaskClickListener {
    public ShapeRect21ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_23);
    }
}
