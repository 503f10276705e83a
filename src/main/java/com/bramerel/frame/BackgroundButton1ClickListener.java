/*
 * Frame button bound to landscape_imageframe_1, shown behind the main image when clicked.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class BackgroundButton1ClickListener extends BackgroundButtonClickListener {
    public BackgroundButton1ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.landscape_imageframe_1);
    }
}
