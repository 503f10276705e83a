/*
 * Robolectric tests that drive MyPhotoFrameActivity through its views, with a freshly built
 * activity for every test. Each test picks a flat-coloured photo through the album button, then
 * checks frames, dialogs, pan and zoom, an effect, adding the item and saving. Pick results go
 * back through shadowOf(activity).receiveResult, and background work is waited for by idling the
 * main looper in a bounded loop. Several assertions read activity fields and static helpers
 * directly, so these must stay visible to this package.
 */
package com.bramerel.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bramerel.frame.saved.AdConfig;
import com.velledor.Royal.Car.Photo.Editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoFrameActivityTest {
    /**
     * Opaque solid colour filling the test photo, so a pixel check anywhere inside the photo can
     * expect PHOTO.
     */
    static final int PHOTO = 0xFF336699;
    MyPhotoFrameActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MyPhotoFrameActivity.class).setup().get();
    }

    /** The album button's pick, answered with a file holding these bytes. */
    void pick(byte[] content) throws Exception {
        // Any bytes are accepted, so the same path tests a real PNG and a file that is not a
        // picture.
        File f = File.createTempFile("pick", ".png");
        Files.write(f.toPath(), content);
        activity.findViewById(R.id.imgTakePic).performClick();
        activity.findViewById(R.id.imageButtonAlbum).performClick();
        // The album click must start an ACTION_PICK for a result; the reply gives the temporary
        // file's Uri as the picked item.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(f)));
        // Runs the work that result handling posted to the main looper before the test checks
        // anything.
        ShadowLooper.idleMainLooper();
    }

    Bitmap pickPhoto() throws Exception {
        // 60×60 solid PHOTO image sent as PNG bytes; the Bitmap is returned for comparison with
        // what the activity shows.
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        pick(png.toByteArray());
        return photo;
    }

    /** A background task's result reaches the UI thread through the main looper. */
    static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The sleep gives other threads time; callers loop this at most 500 times, about five
        // seconds.
        Thread.sleep(10);
    }

    static Bitmap bitmapOf(Drawable d) {
        return ((BitmapDrawable) d).getBitmap();
    }

    boolean showsFrame(int frame) {
        // sameAs compares size, config and every pixel, so only the exact frame drawable matches.
        return bitmapOf(activity.mainImage.getBackground())
                .sameAs(BitmapFactory.decodeResource(activity.getResources(), frame));
    }

    @Test
    public void frameButtonShowsThatFrame() {
        // Frame 1 shows before any click; the test clicks imgTakePic before the frame button, as
        // pick does before the album button.
        assertTrue(showsFrame(R.drawable.landscape_imageframe_1));
        activity.findViewById(R.id.imgTakePic).performClick();
        activity.findViewById(R.id.imageButtonBG4).performClick();
        assertTrue(showsFrame(R.drawable.landscape_imageframe_4));
    }

    @Test
    public void helpShowsHowToAndBackLeaves() {
        activity.findViewById(R.id.imgHelp).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumPickOpensShapeDialogWithThePhoto() throws Exception {
        Bitmap photo = pickPhoto();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's mask image holds exactly the picked bitmap.
        assertTrue(bitmapOf(activity.maskImage.getDrawable()).sameAs(photo));
    }

    @Test
    public void albumPickOfNonImageShowsToast() throws Exception {
        pick("not an image".getBytes());
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
        // No shape dialog is created when decoding fails.
        assertNull(activity.shapeDialog);
    }

    @Test
    public void shapeChangesWhichPixelsShow() throws Exception {
        pickPhoto();
        Bitmap circle = MyPhotoFrameActivity.captureView(activity.maskView);
        activity.shapeDialog.findViewById(R.id.imgShapeStar).performClick();
        Bitmap star = MyPhotoFrameActivity.captureView(activity.maskView);
        int cx = star.getWidth() / 2, cy = star.getHeight() / 2;
        // The centre lies inside both shapes and shows the photo in each; the differences lie
        // elsewhere, and sameAs on the whole captures finds them.
        assertEquals(PHOTO, circle.getPixel(cx, cy));
        assertEquals(PHOTO, star.getPixel(cx, cy));
        assertFalse(circle.sameAs(star));
    }

    /** A touch of one pointer per x, all at y 50. */
    static MotionEvent touch(int action, float... xs) {
        // Pointer ids equal their index; times, meta and button state, device, edge flags, source
        // and flags are all 0, and precision is 1.
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xs[i];
            c[i].y = 50;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoPansWithOneFingerAndZoomsWithTwo() throws Exception {
        pickPhoto();
        View photo = activity.maskImage;
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40));
        assertEquals(30, photo.getTranslationX(), 0.01);
        // Pointer index 1 goes down: ACTION_POINTER_DOWN with the index shifted in.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 40, 90));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 140));
        // The fingers go from 50 apart (40 and 90) to 100 apart (40 and 140), so the scale
        // doubles, while the translation keeps the 30 (40 minus 10) from the one-finger pan.
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(30, photo.getTranslationX(), 0.01);
    }

    @Test
    public void effectRendersOnThePhoto() throws Exception {
        pickPhoto();
        activity.shapeDialog.findViewById(R.id.imgFilter).performClick();
        // The effect's position in EffectCatalog.effectEntries is also its child index in the
        // effect strip.
        int invert = Arrays.asList(EffectCatalog.effectEntries).indexOf("Invert");
        ((ViewGroup) activity.effectView.getChildAt(0)).getChildAt(invert).performClick();
        // The effect result arrives asynchronously; the loop stops once the corner pixel is no
        // longer PHOTO, or after 500 idles.
        for (int i = 0; i < 500 && bitmapOf(activity.maskImage.getDrawable()).getPixel(0, 0) == PHOTO; i++) {
            idle();
        }
        // 0xFFCC9966 is PHOTO with each colour channel inverted, each byte being 255 minus the
        // original: 0x33 to 0xCC, 0x66 to 0x99, 0x99 to 0x66.
        assertEquals(0xFFCC9966, bitmapOf(activity.maskImage.getDrawable()).getPixel(0, 0));
    }

    @Test
    public void doneInDialogAddsItem() throws Exception {
        pickPhoto();
        activity.shapeDialog.findViewById(R.id.imgDone).performClick();
        // Done in the dialog adds exactly one item to stickerCanvas and closes the dialog.
        assertEquals(1, activity.stickerCanvas.getStickerCount());
        assertFalse(activity.shapeDialog.isShowing());
    }

    @Test
    public void doneSavesFrameAndItemAsPng() throws Exception {
        pickPhoto();
        activity.shapeDialog.findViewById(R.id.imgDone).performClick();
        activity.findViewById(R.id.imgDone).performClick();
        // The save ends with a toast, which is waited for for up to 500 idles.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("Picture saved to the gallery", ShadowToast.getTextOfLatestToast());
        // The file expected under external storage is
        // DCIM/<app_name>/saved/<AdConfig.saveFileName>.png.
        File png = new File(Environment.getExternalStorageDirectory(), "DCIM/"
                + activity.getString(R.string.app_name) + "/saved/" + AdConfig.saveFileName + ".png");
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        View main = activity.findViewById(R.id.relativeMain);
        // Reference frame: the frame drawable stretched over relativeMain's size, whose corner
        // pixel (5, 5) must match the saved image there.
        Bitmap frame = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable frameDrawable = activity.getDrawable(R.drawable.landscape_imageframe_1);
        frameDrawable.setBounds(0, 0, main.getWidth(), main.getHeight());
        frameDrawable.draw(new Canvas(frame));
        assertEquals(frame.getPixel(5, 5), saved.getPixel(5, 5));
        // The pixel at AdConfig's screen centre must be the photo colour, so the added item was
        // drawn into the saved picture.
        assertEquals(PHOTO, saved.getPixel(AdConfig.screenWidth / 2, AdConfig.screenHeight / 2));
        // saved again under the same name, the file holds the new picture alone; a name taken by a folder fails
        Bitmap dot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The 1×1 dot tells a replaced file from the first save by its width alone.
        assertTrue(activity.saveImageToGallery("saved", 0, dot));
        assertEquals(1, BitmapFactory.decodeFile(png.getPath()).getWidth());
        png.delete();
        png.mkdir();
        assertFalse(activity.saveImageToGallery("saved", 0, dot));
    }
}
