/*
 * Colour picker callback: OK stores the colour and paints the editor's background with it, and
 * cancel changes nothing.
 */
package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Gives the text the picker's colour as background, as a swatch of the background grid does.
 */
public class TextBackgroundPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CropPhotoLandActivity activity;

    public TextBackgroundPickerListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that the opacity slider later scales this colour rather than an earlier one.
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
