/*
 * Shape button whose mask is white_mask_48, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect46ClickListener extends ShapeMaskClickListener {
    public ShapeRect46ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_48);
    }
}
