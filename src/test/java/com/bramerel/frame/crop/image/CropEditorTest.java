/*
 * Exercises CropPhotoLandActivity: choosing a stock background, taking an album photo through
 * ChooseOptionActivity, the dialog listing pictures stored under DCIM/<app name>, and saving the
 * canvas. open() builds the activity and the folder dir that both the list dialog and saving use.
 * png() writes 20x20 single-colour files with a chosen modification time so the list order can be
 * set, and shown() reads the bitmap of the main image.
 */
package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.frame.saved.AdConfig;
import com.velledor.Royal.Car.Photo.Editor.ChooseOptionActivity;
import com.velledor.Royal.Car.Photo.Editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropEditorTest {
    CropPhotoLandActivity a;
    File dir;

    @Before
    public void open() {
        a = Robolectric.buildActivity(CropPhotoLandActivity.class).setup().get();
        // Pictures placed here appear in the cut dialog, and saves go into its saved subfolder.
        dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + a.getString(R.string.app_name));
    }

    static File png(File dir, String name, int color, long time) throws Exception {
        // The folder may not exist yet in a fresh external storage, so it is created before the
        // file is written.
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The modification time is what the dialog orders by: a larger value is listed first.
        f.setLastModified(time);
        return f;
    }

    Bitmap shown() {
        // Assumes mainImage holds a BitmapDrawable.
        return ((BitmapDrawable) a.mainImage.getDrawable()).getBitmap();
    }

    @Test
    public void backgroundButtonShowsThatBackground() {
        a.findViewById(R.id.cropImageRelBG).performClick();
        assertEquals(View.VISIBLE, a.bottomToolbarScroll.getVisibility());
        a.findViewById(R.id.imageButtonBG3).performClick();
        // sameAs compares every pixel, so the background is shown at the resource's own size and
        // content.
        assertEquals(true, shown().sameAs(BitmapFactory.decodeResource(a.getResources(), R.drawable.landscape_background_3)));
    }

    @Test
    public void albumPhotoBecomesThePicture() throws Exception {
        a.findViewById(R.id.cropImageRelBG).performClick();
        a.findViewById(R.id.imageButtonAlbum).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // The album button starts ChooseOptionActivity for result with request code 108.
        assertEquals(108, req.requestCode);
        ActivityController<ChooseOptionActivity> cc = Robolectric.buildActivity(ChooseOptionActivity.class, req.intent);
        // The calling activity is set before setup, so the chooser answers its caller with a
        // result instead of starting the next editor.
        shadowOf(cc.get()).setCallingActivity(a.getComponentName());
        ShadowActivity c = shadowOf(cc.setup().get());
        Uri photo = Uri.fromFile(png(a.getFilesDir(), "p.png", Color.RED, 0));
        // The chooser's own gallery pick is answered with a red PNG from the app's files folder.
        c.receiveResult(c.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The chooser's result code and intent are relayed to the editor under the original
        // request.
        shadowOf(a).receiveResult(req.intent, c.getResultCode(), c.getResultIntent());
        assertEquals(Color.RED, shown().getPixel(0, 0));
        assertEquals(View.GONE, a.bottomToolbarScroll.getVisibility());
    }

    @Test
    public void cutDialogListsNewestFirstAndTapPutsItOnTheCanvas() throws Exception {
        // The red file is older (1,000,000 ms) than the blue one (2,000,000 ms).
        png(dir, "old.png", Color.RED, 1000000);
        png(dir, "new.png", Color.BLUE, 2000000);
        a.findViewById(R.id.cropImageRelCut).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        GridView g = (GridView) d.findViewById(R.id.gvSaved);
        // Idling lets the grid lay out its cells and load their thumbnails before they are
        // counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, g.getChildCount());
        ImageView first = (ImageView) g.getChildAt(0).findViewById(R.id.imgSavedItem);
        // The newest file, blue, is the first cell.
        assertEquals(Color.BLUE, ((BitmapDrawable) first.getDrawable()).getBitmap().getPixel(0, 0));
        // Tapping cell 0 closes the dialog and adds that picture to the canvas.
        g.performItemClick(null, 0, 0);
        assertFalse(d.isShowing());
        Bitmap b = Bitmap.createBitmap(AdConfig.screenWidth, AdConfig.screenHeight, Bitmap.Config.ARGB_8888);
        a.cropCanvasView.draw(new Canvas(b));
        // Drawn at screen size, the added picture covers the centre point.
        assertEquals(Color.BLUE, b.getPixel(AdConfig.screenWidth / 2, AdConfig.screenHeight / 2));
    }

    @Test
    public void cutDialogWithoutFilesShowsTheMessage() {
        a.findViewById(R.id.cropImageRelCut).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.txtSavedMsg).getVisibility());
        // With no saved files the message is shown and the grid hidden.
        assertEquals(View.GONE, d.findViewById(R.id.gvSaved).getVisibility());
    }

    @Test
    public void saveWritesBackgroundAndItems() throws Exception {
        Bitmap item = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        item.eraseColor(Color.BLUE);
        // A blue 20x20 item centred on (10, 10) covers the top-left corner of the canvas.
        a.cropCanvasView.addSticker(a, new BitmapDrawable(a.getResources(), item), 10, 10);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.cropImageRelSave).performClick();
        // Saving finishes off the main thread; this waits up to 500 rounds of 10 ms for the toast.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(dir + "/saved/" + AdConfig.saveFileName + ".png"));
        // The background as mainImage renders it, for comparing with the saved file.
        Bitmap bg = CropPhotoLandActivity.captureView(a.mainImage);
        // The top 40 rows are left out because the blue item covers pixels there; everything below
        // must match the background exactly.
        int w = bg.getWidth(), h = bg.getHeight() - 40;
        assertEquals(Color.BLUE, saved.getPixel(10, 10));
        assertEquals(true, Bitmap.createBitmap(saved, 0, 40, w, h).sameAs(Bitmap.createBitmap(bg, 0, 40, w, h)));
        // saved again under the same name, the file holds the new picture alone; a name taken by a folder fails
        File png = new File(dir + "/saved/" + AdConfig.saveFileName + ".png");
        assertEquals(true, a.saveBitmapToFile(null, 100, item));
        // A width of 20 shows the file now holds only the new item picture.
        assertEquals(20, BitmapFactory.decodeFile(png.getPath()).getWidth());
        png.delete();
        png.mkdir();
        // With a directory at that path the write fails and the method returns false.
        assertFalse(a.saveBitmapToFile(null, 100, item));
    }
}
