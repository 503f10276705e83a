/*
 * Seek bar handler that rebuilds the text editor's background from the activity's backgroundColor
 * on every progress change. Only the change callback does any work.
 */
package com.bramerel.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Opacity slider: the text background is the chosen colour at an alpha of progress (0..255).
 * The alpha is scaled from the colour's own, so a cleared (transparent) background stays clear.
 */
public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MyPhotoFrameActivity activity;

    public OpacitySeekBarListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int c = activity.backgroundColor;
        // Colour alpha 255 at progress 128 gives 255*128/255 = 128, and integer division
        // truncates. fromUser is ignored, so changes made from code apply too.
        activity.textEditor.setBackgroundColor(Color.argb(Color.alpha(c) * progress / 255,
                Color.red(c), Color.green(c), Color.blue(c)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
