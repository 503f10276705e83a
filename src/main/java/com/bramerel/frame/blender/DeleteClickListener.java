/*
 * Removes the last child of relBlender3, which is the layer drawn on top; when there are no
 * children the tap does nothing.
 */
package com.bramerel.frame.blender;

import android.view.View;

/** Delete: removes the top layer. */
public class DeleteClickListener implements View.OnClickListener {
    final PhotoBlenderActivity activity;

    public DeleteClickListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int count = activity.relBlender3.getChildCount();
        if (count > 0) {
            activity.relBlender3.removeViewAt(count - 1);
        }
    }
}
