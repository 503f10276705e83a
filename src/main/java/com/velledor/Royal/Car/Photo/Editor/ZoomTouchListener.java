/*
 * Gesture state lives in the fields between events: the last raw point for panning and, from the
 * second finger's down, the starting scale and spread. Panning uses raw screen coordinates, which
 * do not change with the view's own transform. Pinching sets only the scale, around the view's
 * pivot, and leaves the translation alone. Returning true consumes every event, so the view's own
 * onTouchEvent is not called.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger pans the view it is set on, two fingers pinch-zoom it, through its translation
 * and scale. A gesture that became a pinch stays one until all fingers lift.
 */
public class ZoomTouchListener implements View.OnTouchListener {
    float lastX, lastY, startDistance, startScale;
    boolean pinch;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getRawX();
                lastY = e.getRawY();
                // Every new gesture starts as a pan.
                pinch = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startScale = v.getScaleX();
                // distance(e) is measured in the view's scaled frame, and multiplying by
                // startScale turns it into the on-screen spread: 50 apart at scale 2 is 100.
                startDistance = distance(e) * startScale;
                pinch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX is not updated during a pinch, and after one, single-finger moves do
                // nothing until the next ACTION_DOWN.
                if (!pinch) {
                    v.setTranslationX(v.getTranslationX() + e.getRawX() - lastX);
                    v.setTranslationY(v.getTranslationY() + e.getRawY() - lastY);
                    lastX = e.getRawX();
                    lastY = e.getRawY();
                } else if (e.getPointerCount() > 1) {
                    // Event points are in the view's own (scaled) frame; times the scale they are
                    // on-screen distances.
                    float scale = startScale * distance(e) * v.getScaleX() / startDistance;
                    // For example, startScale 1, startDistance 50 and fingers now 100 apart at
                    // scale 1 give 1 × 100 × 1 / 50 = 2.
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                }
                break;
        }
        return true;
    }

    static float distance(MotionEvent e) {
        // Only pointers 0 and 1 count; a third finger is ignored.
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
