/*
 * Runs the eraser flow end to end: open() starts ChooseOptionActivity, clicks its root view,
 * answers the gallery pick with a 200x100 PNG that is blue on the left and red on the right, and
 * builds ErasorActivity from the intent the chooser then starts. open() also sets the shared
 * fields activity, view, w and h, so every helper after it needs open() to have run. Touch helpers
 * send single-pointer events to MaskView, pixel() reads its final bitmap, and shown() draws what
 * the view displays. The tests cover fitting, manual, auto and cut erasing, restore, zoom, undo
 * and redo, colour, saving, back confirmation, the chooser's replies and the sliding tool panel.
 */
package com.velledor.Royal.Car.Photo.Editor;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.bramerel.frame.saved.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ErasorTest {
    ErasorActivity activity;
    MaskView view;
    int w;
    int h;

    /** Picks a photo through the chooser: left half blue, right half red. Returns the chooser. */
    private ChooseOptionActivity pick(ChooseOptionActivity chooser) throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Red covers x 100..199, so the left half stays blue.
        new Canvas(photo).drawRect(100, 0, 200, 100, red);
        File file = new File(chooser.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG keeps the colours exact, so pixels can be compared with ==.
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return pick(chooser, file);
    }

    private ChooseOptionActivity pick(ChooseOptionActivity chooser, File file) {
        Intent request = shadowOf(chooser).getNextStartedActivityForResult().intent;
        // The chooser must already have started a gallery pick; the test fails here if it has not.
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadowOf(chooser).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return chooser;
    }

    /** From the launcher: choose the photo, then open the eraser it starts. */
    private void open() throws Exception {
        ChooseOptionActivity chooser = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
        ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // After a good pick the chooser starts ErasorActivity; that intent carries the photo.
        Intent next = shadowOf(pick(chooser)).getNextStartedActivity();
        activity = Robolectric.buildActivity(ErasorActivity.class, next).setup().get();
        // Idling lets the loading work finish before the final bitmap's size is read.
        ShadowLooper.idleMainLooper();
        view = activity.editorView;
        w = view.getFinalBitmap().getWidth();
        h = view.getFinalBitmap().getHeight();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void seek(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(ACTION_DOWN, x, y);
        touch(ACTION_UP, x, y);
    }

    private void outline(float left, float top, float right, float bottom) {
        touch(ACTION_DOWN, left, top);
        touch(ACTION_MOVE, right, top);
        touch(ACTION_MOVE, right, bottom);
        touch(ACTION_MOVE, left, bottom);
        touch(ACTION_UP, left, bottom);
    }

    private int pixel(int x, int y) {
        return view.getFinalBitmap().getPixel(x, y);
    }

    /** The colour that the editing view shows at x, y. */
    private int shown(int x, int y) {
        // A bitmap of the picture's size, so pixel positions match those of the final bitmap.
        Bitmap screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen.getPixel(x, y);
    }

    /** Clicks undo or redo and waits until its task has dismissed the progress dialog. */
    private void runTask(int id) throws Exception {
        click(id);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Undo and redo show a progress dialog while their work runs; this polls for up to 500
        // rounds of 10 ms until it closes.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void pickedPhotoFillsTheArea() throws Exception {
        open();
        View area = activity.eraseViewLayout;
        // The photo is scaled by the smaller of the two ratios so it fits the area; in a 320x400
        // area that is 1.6, giving 320x160.
        float scale = Math.min(area.getWidth() / 200f, area.getHeight() / 100f);
        assertEquals(Math.round(200 * scale), w);
        assertEquals(Math.round(100 * scale), h);
        assertEquals(Color.BLUE, pixel(w / 4, h / 2));
        assertEquals(Color.RED, pixel(3 * w / 4, h / 2));
    }

    @Test
    public void manualStrokeClearsUnderTheBrushAtTheOffset() throws Exception {
        open();
        click(R.id.imageButtonManual);
        seek(R.id.eraseSeekbarRadius1, 10);
        // Offset 330 moves the brush 30 pixels above the finger, where 300 adds no shift as the
        // other tests show; the stroke at h/2 + 30 therefore clears row h/2.
        seek(R.id.eraseSeekbarOffset1, 330);
        touch(ACTION_DOWN, 20, h / 2 + 30);
        touch(ACTION_MOVE, 60, h / 2 + 30);
        touch(ACTION_UP, 60, h / 2 + 30);
        assertEquals(0, pixel(40, h / 2));
        assertEquals(Color.BLUE, pixel(40, h / 2 + 30));
        // With radius 10, rows 15 and 30 pixels from the cleared line stay blue.
        assertEquals(Color.BLUE, pixel(40, h / 2 - 15));
    }

    @Test
    public void autoEraseClearsOnlyTheTouchedColour() throws Exception {
        open();
        click(R.id.imageButtonAuto);
        seek(R.id.eraseSeekbarRadius1, 30);
        seek(R.id.eraseSeekBarOffset2, 300);
        // The tap lands on blue just left of the split, with no brush offset.
        tap(w / 2 - 5, h / 2);
        assertEquals(0, pixel(w / 2 - 20, h / 2));
        // Within the 30-pixel radius blue is cleared but red across the split is kept, so only the
        // touched colour goes.
        assertEquals(Color.RED, pixel(w / 2 + 20, h / 2));
    }

    @Test
    public void cutChoicesKeepOrRemoveTheInside() throws Exception {
        open();
        click(R.id.imageButtonCut);
        seek(R.id.eraseSeekbarOffset3, 300);
        outline(w / 8, h / 8, 7 * w / 8, 7 * h / 8);
        // Closing the outline hides the cut tool's bottom bar and shows the keep-or-remove
        // choices.
        assertEquals(View.GONE, activity.bottomLayout3.getVisibility());
        assertEquals(View.VISIBLE, activity.cutLayout.getVisibility());
        click(R.id.relEraseCut);
        // relEraseCut keeps the inside of the outline: the corner outside is cleared and the
        // inside stays blue.
        assertEquals(0, pixel(2, 2));
        assertEquals(Color.BLUE, pixel(w / 4, h / 2));
        assertEquals(Color.BLUE, shown(w / 4, h / 2));
        outline(3 * w / 8, h / 4, 5 * w / 8, 3 * h / 4);
        // A second outline is drawn over the picture before a choice: its left edge lies in the
        // blue half yet shows red.
        assertEquals(Color.RED, shown(3 * w / 8, h / 2));
        click(R.id.relBottom4);
        // relBottom4 removes the inside of the outline instead, clearing the centre while the
        // earlier kept area stays.
        assertEquals(0, pixel(w / 2, h / 2));
        assertEquals(Color.BLUE, pixel(w / 4, h / 2));
        assertEquals(Color.BLUE, shown(w / 4, h / 2));
    }

    @Test
    public void restoreStrokeBringsTheOriginalBack() throws Exception {
        open();
        click(R.id.imageButtonManual);
        seek(R.id.eraseSeekbarOffset1, 300);
        tap(w / 4, h / 2);
        assertEquals(0, pixel(w / 4, h / 2));
        click(R.id.imageButtonRestore);
        // Restore mode makes the first child of eraseViewLayout visible.
        assertEquals(View.VISIBLE, activity.eraseViewLayout.getChildAt(0).getVisibility());
        tap(w / 4, h / 2);
        // A restore tap at the erased point brings back the original blue.
        assertEquals(Color.BLUE, pixel(w / 4, h / 2));
    }

    private static MotionEvent pinch(int action, float x2) {
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
        MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
        a.x = 100;
        b.x = x2;
        // Two pointers, ids 0 and 1, at x 100 and x2, both at y 0.
        return MotionEvent.obtain(0, 0, action, 2, new int[] {0, 1}, new MotionEvent.PointerCoords[] {a, b}, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void zoomKeepsTheBrushSizeOnScreen() throws Exception {
        open();
        click(R.id.imageButtonZoom);
        View area = activity.eraseViewLayout;
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_DOWN, 100, 0, 0));
        // 0x100 puts pointer index 1 into ACTION_POINTER_DOWN, so the second finger goes down at x
        // 150.
        area.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | 0x100, 150));
        area.dispatchTouchEvent(pinch(ACTION_MOVE, 200));
        // The finger gap grows from 50 to 100, so the area is scaled by 2.
        assertEquals(2f, area.getScaleX(), 0.01f);
        click(R.id.imageButtonManual);
        seek(R.id.eraseSeekbarRadius1, 10);
        seek(R.id.eraseSeekbarOffset1, 300);
        tap(w / 4, h / 2);
        assertEquals(0, pixel(w / 4 + 3, h / 2));
        // At scale 2 a radius of 10 reaches about 5 bitmap pixels: 3 pixels from the tap is
        // cleared, 7 is still blue.
        assertEquals(Color.BLUE, pixel(w / 4 + 7, h / 2));
    }

    @Test
    public void undoAndRedoStepWithTheirButtons() throws Exception {
        open();
        // Undo stays disabled until an edit has been made.
        assertFalse(activity.undoButton.isEnabled());
        click(R.id.imageButtonManual);
        seek(R.id.eraseSeekbarOffset1, 300);
        tap(w / 4, h / 2);
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());
        runTask(R.id.imageButtonUndo);
        assertEquals(Color.BLUE, pixel(w / 4, h / 2));
        assertFalse(activity.undoButton.isEnabled());
        assertTrue(activity.redoButton.isEnabled());
        runTask(R.id.imageButtonRedo);
        assertEquals(0, pixel(w / 4, h / 2));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());
    }

    @Test
    public void toolBeforeThePhotoToasts() {
        // Built without an intent and only created, so no photo has been loaded.
        activity = Robolectric.buildActivity(ErasorActivity.class).create().get();
        click(R.id.imageButtonManual);
        assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourPickerSetsTheColourBehind() throws Exception {
        open();
        click(R.id.imageButtonColor);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting the colour dialog as it opens sets red behind the picture.
        assertEquals(Color.RED, ((ColorDrawable) activity.eraseViewLayout.getBackground()).getColor());
    }

    @Test
    public void doneSavesASoftEdgedPng() throws Exception {
        open();
        click(R.id.imageButtonCut);
        seek(R.id.eraseSeekbarOffset3, 300);
        // Keeps the right three quarters, cutting off the first quarter of the width.
        outline(w / 4, 0, w, h);
        click(R.id.relEraseCut);
        click(R.id.imageButtonDone);
        assertTrue(activity.isFinishing());
        // FeatherActivity is set up from the intent the eraser started before the folder is
        // listed.
        Robolectric.buildActivity(FeatherActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.app_name)).listFiles();
        // Exactly one PNG lands in DCIM/<app name>.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        int edge = Color.alpha(png.getPixel(w / 4 + 1, h / 2));
        // The pixel just inside the cut line is partly transparent, the middle stays opaque and
        // the removed quarter is fully clear.
        assertTrue(edge > 0 && edge < 255);
        assertEquals(255, Color.alpha(png.getPixel(w / 2, h / 2)));
        assertEquals(0, Color.alpha(png.getPixel(w / 8, h / 2)));
    }

    @Test
    public void backAsksYesLeavesNoStays() throws Exception {
        open();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and the activity stays open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chooserAnswersRequest108WithThePhoto() throws Exception {
        ActivityController<ChooseOptionActivity> controller = Robolectric.buildActivity(ChooseOptionActivity.class);
        // With a calling activity set before setup, the chooser replies to its caller instead of
        // opening the eraser.
        shadowOf(controller.get()).setCallingActivity(new ComponentName("com.velledor.Royal.Car.Photo.Editor", "Caller"));
        ChooseOptionActivity chooser = pick(controller.setup().get());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());
        // The picked photo is kept in AdConfig.selectedBitmap; its top-right pixel is red.
        assertEquals(Color.RED, AdConfig.selectedBitmap.getPixel(AdConfig.selectedBitmap.getWidth() - 1, 0));
    }

    @Test
    public void pickThatIsNoPictureToastsFromEitherPath() throws Exception {
        ChooseOptionActivity chooser = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
        File file = new File(chooser.getCacheDir(), "notes.txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("not a picture".getBytes());
        out.close();
        ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The last activity started is still the gallery pick: the eraser did not open.
        assertEquals(Intent.ACTION_PICK, shadowOf(pick(chooser, file)).getNextStartedActivity().getAction());
        // Without a caller, a pick that does not decode shows the toast and starts nothing after
        // the gallery pick.
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());

        ActivityController<ChooseOptionActivity> controller = Robolectric.buildActivity(ChooseOptionActivity.class);
        shadowOf(controller.get()).setCallingActivity(new ComponentName("com.velledor.Royal.Car.Photo.Editor", "Caller"));
        chooser = pick(controller.setup().get(), file);
        // With a caller, the same pick ends the chooser with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void toolPanelSlidesDownAndUp() throws Exception {
        open();
        View panel = activity.mainLayout;
        click(R.id.relEraseDown);
        // Advancing the main looper by a second lets the slide animation end before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.upButton.getVisibility());
        click(R.id.imageButtonUp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Sliding the panel back up hides the up button again.
        assertEquals(View.GONE, activity.upButton.getVisibility());
    }
}
