/*
 * Shape button whose mask is white_mask_14, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect12ClickListener extends ShapeMaskClickListener {
    public ShapeRect12ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_14);
    }
}
