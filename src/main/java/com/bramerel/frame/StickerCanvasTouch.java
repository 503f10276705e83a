/*
 * Gesture listener for the frame editor's picture; it keeps the activity so a double tap can reach
 * the activity's sticker canvas.
 */
package com.bramerel.frame;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A double tap on the picture removes the item under the finger. */
public class StickerCanvasTouch extends GestureDetector.SimpleOnGestureListener {
    final MyPhotoFrameActivity activity;

    public StickerCanvasTouch(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Whatever removeStickerAt returns is passed on as whether the double tap was consumed.
        return activity.stickerCanvas.removeStickerAt(e.getX(), e.getY());
    }
}
