/*
 * Negative button of the exit dialog: it only dismisses the dialog, so the editor stays open; the
 * activity argument is not kept.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.content.DialogInterface;

public class ExitNoListener implements DialogInterface.OnClickListener {
    public ExitNoListener(ErasorActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
