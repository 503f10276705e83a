/*
 * Click handler that dismisses the activity's shape dialog without adding anything to the picture,
 * unlike the dialog's done handler.
 */
package com.bramerel.frame;

import android.view.View;

/** Close: dismisses the shape dialog. */
public class CloseShapeClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public CloseShapeClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shapeDialog.dismiss();
    }
}
