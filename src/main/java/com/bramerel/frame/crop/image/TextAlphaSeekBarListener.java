/*
 * Seek bar listener that rebuilds the editor's background from the colour last chosen and the
 * bar's progress.
 */
package com.bramerel.frame.crop.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the opacity of the text background: progress 0..255 scales the chosen colour's alpha,
 * so an opaque colour gets alpha = progress and a cleared background stays clear.
 */
public class TextAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CropPhotoLandActivity activity;

    public TextAlphaSeekBarListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int c = activity.textBackgroundColor;
        // Multiplying before dividing keeps precision: alpha 255 at progress 128 gives 255*128/255
        // = 128. The change applies whether or not the user moved the bar.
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
