/*
 * Lets the user pick a gallery photo, copies it into app storage and checks that it decodes before
 * using it. Launched on its own, it shows one button, and a pick sets the static selectedImage and
 * then starts ErasorActivity. Started for a result, it skips the button and picks at once. It then
 * puts a screen-sized bitmap in AdConfig.selectedBitmap and always finishes. getCallingActivity()
 * is what tells the two paths apart, at creation and again when the result comes back.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bramerel.frame.MyPhotoFrameActivity;
import com.bramerel.frame.saved.AdConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo chooser. From the launcher it opens the eraser on the picked photo; started for a result
 * (the cut-and-paste editor's request 108) it picks at once and returns the photo in
 * AdConfig.selectedBitmap.
 */
public class ChooseOptionActivity extends Activity implements View.OnClickListener {
    /** File Uri of the copy of the photo that the eraser edits. */
    public static Uri selectedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null caller means this was started with startActivityForResult, so no button is
        // built and the picker opens straight away.
        if (getCallingActivity() != null) {
            pickPhoto();
            return;
        }
        Button button = new Button(this);
        button.setText("Choose photo");
        button.setOnClickListener(this);
        setContentView(button);
    }

    @Override
    public void onClick(View v) {
        pickPhoto();
    }

    private void pickPhoto() {
        // onActivityResult treats every request code alike, so any RESULT_OK result carrying data
        // is handled as this pick.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The file name is fixed, so each pick overwrites the last copy; later reads use this
            // file rather than the gallery Uri.
            File file = new File(getFilesDir(), "picked_photo");
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                MyPhotoFrameActivity.copyStream(in, out);
                in.close();
                out.close();
                // Decoding at one sixteenth of the size is a cheap check that the bytes are a
                // picture; a null result becomes the error toast.
                BitmapFactory.Options probe = new BitmapFactory.Options();
                probe.inSampleSize = 16;
                if (BitmapFactory.decodeFile(file.getPath(), probe) == null) {
                    throw new IOException("Not a picture: " + data.getData());
                }
                // Only the launcher path goes to the eraser; the return skips finish, so this
                // chooser stays below the eraser.
                if (getCallingActivity() == null) {
                    selectedImage = Uri.fromFile(file);
                    startActivity(new Intent(this, ErasorActivity.class));
                    return;
                }
                // The photo is scaled to the screen size stored in AdConfig and handed over
                // through that static field; the empty Intent only signals success.
                AdConfig.selectedBitmap = BitmapLoader.getScaledBitmap(Uri.fromFile(file), AdConfig.screenWidth, AdConfig.screenHeight);
                setResult(RESULT_OK, new Intent());
            } catch (IOException e) {
                Toast.makeText(this, "Somthing wrong", Toast.LENGTH_SHORT).show();
            }
        }
        // A caller always gets this screen closed, also on cancel or failure, and then without a
        // result set (RESULT_CANCELED by default).
        if (getCallingActivity() != null) {
            finish();
        }
    }
}
