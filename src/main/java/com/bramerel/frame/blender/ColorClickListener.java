/*
 * Acts as both the button and the picker's callback: a tap opens the picker at white with no alpha
 * option, and OK applies the chosen colour.
 */
package com.bramerel.frame.blender;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Colour: the picked colour becomes a plain background. */
public class ColorClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoBlenderActivity activity;

    public ColorClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(activity, Color.WHITE, false, this).show();
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The image view is cleared so that only the colour set on relBlender2 stands as the
        // background.
        activity.imageViewBlender.setImageDrawable(null);
        activity.relBlender2.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
