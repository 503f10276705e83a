/*
 * Checks under Robolectric that each launcher activity starts with the expected picture and that
 * its controls are visible. Three tests compare the main view's image pixel for pixel with a
 * decoded drawable resource through assertPicture, then check control ids through assertShown. The
 * fourth test clicks the chooser's only content view and inspects the intent that the click
 * started for a result.
 */
package com.velledor.Royal.Car.Photo.Editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bramerel.frame.MyPhotoFrameActivity;
import com.bramerel.frame.blender.PhotoBlenderActivity;
import com.bramerel.frame.crop.image.CropPhotoLandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each launcher screen opens and shows its first picture and its controls. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Casts the shown drawable to BitmapDrawable, so any other kind fails with ClassCastException;
     * sameAs passes only when size, config and every pixel match the freshly decoded resource.
     */
    private static void assertPicture(Activity activity, Drawable shown, int res) {
        assertTrue(((BitmapDrawable) shown).getBitmap()
                .sameAs(BitmapFactory.decodeResource(activity.getResources(), res)));
    }

    /**
     * isShown also needs every ancestor to be visible; an id absent from the layout makes
     * findViewById return null, and the check then throws NullPointerException.
     */
    private static void assertShown(Activity activity, int... ids) {
        for (int id : ids) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void frameEditorOpensWithFrameOneAndItsTools() {
        Activity a = Robolectric.buildActivity(MyPhotoFrameActivity.class).setup().get();
        // Here the picture is the view's background, whereas the other screens set it as the
        // ImageView's drawable.
        assertPicture(a, a.findViewById(R.id.imageViewMain).getBackground(), R.drawable.landscape_imageframe_1);
        assertShown(a, R.id.imgTakePic, R.id.imgText, R.id.imgStickers, R.id.imgDone, R.id.imgHelp, R.id.imgBack);
    }

    @Test
    public void cutAndPasteEditorOpensWithBackgroundOneAndItsBar() {
        Activity a = Robolectric.buildActivity(CropPhotoLandActivity.class).setup().get();
        assertPicture(a, ((ImageView) a.findViewById(R.id.imgCropImageMain)).getDrawable(), R.drawable.landscape_background_1);
        assertShown(a, R.id.cropImageRelCut, R.id.cropImageRelBG, R.id.cropImageRelText,
                R.id.cropImageRelSticker, R.id.cropImageRelDelete, R.id.cropImageRelSave);
    }

    @Test
    public void blenderOpensWithItsFirstBackgroundAndButtons() {
        Activity a = Robolectric.buildActivity(PhotoBlenderActivity.class).setup().get();
        assertPicture(a, ((ImageView) a.findViewById(R.id.imageViewBlender)).getDrawable(), R.drawable.portrait_image_blender_1);
        assertShown(a, R.id.buttonGallery1, R.id.buttonTexture1, R.id.buttonAdjust1, R.id.buttonSave,
                R.id.buttonDelete, R.id.buttonReset);
    }

    @Test
    public void eraserChooserPicksAPhotoFromTheGallery() {
        Activity a = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
        // Takes child 0 of the content frame and casts it to Button, so the button must be the
        // view passed to setContentView itself.
        Button choose = (Button) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(choose.isShown());
        choose.performClick();
        // This is null if the click started nothing for a result, in which case the test fails
        // with NullPointerException rather than an assertion.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }
}
