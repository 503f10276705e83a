/*
 * Checks the sticker tool of CropPhotoLandActivity: pickSticker() opens the sticker dialog and
 * taps one grid cell through TextToolTest.tap, and touch() sends events to the canvas at (cx, cy),
 * the centre of the screen size in AdConfig. One test compares the drawn canvas with the sticker
 * resource, the other removes stickers with the delete button and with a double tap.
 */
package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.GridView;

import com.bramerel.frame.saved.AdConfig;
import com.velledor.Royal.Car.Photo.Editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerToolTest {
    CropPhotoLandActivity a;
    /**
     * The centre point used both for touches and for where a picked sticker is expected.
     */
    int cx = AdConfig.screenWidth / 2, cy = AdConfig.screenHeight / 2;

    @Before
    public void open() {
        a = Robolectric.buildActivity(CropPhotoLandActivity.class).setup().get();
    }

    Dialog pickSticker(int i) {
        a.findViewById(R.id.cropImageRelSticker).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TextToolTest.tap((GridView) d.findViewById(R.id.gridViewSticker), i);
        return d;
    }

    void touch(int action, long time) {
        // Down time is 0 and event time is the given value; these times decide whether two taps
        // count as a double tap.
        a.cropCanvasView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, cx, cy, 0));
    }

    @Test
    public void stickerTapPutsThatPictureOnTheCanvas() {
        // A pick closes the dialog and adds exactly one sticker.
        assertFalse(pickSticker(2).isShowing());
        assertEquals(1, a.cropCanvasView.getStickerCount());
        Bitmap s = BitmapFactory.decodeResource(a.getResources(), R.drawable.sticker_3);
        Bitmap b = Bitmap.createBitmap(AdConfig.screenWidth, AdConfig.screenHeight, Bitmap.Config.ARGB_8888);
        a.cropCanvasView.draw(new Canvas(b));
        int w = s.getWidth(), h = s.getHeight();
        // The sticker is drawn at its own size centred on (cx, cy): for a 100x80 sticker the
        // compared box starts at cx - 50, cy - 40.
        assertTrue(Bitmap.createBitmap(b, cx - w / 2, cy - h / 2, w, h).sameAs(s));
    }

    @Test
    public void deleteAndDoubleTapEachRemoveOne() {
        pickSticker(0);
        pickSticker(1);
        a.findViewById(R.id.cropImageRelDelete).performClick();
        // Delete removes one of the two stickers.
        assertEquals(1, a.cropCanvasView.getStickerCount());
        touch(MotionEvent.ACTION_DOWN, 0);
        touch(MotionEvent.ACTION_UP, 50);
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_UP, 150);
        // Two taps 100 ms apart at the centre count as a double tap and remove the remaining
        // sticker.
        assertEquals(0, a.cropCanvasView.getStickerCount());
    }
}
