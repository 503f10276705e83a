/*
 * Makes the slider's progress the brush radius in screen pixels; MaskView divides it by the zoom.
 */
package com.velledor.Royal.Car.Photo.Editor;

public class RadiusSeekListener extends EditorSeekListener {
    public RadiusSeekListener(ErasorActivity activity) {
        super(activity);
    }

    @Override
    void apply(MaskView view, int progress) {
        view.setRadius(progress);
    }
}
