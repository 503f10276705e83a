/*
 * Makes the slider's progress the auto-erase tolerance: the largest per-channel difference from
 * the sampled colour that still gets cleared.
 */
package com.velledor.Royal.Car.Photo.Editor;

public class ThresholdSeekListener extends EditorSeekListener {
    public ThresholdSeekListener(ErasorActivity activity) {
        super(activity);
    }

    @Override
    void apply(MaskView view, int progress) {
        view.setThreshold(progress);
    }
}
