/*
 * Click listener whose single action is calling showTextDialog on the frame activity it was given.
 */
package com.bramerel.frame;

import android.view.View;

/** Text: opens the text dialog. */
public class TextClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public TextClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTextDialog();
    }
}
