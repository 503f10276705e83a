/*
 * Drag handler that moves a view by changing its translation, not its layout position.
 */
package com.bramerel.frame.blender;

import android.view.MotionEvent;
import android.view.View;

/** A layer follows the finger. */
public class BlendLayerTouchListener implements View.OnTouchListener {
    private float lastX, lastY;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used, so the view's own movement does not skew the delta.
            v.setTranslationX(v.getTranslationX() + e.getRawX() - lastX);
            v.setTranslationY(v.getTranslationY() + e.getRawY() - lastY);
        }
        // The last position is stored on every event, including the down, so the first move adds
        // only the distance since the touch began.
        lastX = e.getRawX();
        lastY = e.getRawY();
        return true;
    }
}
