/*
 * Click handler that hides the font grid, colour grid and bottom layout. It then focuses the text
 * editor and asks the input method service to show the soft keyboard for it.
 */
package com.bramerel.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Keyboard button: hides the grids and shows the soft keyboard for the text. */
public class KeyboardClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public KeyboardClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bottomLayout.setVisibility(View.GONE);
        // Focus is requested first because showSoftInput targets the focused editor. SHOW_IMPLICIT
        // marks the request as not coming directly from the user.
        activity.textEditor.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
