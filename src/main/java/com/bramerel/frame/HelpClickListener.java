/*
 * Click handler that opens an alert dialog with fixed usage instructions for the screen. It holds
 * no state, and each click builds a new dialog.
 */
package com.bramerel.frame;

import android.app.AlertDialog;
import android.view.View;

/** Help: shows how to use the screen. */
public class HelpClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public HelpClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing a null listener to the OK button just closes the dialog. To change the help,
        // edit these strings.
        new AlertDialog.Builder(activity)
                .setTitle("How to use")
                .setMessage("Take pic: choose a frame, or pick a photo from the album.\n"
                        + "Give the photo a shape or an effect, move and zoom it with your fingers, then tap done.\n"
                        + "Text and stickers add items: drag to move, pinch to scale, double-tap to remove.\n"
                        + "Done saves the picture to the gallery.")
                .setPositiveButton("OK", null)
                .show();
    }
}
