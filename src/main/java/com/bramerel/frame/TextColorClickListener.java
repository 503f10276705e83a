/*
 * Text colour tool button: each tap builds a new ColorGridAdapter, keeps it in the activity's
 * colorAdapter field, attaches it to colorGrid and shows that grid alone through showPanel.
 */
package com.bramerel.frame;

import android.view.View;

import com.bramerel.frame.crop.image.ColorGridAdapter;

/** Colour button: shows the text colour grid. */
public class TextColorClickListener extends TextToolClickListener {
    public TextColorClickListener(MyPhotoFrameActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        activity.colorAdapter = new ColorGridAdapter(activity, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
        showPanel(activity.colorGrid);
    }
}
