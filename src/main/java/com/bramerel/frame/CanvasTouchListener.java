/*
 * Touch handler that gives every event on its view to the activity's gesture detector.
 */
package com.bramerel.frame;

import android.view.MotionEvent;
import android.view.View;

/** Hands each touch on the sticker canvas to the gesture detector; the canvas still gets it. */
public class CanvasTouchListener implements View.OnTouchListener {
    final MyPhotoFrameActivity activity;

    public CanvasTouchListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        activity.gestureDetector.onTouchEvent(e);
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // afterwards.
        return false;
    }
}
