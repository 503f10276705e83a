/*
 * Font tool button: every tap rebuilds the FontGridAdapter from the activity's fontPaths, stores
 * it in fontAdapter, binds it to fontGrid and shows only that grid.
 */
package com.bramerel.frame;

import android.view.View;

import com.bramerel.frame.crop.image.FontGridAdapter;

/** Font button: shows the font grid. */
public class TextFontClickListener extends TextToolClickListener {
    public TextFontClickListener(MyPhotoFrameActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        activity.fontAdapter = new FontGridAdapter(activity, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
        showPanel(activity.fontGrid);
    }
}
