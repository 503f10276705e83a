/*
 * Mask shape button whose only job is handing white_mask_2 to ShapeMaskClickListener.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class StarShapeClickListener extends ShapeMaskClickListener {
    public StarShapeClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.white_mask_2);
    }
}
