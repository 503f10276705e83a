/*
 * Shape button whose mask is white_mask_3, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect1ClickListener extends ShapeMaskClickListener {
    public ShapeRect1ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_3);
    }
}
