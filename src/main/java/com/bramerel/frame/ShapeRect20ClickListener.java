/*
 * Shape button whose mask is white_mask_22, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect20ClickListener extends ShapeMaskClickListener {
    public ShapeRect20ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_22);
    }
}
