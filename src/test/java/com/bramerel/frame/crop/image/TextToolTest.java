/*
 * Drives the text dialog of CropPhotoLandActivity, which openTextTool() opens by clicking the text
 * button. tap() clicks a grid cell built straight from the adapter and idles the looper,
 * pickerOk() accepts the newest AlertDialog, and canvasPixels() draws cropCanvasView at screen
 * size to see what text was placed. The tests cover font and colour choice, empty text, the first
 * cells of the colour grids, and the alignment cycle.
 */
package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.SeekBar;

import com.bramerel.frame.saved.AdConfig;
import com.velledor.Royal.Car.Photo.Editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextToolTest {
    CropPhotoLandActivity a;

    @Before
    public void openTextTool() {
        a = Robolectric.buildActivity(CropPhotoLandActivity.class).setup().get();
        a.findViewById(R.id.cropImageRelText).performClick();
    }

    static void tap(GridView g, int i) {
        // getView with a null convertView builds a new cell, so the click works without the grid
        // being laid out; idling then runs any work the click posted.
        g.getAdapter().getView(i, null, g).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void pickerOk() {
        // Accepts the colour picker as it opens; in these tests that gives red.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The pixels of the picture's items, drawn at screen size. */
    int[] canvasPixels() {
        // The bitmap starts transparent and only the canvas items draw into it, so a pixel of 0
        // means nothing was drawn there.
        Bitmap b = Bitmap.createBitmap(AdConfig.screenWidth, AdConfig.screenHeight, Bitmap.Config.ARGB_8888);
        a.cropCanvasView.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    @Test
    public void saveDrawsTextInChosenFontAndColour() {
        a.textEditor.setText("Hello");
        a.textButton.performClick();
        // Font cell 4 and colour cell 3 are chosen before saving; cell 3 gives red, as the pixel
        // check shows.
        tap(a.fontGrid, 4);
        a.colorButton.performClick();
        tap(a.colorGrid, 3);
        a.saveTextButton.performClick();

        // assertSame needs both calls to yield the same Typeface instance for fontPaths[4].
        assertSame(Typeface.createFromAsset(a.getAssets(), a.fontPaths[4]), a.textEditor.getTypeface());
        assertEquals(1, a.cropCanvasView.getStickerCount());
        assertFalse(a.textDialog.isShowing());
        boolean red = false;
        // Any pure red pixel shows the saved text was drawn in the chosen colour.
        for (int p : canvasPixels()) {
            red |= p == Color.RED;
        }
        assertTrue(red);
    }

    @Test
    public void emptyTextLeavesNoMark() {
        // Idling first lets the dialog's posted work finish, so an empty save is all that is
        // checked.
        ShadowLooper.idleMainLooper();
        a.saveTextButton.performClick();
        for (int p : canvasPixels()) {
            assertEquals(0, p);
        }
    }

    @Test
    public void sentinelsOpenPickerOrClearBackground() {
        a.colorButton.performClick();
        tap(a.colorGrid, 0);
        // Colour cell 0 opens the picker rather than choosing a colour; accepting it makes the
        // text red.
        pickerOk();
        assertEquals(Color.RED, a.textEditor.getCurrentTextColor());

        a.bgButton.performClick();
        tap(a.bgGrid, 0);
        pickerOk();
        SeekBar opacity = a.textDialog.findViewById(R.id.seekbar1TextDialog);
        // Opacity 128 becomes the alpha of the background colour: 0x80 with red ff0000 gives
        // 0x80ff0000.
        opacity.setProgress(128);
        assertEquals(0x80ff0000, ((ColorDrawable) a.textEditor.getBackground()).getColor());
        tap(a.bgGrid, 1);
        // Background cell 1 clears the background to transparent 0.
        assertEquals(0, ((ColorDrawable) a.textEditor.getBackground()).getColor());
    }

    @Test
    public void alignStepsLeftRightCentre() {
        // Each click moves alignment one step: left, right, then centre.
        for (int g : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            a.alignButton.performClick();
            // Gravity also holds vertical bits, so only the horizontal part is compared.
            assertEquals(g, a.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }
}
