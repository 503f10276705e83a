/*
 * Callback contract that the font, colour, background and sticker grids call with the item the
 * user tapped.
 */
package com.bramerel.frame.crop.image;

/**
 * What the text tool's grids and the sticker grid hand their picks to.
 */
public interface TextStyleListener {
    void applyFont(Object fontPath);

    void onTextColorSelected(int color);

    void onTextBackgroundSelected(int color);

    void addStickerFromResource(int resourceId);
}
