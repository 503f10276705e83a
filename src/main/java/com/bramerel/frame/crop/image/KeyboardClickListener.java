/*
 * Click handler that puts the text tool back into typing mode: it focuses the editor and asks the
 * input method manager to show the soft keyboard for it, then hides the font grid, the colour grid
 * and the background options.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

/**
 * Brings the keyboard back for typing and hides the text tool's grids.
 */
public class KeyboardClickListener implements View.OnClickListener {
    final CropPhotoLandActivity activity;

    public KeyboardClickListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Focus comes first because the soft keyboard is shown for the focused view.
        activity.textEditor.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(activity.textEditor, 0);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textOptionsLayout.setVisibility(View.GONE);
    }
}
