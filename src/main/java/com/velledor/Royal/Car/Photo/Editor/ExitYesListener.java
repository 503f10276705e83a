/*
 * Confirming button of the exit dialog: a click finishes the ErasorActivity passed in, closing the
 * eraser and returning to the screen below it.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.content.DialogInterface;

public class ExitYesListener implements DialogInterface.OnClickListener {
    final ErasorActivity activity;

    public ExitYesListener(ErasorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
