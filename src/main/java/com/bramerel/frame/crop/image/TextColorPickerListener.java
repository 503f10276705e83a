/*
 * Colour picker callback: OK sets the editor's text colour, and cancel keeps the current one.
 * Unlike the background picker, it does not store the colour on the activity.
 */
package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colours the text with the picker's colour.
 */
public class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CropPhotoLandActivity activity;

    public TextColorPickerListener(CropPhotoLandActivity activity) {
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
