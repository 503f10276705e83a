/*
 * One of the text tool buttons: each tap refills the background grid with a new GridOptionAdapter,
 * then lets showPanel make bottomLayout the only visible panel.
 */
package com.bramerel.frame;

import android.view.View;

import com.bramerel.frame.crop.image.GridOptionAdapter;

/** Background button: shows the background grid with the opacity slider. */
public class TextBackgroundClickListener extends TextToolClickListener {
    public TextBackgroundClickListener(MyPhotoFrameActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        activity.backgroundGrid.setAdapter(new GridOptionAdapter(activity, activity));
        showPanel(activity.bottomLayout);
    }
}
