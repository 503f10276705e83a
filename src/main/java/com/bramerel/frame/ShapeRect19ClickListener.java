/*
 * Shape button whose mask is white_mask_21, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect19ClickListener extends ShapeMaskClickListener {
    public ShapeRect19ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_21);
    }
}
