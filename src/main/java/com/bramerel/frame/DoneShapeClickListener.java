/*
 * Click handler that snapshots maskView, wraps the snapshot in a drawable and adds it as a
 * sticker. It then closes the shape dialog.
 */
package com.bramerel.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bramerel.frame.saved.AdConfig;

/** Done in the shape dialog: the photo as the mask shows it becomes an item on the picture. */
public class DoneShapeClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public DoneShapeClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BitmapDrawable shaped = new BitmapDrawable(activity.getResources(),
                MyPhotoFrameActivity.captureView(activity.maskView));
        // The position is half of AdConfig's screen size. For example, a 1080x1920 screen gives
        // 540, 960.
        activity.stickerCanvas.addSticker(activity, shaped, AdConfig.screenWidth / 2,
                AdConfig.screenHeight / 2);
        // The dialog is closed only after the snapshot has been taken from the view while it was
        // still showing.
        activity.shapeDialog.dismiss();
    }
}
