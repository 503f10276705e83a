/*
 * Slider listener that works on the last child of relBlender3; each move rebuilds the blurred
 * image from the source instead of blurring the already blurred one again.
 */
package com.bramerel.frame.blender;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/** Edge slider: blurs the top layer's edges again, from its hidden original, at the new radius. */
public class VisibilitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoBlenderActivity activity;

    public VisibilitySeekBarListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int count = activity.relBlender3.getChildCount();
        // Does nothing while there are no layers.
        if (count > 0) {
            RelativeLayout layer = (RelativeLayout) activity.relBlender3.getChildAt(count - 1);
            // Child 0 holds the source bitmap and child 1 the displayed result; the cast below
            // requires child 0 to hold a BitmapDrawable.
            ImageView original = (ImageView) layer.getChildAt(0);
            ImageView blur = (ImageView) layer.getChildAt(1);
            // BlurMaskFilter needs a radius above 0
            activity.blurRadius = Math.max(1, progress);
            blur.setImageBitmap(activity.applyBlurMask(((BitmapDrawable) original.getDrawable()).getBitmap(), activity.blurRadius));
            // The radius is kept in the view's content description, so each layer carries its own
            // value; progress 0 is stored as 1.
            blur.setContentDescription("" + activity.blurRadius);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
