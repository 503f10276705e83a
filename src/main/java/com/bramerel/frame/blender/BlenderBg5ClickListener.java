/*
 * Background button that passes portrait_image_blender_5 to BlenderBgClickListener, which loads it
 * on tap.
 */
package com.bramerel.frame.blender;

import com.velledor.Royal.Car.Photo.Editor.R;

public class BlenderBg5ClickListener extends BlenderBgClickListener {
    public BlenderBg5ClickListener(PhotoBlenderActivity activity) {
        super(activity, R.drawable.portrait_image_blender_5);
    }
}
