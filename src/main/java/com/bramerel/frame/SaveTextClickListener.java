/*
 * Click handler that turns the text editor's current look into a bitmap sticker at screen centre.
 * It then hides the keyboard and closes the text dialog.
 */
package com.bramerel.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bramerel.frame.saved.AdConfig;

/** Save text: the text as the editor draws it becomes an item on the picture. */
public class SaveTextClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public SaveTextClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cursor is hidden first so that it is not drawn into the captured bitmap.
        activity.textEditor.setCursorVisible(false);
        BitmapDrawable text = new BitmapDrawable(activity.getResources(),
                MyPhotoFrameActivity.captureView(activity.textEditor));
        activity.stickerCanvas.addSticker(activity, text, AdConfig.screenWidth / 2,
                AdConfig.screenHeight / 2);
        // The keyboard is hidden while the editor is still attached, before its dialog is
        // dismissed.
        MyPhotoFrameActivity.hideKeyboard(activity, activity.textEditor);
        activity.textDialog.dismiss();
    }
}
