/*
 * Shared base for the text dialog's tool buttons; each subclass fills its grid, then calls
 * showPanel with it.
 */
package com.bramerel.frame;

import android.view.View;

/** Base of the text dialog's font, colour and background buttons: one panel shows at a time. */
public abstract class TextToolClickListener implements View.OnClickListener {
    final MyPhotoFrameActivity activity;

    public TextToolClickListener(MyPhotoFrameActivity activity) {
        this.activity = activity;
    }

    /** Hides the keyboard and the other panels, and shows this one. */
    void showPanel(View panel) {
        MyPhotoFrameActivity.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bottomLayout.setVisibility(View.GONE);
        // Everything is hidden first and the chosen panel is shown last, so passing one of the
        // three panels leaves exactly that one visible.
        panel.setVisibility(View.VISIBLE);
    }
}
