/*
 * Slider listener that acts only on the last child of relBlender3, which is the most recently
 * added layer; tracking start and stop are ignored.
 */
package com.bramerel.frame.blender;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/** Opacity slider: sets the alpha (0..255) of the top layer's blurred image. */
public class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoBlenderActivity activity;

    public AdjustSeekBarListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int count = activity.relBlender3.getChildCount();
        // With no layers, the slider change is dropped.
        if (count > 0) {
            // Each layer is a RelativeLayout whose second child is the image that gets the alpha;
            // for example, progress 128 makes it about half transparent.
            RelativeLayout layer = (RelativeLayout) activity.relBlender3.getChildAt(count - 1);
            ((ImageView) layer.getChildAt(1)).setImageAlpha(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
