/*
 * Shape button whose mask is white_mask_30, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect28ClickListener extends ShapeMaskClickListener {
    public ShapeRect28ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_30);
    }
}
