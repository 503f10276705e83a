/*
 * Landscape background button passing landscape_background_5 to BackgroundClickListener, which
 * shows it on tap.
 */
package com.bramerel.frame.crop.image;

import com.velledor.Royal.Car.Photo.Editor.R;

public class Background5ClickListener extends BackgroundClickListener {
    public Background5ClickListener(CropPhotoLandActivity activity) {
        super(activity, R.drawable.landscape_background_5);
    }
}
