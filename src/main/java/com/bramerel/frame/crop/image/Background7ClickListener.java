/*
 * Landscape background button passing landscape_background_7 to BackgroundClickListener, which
 * shows it on tap.
 */
package com.bramerel.frame.crop.image;

import com.velledor.Royal.Car.Photo.Editor.R;

public class Background7ClickListener extends BackgroundClickListener {
    public Background7ClickListener(CropPhotoLandActivity activity) {
        super(activity, R.drawable.landscape_background_7);
    }
}
