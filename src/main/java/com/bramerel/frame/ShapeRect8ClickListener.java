/*
 * Shape button whose mask is white_mask_10, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect8ClickListener extends ShapeMaskClickListener {
    public ShapeRect8ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_10);
    }
}
