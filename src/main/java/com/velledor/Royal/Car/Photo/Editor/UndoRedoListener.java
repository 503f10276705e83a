/*
 * Turns MaskView's two availability flags into icons. Each button gets its enabled or disabled
 * drawable through setImageOnUiThread, with true for the undo button and false for redo, so
 * ImageUiUpdater checks the right id.
 */
package com.velledor.Royal.Car.Photo.Editor;

/** Hears from MaskView, on any thread, whether undo and redo are possible; updates their buttons. */
public class UndoRedoListener {
    final ErasorActivity activity;

    public UndoRedoListener(ErasorActivity activity) {
        this.activity = activity;
    }

    public void onUndoRedoChanged(boolean canUndo, boolean canRedo) {
        activity.setImageOnUiThread(activity.undoButton, canUndo ? R.drawable.ic_undo : R.drawable.ic_undo_disabled, true);
        activity.setImageOnUiThread(activity.redoButton, canRedo ? R.drawable.ic_redo : R.drawable.ic_redo_disabled, false);
    }
}
