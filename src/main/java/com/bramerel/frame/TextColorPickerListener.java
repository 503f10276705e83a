/*
 * Colour picker callback for the text colour: OK applies the picked colour straight to the
 * editor's text, and cancel does nothing, so the previous colour stays.
 */
package com.bramerel.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The colour picker's choice becomes the text colour. */
public class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final MyPhotoFrameActivity activity;

    public TextColorPickerListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }
}
