/*
 * Tests the gestures of StickerCanvasView, found as the first child of relCropImageSorterView in a
 * CropPhotoLandActivity. addItem() places a 20x20 item centred on (100, 100), touch() builds
 * events with any number of pointers, and each test moves or resizes the item and then probes
 * points with removeStickerAt, whose true or false result shows whether the item covers that
 * point.
 */
package com.bramerel.frame.sticker.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bramerel.frame.crop.image.CropPhotoLandActivity;
import com.velledor.Royal.Car.Photo.Editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerCanvasViewTest {
    StickerCanvasView canvas;

    /** The cut-and-paste editor's canvas with a 20x20 item centred on (100, 100). */
    @Before
    public void addItem() {
        CropPhotoLandActivity a = Robolectric.buildActivity(CropPhotoLandActivity.class).setup().get();
        canvas = (StickerCanvasView) ((ViewGroup) a.findViewById(R.id.relCropImageSorterView)).getChildAt(0);
        Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        canvas.addSticker(a, new BitmapDrawable(a.getResources(), bmp), 100, 100);
    }

    /** Sends an event with one pointer per (x, y) pair through the canvas's touch listener. */
    void touch(int action, float... xy) {
        // Every two numbers make one pointer, so four arguments give a two-pointer event with ids
        // 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        // x and y precision are 1; times, meta state, device, edge flags, source and flags are all
        // 0.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void oneFingerDragsTheItemUnderIt() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // A drag that starts at (50, 50), away from the item, moves nothing.
        touch(MotionEvent.ACTION_MOVE, 150, 150);
        touch(MotionEvent.ACTION_UP, 150, 150);
        touch(MotionEvent.ACTION_DOWN, 95, 95);
        // A drag starting on the item moves it by (50, 30), so its centre goes to (150, 130).
        touch(MotionEvent.ACTION_MOVE, 145, 125);
        touch(MotionEvent.ACTION_UP, 145, 125);
        // The old centre is now empty and the new one holds the item.
        assertFalse(canvas.removeStickerAt(100, 100));
        assertTrue(canvas.removeStickerAt(150, 130));
    }

    @Test
    public void twoFingersPinchScaleIt() {
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action marks the second finger
        // going down.
        int second = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(second, 100, 100, 105, 100);
        // The gap between the fingers grows from 5 to 15, a factor of 3, so the item becomes 60x60
        // around (100, 100) and spans y 70..130: 129 is inside and 131 outside.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 115, 100);
        assertFalse(canvas.removeStickerAt(100, 131));
        assertTrue(canvas.removeStickerAt(100, 129));
    }
}
