package com.bramerel.frame.crop.image;

import android.content.Context;
import android.util.AttributeSet;

import com.bramerel.frame.sticker.view.StickerCanvasView;

/**
 * The sticker canvas under the name the cut-and-paste editor gives it.
 */
public class CropCanvasView extends StickerCanvasView {
    public CropCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
