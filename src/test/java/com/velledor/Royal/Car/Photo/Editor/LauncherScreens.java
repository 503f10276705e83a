/*
 * Renders four launcher activities with Robolectric and saves each window as a PNG, asserting
 * nothing about what it shows. writeScreens calls write once per activity class. write sets up the
 * activity, drains the main looper, draws the decor view into a bitmap, and saves it under
 * target/screens with a file name taken from the class.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bramerel.frame.MyPhotoFrameActivity;
import com.bramerel.frame.blender.PhotoBlenderActivity;
import com.bramerel.frame.crop.image.CropPhotoLandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts each launcher screen and writes it as a PNG under target/screens/ for a person
 * to look at. Run with: mvn -B test -Dtest=LauncherScreens
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreens {

    @Test
    public void writeScreens() throws Exception {
        write(MyPhotoFrameActivity.class);
        write(CropPhotoLandActivity.class);
        write(PhotoBlenderActivity.class);
        write(ChooseOptionActivity.class);
    }

    private static void write(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs work still queued on the main looper after setup, so its effects are part of the
        // capture.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Uses the size set by setup's layout pass; a width or height of zero makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // A rerun overwrites the same file; the quality argument of 100 is ignored because PNG is
        // lossless.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
