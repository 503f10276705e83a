/*
 * A Runnable that sets an undo or redo button's icon and ties the button's enabled state to that
 * icon. The button is enabled only when drawableId is ic_undo (for isUndo) or ic_redo, so a
 * disabled icon also disables the button.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.widget.ImageView;

/** Sets an undo or redo button's picture on the UI thread; the enabled picture enables it. */
public class ImageUiUpdater implements Runnable {
    final ImageView imageView;
    final int drawableId;
    final boolean isUndo;

    public ImageUiUpdater(ErasorActivity activity, ImageView imageView, int drawableId, boolean isUndo) {
        this.imageView = imageView;
        this.drawableId = drawableId;
        this.isUndo = isUndo;
    }

    @Override
    public void run() {
        imageView.setImageResource(drawableId);
        imageView.setEnabled(drawableId == (isUndo ? R.drawable.ic_undo : R.drawable.ic_redo));
    }
}
