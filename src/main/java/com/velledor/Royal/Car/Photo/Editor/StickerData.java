/*
 * A fixed list of eight drawable resource ids, in the order they are offered.
 */
package com.velledor.Royal.Car.Photo.Editor;

/**
 * The pictures the sticker grid offers.
 */
public class StickerData {
    public static int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2,
            R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5,
            R.drawable.sticker_6, R.drawable.sticker_7, R.drawable.sticker_8};
}
