/*
 * Shape button whose mask is white_mask_44, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect42ClickListener extends ShapeMaskClickListener {
    public ShapeRect42ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_44);
    }
}
