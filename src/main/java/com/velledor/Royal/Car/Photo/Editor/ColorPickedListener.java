/*
 * Hooked to an AmbilWarna colour dialog: OK paints the given ErasorActivity's eraseViewLayout with
 * the chosen colour, and cancel leaves it unchanged.
 */
package com.velledor.Royal.Car.Photo.Editor;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The picked colour shows behind the erased pixels. */
public class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ErasorActivity activity;

    public ColorPickedListener(ErasorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.eraseViewLayout.setBackgroundColor(color);
    }
}
