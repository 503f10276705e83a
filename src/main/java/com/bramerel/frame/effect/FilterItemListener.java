/*
 * Callback that receives the index, in the effects array, of the tapped preview.
 */
package com.bramerel.frame.effect;

/** Told which effect of the strip was tapped. */
public interface FilterItemListener {
    void onEffectSelected(int index);
}
