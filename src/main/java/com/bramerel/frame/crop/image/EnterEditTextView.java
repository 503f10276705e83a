/*
 * EditText subclass that adds no behaviour; its two constructors cover creation in code and
 * inflation from XML with attributes.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's editor.
 */
public class EnterEditTextView extends EditText {
    public EnterEditTextView(Context context) {
        super(context);
    }

    public EnterEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
