/*
 * Finishes FLipAct with RESULT_OK, passing the cropped bitmap through the static sharedBitmap
 * field instead of the result intent.
 */
package com.bramerel.frame.blender;

import android.app.Activity;
import android.view.View;

/** Done: hands the cropped image back to the blender (request 5). */
public class DoneClickListener implements View.OnClickListener {
    final FLipAct activity;

    public DoneClickListener(FLipAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The bitmap is stored before finish, so it is in place when the caller reads it.
        FLipAct.sharedBitmap = activity.cropView.getCroppedImage();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
