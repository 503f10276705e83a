/*
 * Frame button bound to landscape_imageframe_6, shown behind the main image when clicked.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class BackgroundButton6ClickListener extends BackgroundButtonClickListener {
    public BackgroundButton6ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.landscape_imageframe_6);
    }
}
