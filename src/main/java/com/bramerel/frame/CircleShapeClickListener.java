/*
 * Shape button whose mask is white_mask_1, set on the dialog's photo when clicked.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class CircleShapeClickListener extends ShapeMaskClickListener {
    public CircleShapeClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_1);
    }
}
