/*
 * Background button that passes portrait_image_blender_3 to BlenderBgClickListener, which loads it
 * on tap.
 */
package com.bramerel.frame.blender;

import com.velledor.Royal.Car.Photo.Editor.R;

public class BlenderBg3ClickListener extends BlenderBgClickListener {
    public BlenderBg3ClickListener(PhotoBlenderActivity activity) {
        super(activity, R.drawable.portrait_image_blender_3);
    }
}
