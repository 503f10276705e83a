/*
 * Package-private base that holds one drawable id; a tap puts that drawable into the activity's
 * mainImage, replacing whatever image it showed before.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

/** Shows one stock background as the picture; Background1..10ClickListener pass theirs. */
class BackgroundClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;
    private final int drawableRes;

    BackgroundClickListener(CropPhotoLandActivity activity, int drawableRes) {
        this.activity = activity;
        this.drawableRes = drawableRes;
    }

    @Override
    public void onClick(View v) {
        activity.mainImage.setImageResource(drawableRes);
    }
}
