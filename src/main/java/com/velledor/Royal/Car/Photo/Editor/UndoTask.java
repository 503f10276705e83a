/*
 * Undoes one step on the eraser's MaskView and then dismisses the progress dialog. MaskView.undo
 * is synchronized, so it waits for any touch being handled, and does nothing when there is no
 * snapshot.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.app.ProgressDialog;

/** Runs off the UI thread; the editor's UndoRedoListener updates the buttons through setImageOnUiThread. */
public class UndoTask implements Runnable {
    final ErasorActivity activity;
    final ProgressDialog progressDialog;

    public UndoTask(ErasorActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        activity.editorView.undo();
        progressDialog.dismiss();
    }
}
