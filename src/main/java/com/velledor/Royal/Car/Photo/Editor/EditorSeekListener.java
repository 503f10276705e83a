/*
 * Template for the eraser's sliders: each subclass maps a progress value to one MaskView setter in
 * apply, and this base calls it only while the activity has an editorView.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.widget.SeekBar;

/** Base of the eraser's slider listeners: passes the progress to the editor once there is one. */
public abstract class EditorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ErasorActivity activity;

    EditorSeekListener(ErasorActivity activity) {
        this.activity = activity;
    }

    abstract void apply(MaskView view, int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A slider can move before an image is loaded; such changes are dropped, not kept for
        // later.
        if (activity.editorView != null) {
            apply(activity.editorView, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
