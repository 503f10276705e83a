/*
 * Touch listener that feeds every event to the activity's gestureDetector, which reaches
 * CanvasGestureListener for double taps.
 */
package com.bramerel.frame.crop.image;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch on the canvas to the gesture detector; returning false lets the canvas
 * handle it too.
 */
public class CanvasTouchListener implements View.OnTouchListener {
    final CropPhotoLandActivity activity;

    public CanvasTouchListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // The detector's result is ignored, so every event, including ones the detector handled,
        // still goes on to the canvas.
        activity.gestureDetector.onTouchEvent(e);
        return false;
    }
}
