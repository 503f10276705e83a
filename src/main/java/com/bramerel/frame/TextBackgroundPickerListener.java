/*
 * Colour picker callback for the text background: OK stores the colour in the activity's
 * backgroundColor field and paints the editor with it, while cancel leaves both as they were.
 */
package com.bramerel.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker's choice becomes the text background. */
public class TextBackgroundPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final MyPhotoFrameActivity activity;

    public TextBackgroundPickerListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
