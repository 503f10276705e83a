/*
 * Drives PhotoBlenderActivity under Robolectric: start() builds it, answer() feeds a picked file
 * to whichever pick button is clicked, and pickLayer() plus done() take a layer through the
 * FLipAct crop screen and hand its result back. The helpers share the fields a and flipRequest, so
 * start() must come first and pickLayer() must come before done(). Pictures are PNG files written
 * to external storage by png(), and checks read bitmaps back out of ImageViews or the children of
 * relBlender3. The tests cover the tutorial gating, background fitting, crop and flips, the
 * sliders, dragging, delete and reset, saving, and picks that fail to decode.
 */
package com.bramerel.frame.blender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.*;
import android.widget.ImageView;

import com.bramerel.frame.saved.AdConfig;
import com.velledor.Royal.Car.Photo.Editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class PhotoBlenderActivityTest {
    /**
     * The activity under test, set by start() and read by every helper, so each test calls start()
     * before anything else.
     */
    PhotoBlenderActivity a;
    /**
     * The intent the blender sent to FLipAct, kept by pickLayer() so that done() can return the
     * crop screen's result against that same request.
     */
    Intent flipRequest;

    void start() {
        // setup() takes the activity through create, start and resume to a visible state, so its
        // views have sizes before tests measure them.
        a = Robolectric.buildActivity(PhotoBlenderActivity.class).setup().get();
    }

    /** A w x h PNG of one colour, or (colour 0) top left red, top right blue, bottom left green, bottom right white. */
    static File png(int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // For colour 0 the whole bitmap is first filled red, and three quadrants are then painted
        // over it, which leaves only the top-left quadrant red.
        b.eraseColor(color == 0 ? Color.RED : color);
        if (color == 0) {
            Canvas c = new Canvas(b);
            // After this clip only the right half takes paint, so the right half turns white.
            c.clipRect(w / 2, 0, w, h);
            c.drawColor(Color.WHITE);
            // A second clipRect on the same canvas intersects with the first, so the blue lands
            // only in the top-right quadrant and the bottom right stays white; with 160x120 that
            // is blue at x 80..159, y 0..59.
            c.clipRect(0, 0, w, h / 2);
            c.drawColor(Color.BLUE);
            // A new Canvas starts with no clip, so this rectangle paints the bottom-left quadrant
            // green.
            new Canvas(b).drawRect(0, h / 2, w / 2, h, new Paint() {{ setColor(Color.GREEN); }});
        }
        // The file sits in external storage so the activity can open it through a file Uri; a
        // colour argument of 0 cannot ask for a solid transparent picture, because 0 selects the
        // quadrants.
        File f = File.createTempFile("pick", ".png", Environment.getExternalStorageDirectory());
        try (OutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the exact colours survive the round trip and tests can compare
            // pixels with ==.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Clicks the button and answers the pick it starts with the file. */
    void answer(int button, File f) {
        a.findViewById(button).performClick();
        // The click must have started an activity for result; this takes that request so the reply
        // is matched to it.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Running the main looper lets work posted while the result is handled finish before any
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    FLipAct pickLayer(File f) {
        answer(R.id.buttonGallery1, f);
        // After a successful layer pick the blender starts FLipAct for result; that request is
        // kept so done() can answer it.
        flipRequest = shadowOf(a).getNextStartedActivityForResult().intent;
        // Built from the blender's own intent, FLipAct sees the extras the blender put there.
        return Robolectric.buildActivity(FLipAct.class, flipRequest).setup().get();
    }

    void done(FLipAct flip) {
        flip.findViewById(R.id.done).performClick();
        assertTrue(flip.isFinishing());
        // Only FLipAct's result code is passed back, with no data intent.
        shadowOf(a).receiveResult(flipRequest, shadowOf(flip).getResultCode(), null);
        ShadowLooper.idleMainLooper();
    }

    ViewGroup layer(int i) {
        // Each layer is a ViewGroup child of relBlender3 in the order added; in the tests child 0
        // holds the picture and child 1 its faded copy.
        return (ViewGroup) a.relBlender3.getChildAt(i);
    }

    static Bitmap bitmap(View v) {
        // Assumes the view is an ImageView holding a BitmapDrawable; anything else throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    static void touch(View v, int action, float x, float y) {
        // A single-pointer event with zero times and no meta state, sent through the view's normal
        // touch dispatch.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void tutorialEnablesOneButtonAStep() throws Exception {
        // "tut" is written before start() so the activity reads 0 when it is created; the default
        // 9 in the final check only shows up if the key goes missing.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", 0).commit();
        start();
        assertTrue(a.textureButton.isEnabled());
        assertFalse(a.galleryButton.isEnabled());
        // The texture step is the only one enabled at first; a background pick moves the tutorial
        // on to the gallery (layer) button.
        answer(R.id.buttonGallery, png(50, 50, Color.GRAY));
        assertFalse(a.textureButton.isEnabled());
        assertTrue(a.galleryButton.isEnabled());
        assertEquals(View.VISIBLE, a.txtAddImage.getVisibility());
        done(pickLayer(png(50, 50, 0)));
        assertFalse(a.galleryButton.isEnabled());
        assertTrue(a.adjustButton.isEnabled());
        // Two finished steps, background then layer, leave "tut" at 2.
        assertEquals(2, a.preferences.getInt("tut", 9));
    }

    @Test
    public void backgroundChoicesFitTheScreen() throws Exception {
        start();
        // Opening the texture panel shows the choices, including the gallery row.
        a.findViewById(R.id.buttonTexture1).performClick();
        assertEquals(View.VISIBLE, a.relTakeFromGallery.getVisibility());
        a.findViewById(R.id.buttonBlenderBG2).performClick();
        Bitmap stock = BitmapFactory.decodeResource(a.getResources(), R.drawable.portrait_image_blender_2);
        Bitmap shown = bitmap(a.imageViewBlender);
        assertEquals(320, shown.getWidth());
        // The stock picture is scaled to 320 pixels wide with its aspect kept; the delta of 1
        // allows for integer rounding of 320 * height / width.
        assertEquals(320 * stock.getHeight() / stock.getWidth(), shown.getHeight(), 1);
        // a tall photo is fitted to the height left under the button bar
        answer(R.id.buttonGallery, png(100, 300, Color.GRAY));
        shown = bitmap(a.imageViewBlender);
        // A 100x300 picture is fitted to 470 minus the height of relBlender; if that bar were 70
        // high the picture would be 400 high and 133 wide, 400 / 3 rounded down.
        assertEquals(470 - a.findViewById(R.id.relBlender).getHeight(), shown.getHeight());
        assertEquals(shown.getHeight() / 3, shown.getWidth(), 1);
        // The frame relBlender2 is narrowed to the picture's width.
        assertEquals(shown.getWidth(), a.relBlender2.getLayoutParams().width);
        assertEquals(View.GONE, a.relTakeFromGallery.getVisibility());
        // the camera writes into the file it was given
        a.findViewById(R.id.buttonCamera).performClick();
        Intent shot = shadowOf(a).getNextStartedActivityForResult().intent;
        // Moving a blue PNG to the EXTRA_OUTPUT path stands in for the camera writing its shot
        // there; the reply carries no data.
        png(40, 40, Color.BLUE).renameTo(new File(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null);
        // No looper idle comes before this check, so the shot is loaded while the result is
        // handled.
        assertEquals(Color.BLUE, bitmap(a.imageViewBlender).getPixel(5, 5));
        a.findViewById(R.id.buttonColor).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(a.imageViewBlender.getDrawable());
        assertEquals(Color.WHITE, ((ColorDrawable) a.relBlender2.getBackground()).getColor());
    }

    @Test
    public void cropAndFlipsMakeAFadedLayer() throws Exception {
        start();
        FLipAct flip = pickLayer(png(160, 120, 0));
        ImageView crop = flip.cropView;
        flip.findViewById(R.id.verticalflip).performClick();
        // A vertical flip swaps top and bottom, so the green bottom-left quadrant moves to (0, 0).
        assertEquals(Color.GREEN, bitmap(crop).getPixel(0, 0));
        flip.findViewById(R.id.horizontalflip).performClick();
        // The horizontal flip that follows swaps left and right, bringing the white quadrant, once
        // bottom right and now top right, to (0, 0).
        assertEquals(Color.WHITE, bitmap(crop).getPixel(0, 0));
        // the 320x240 image's left edge dragged to the middle, then the box dragged far left:
        // it stops at the image's edge, on the white and blue half
        float[] p = {0, 120, 160, 120, 240, 120, -760, 120};
        // mapPoints turns these image coordinates into view coordinates through the ImageView's
        // matrix, so the touches land on the intended picture points.
        crop.getImageMatrix().mapPoints(p);
        for (int i = 0; i < 8; i += 2) {
            // With i at 0 and 4 the event is ACTION_DOWN and at 2 and 6 ACTION_MOVE, giving two
            // separate drags: left edge from 0 to 160, then the box from 240 to -760.
            touch(crop, i % 4 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p[i], p[i + 1]);
        }
        done(flip);
        // The crop keeps half of the 320-wide picture, so the shared bitmap is 160 wide.
        assertEquals(160, FLipAct.sharedBitmap.getWidth());
        Bitmap original = bitmap(layer(0).getChildAt(0));
        assertEquals(Color.WHITE, original.getPixel(5, 5));
        // After both flips the left half holds white on top and blue below, which is what the kept
        // box shows.
        assertEquals(Color.BLUE, original.getPixel(5, original.getHeight() - 5));
        Bitmap faded = bitmap(layer(0).getChildAt(1));
        // The faded copy is almost fully transparent at its corner and opaque at its centre.
        assertTrue(Color.alpha(faded.getPixel(0, 0)) < 5);
        assertEquals(255, Color.alpha(faded.getPixel(faded.getWidth() / 2, faded.getHeight() / 2)));
    }

    @Test
    public void slidersSetOpacityAndEdgeOfTheTopLayer() throws Exception {
        start();
        done(pickLayer(png(60, 60, Color.RED)));
        a.findViewById(R.id.buttonAdjust1).performClick();
        assertEquals(View.VISIBLE, a.relForSeekbar1.getVisibility());
        // Child 1, the faded copy, is the view the sliders change.
        ImageView blur = (ImageView) layer(0).getChildAt(1);
        a.adjustSeekBar.setProgress(200);
        // The adjust slider's progress becomes the image alpha unchanged.
        assertEquals(200, blur.getImageAlpha());
        int mid = bitmap(blur).getHeight() / 2;
        assertTrue(Color.alpha(bitmap(blur).getPixel(2, mid)) < 50);
        a.visibilitySeekBar.setProgress(0);
        assertEquals("1", blur.getContentDescription());
        // Visibility 0 sets the content description to "1" and rebuilds the fade, so the edge
        // pixel goes from alpha below 50 to above 128.
        assertTrue(Color.alpha(bitmap(blur).getPixel(2, mid)) > 128);
    }

    @Test
    public void layerFollowsTheFinger() throws Exception {
        start();
        done(pickLayer(png(60, 60, Color.RED)));
        touch(layer(0), MotionEvent.ACTION_DOWN, 10, 10);
        touch(layer(0), MotionEvent.ACTION_MOVE, 60, 40);
        // A move from (10, 10) to (60, 40) translates the layer by that difference, 50 across and
        // 30 down.
        assertEquals(50, layer(0).getTranslationX(), 0);
        assertEquals(30, layer(0).getTranslationY(), 0);
    }

    @Test
    public void deleteRemovesTheTopLayerAndResetAll() throws Exception {
        start();
        done(pickLayer(png(60, 60, Color.RED)));
        View first = layer(0);
        done(pickLayer(png(60, 60, Color.BLUE)));
        a.findViewById(R.id.buttonDelete).performClick();
        // Delete removes the newest layer, so the first one stays at index 0.
        assertSame(first, layer(0));
        assertEquals(1, a.relBlender3.getChildCount());
        done(pickLayer(png(60, 60, Color.BLUE)));
        a.findViewById(R.id.buttonReset).performClick();
        // Reset clears every layer.
        assertEquals(0, a.relBlender3.getChildCount());
    }

    @Test
    public void saveWritesBackgroundAndLayerAsPng() throws Exception {
        start();
        answer(R.id.buttonGallery, png(100, 100, Color.GREEN));
        done(pickLayer(png(100, 50, Color.RED)));
        a.findViewById(R.id.buttonSave).performClick();
        // Saving finishes off the main thread; the loop idles the looper and sleeps for up to 500
        // rounds of 10 ms until a toast appears.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        File png = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
                + a.getString(R.string.app_name) + "/saved/" + AdConfig.saveFileName + ".png");
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The saved picture is as wide as relBlender2, the frame holding background and layers.
        assertEquals(a.relBlender2.getWidth(), saved.getWidth());
        // the layer (red at alpha 125) over the green background, and the background alone below it
        int blend = saved.getPixel(160, 80);
        // Red at alpha 125 over green gives red 255 * 125 / 255 = 125 and green 255 * 130 / 255 =
        // 130; the delta of 3 covers rounding.
        assertEquals(125, Color.red(blend), 3);
        assertEquals(130, Color.green(blend), 3);
        assertEquals(Color.GREEN, saved.getPixel(160, 300));
        // saved again under the same name, the file holds the new picture alone; a name taken by a folder fails
        Bitmap dot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assertTrue(a.saveImageToGallery(null, 100, dot));
        // A width of 1 shows the earlier picture was replaced, not kept.
        assertEquals(1, BitmapFactory.decodeFile(png.getPath()).getWidth());
        png.delete();
        // A directory at the file's path makes the next write fail, so the method returns false.
        png.mkdir();
        assertFalse(a.saveImageToGallery(null, 100, dot));
    }

    @Test
    public void picksThatDoNotDecodeChangeNothing() throws Exception {
        start();
        // A text file stands for a pick that will not decode.
        File text = File.createTempFile("note", ".txt", Environment.getExternalStorageDirectory());
        Drawable background = a.imageViewBlender.getDrawable();
        answer(R.id.buttonGallery, text);
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
        answer(R.id.buttonGallery1, text);
        // An undecodable layer pick starts no crop screen.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // a shot that wrote nothing does not bring back the picture resized last
        pickLayer(png(40, 40, Color.BLUE));
        a.findViewById(R.id.buttonCamera).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertSame(background, a.imageViewBlender.getDrawable());
        // Three toasts have been shown: the two bad picks and the shot that wrote nothing.
        assertEquals(3, ShadowToast.shownToastCount());
        // started on a file that does not decode, the crop screen closes
        assertTrue(Robolectric.buildActivity(FLipAct.class, new Intent().putExtra("uri", text.getPath())).create().get().isFinishing());
    }
}
