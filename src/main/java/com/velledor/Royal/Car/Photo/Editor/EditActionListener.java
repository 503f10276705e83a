/*
 * Swaps the eraser's bottom bars: bottomLayout3 goes, and cutLayout and bottomLayout4 appear, so
 * the only next step is a cut choice.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.view.View;

/** Told by MaskView when a cut outline closes: offers the two cut choices in place of the tool bar. */
public class EditActionListener {
    final ErasorActivity activity;

    public EditActionListener(ErasorActivity activity) {
        this.activity = activity;
    }

    public void onOutlineClosed() {
        activity.bottomLayout3.setVisibility(View.GONE);
        activity.cutLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout4.setVisibility(View.VISIBLE);
    }
}
