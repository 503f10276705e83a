/*
 * Gives the base ColorGridAdapter two fixed swatches and overrides pick, so a tapped swatch goes
 * to onTextBackgroundSelected.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;

/**
 * Colour swatches of the text background grid: #f2f1f0 makes the editor open the picker,
 * #123123 clears the background.
 */
public class GridOptionAdapter extends ColorGridAdapter {
    public GridOptionAdapter(Context ctx, TextStyleListener l) {
        super(ctx, l, new int[]{0xfff2f1f0, 0xff123123});
    }

    @Override
    void pick(int color) {
        listener.onTextBackgroundSelected(color);
    }
}
