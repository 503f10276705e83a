/*
 * Double-tap handler for the crop canvas, fed by CanvasTouchListener through the activity's
 * gestureDetector.
 */
package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap removes the item under the finger.
 */
public class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CropPhotoLandActivity activity;

    public CanvasGestureListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The boolean from removeStickerAt becomes the detector's consumed flag.
        return activity.cropCanvasView.removeStickerAt(e.getX(), e.getY());
    }
}
