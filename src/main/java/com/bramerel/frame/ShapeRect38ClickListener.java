/*
 * Shape button whose mask is white_mask_40, set on the dialog's photo.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class ShapeRect38ClickListener extends ShapeMaskClickListener {
    public ShapeRect38ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_40);
    }
}
