/*
 * Click handler that passes every click on to the activity's pickImageFromGallery. It keeps only
 * the activity it was built with.
 */
package com.bramerel.frame;

import android.view.View;

/** Album: picks a photo from the gallery. */
public class AlbumButtonClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public AlbumButtonClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickImageFromGallery();
    }
}
