/*
 * Frame button bound to landscape_imageframe_2, shown behind the main image when clicked.
 */
package com.bramerel.frame;

import com.velledor.Royal.Car.Photo.Editor.R;

public class BackgroundButton2ClickListener extends BackgroundButtonClickListener {
    public BackgroundButton2ClickListener(MyPhotoFrameActivity activity) {
        super(activity, R.drawable.landscape_imageframe_2);
    }
}
