/*
 * Click listener that forwards every tap to the activity's showStickerDialog and holds no state
 * beyond the activity reference.
 */
package com.bramerel.frame;

import android.view.View;

/** Stickers: opens the sticker dialog. */
public class StickersClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public StickersClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
