/*
 * Frame button bound to landscape_imageframe_3, shown behind the main image when clicked.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class BackgroundButton3ClickListener extends BackgroundButtonClickListener {
    public BackgroundButton3ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.landscape_imageframe_3);
    }
}
