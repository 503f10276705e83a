/*
 * A progress of 400 gives offset 100 (brush above the finger), and 250 gives -50 (brush below it).
 */
package com.velledor.Royal.Car.Photo.Editor;

/** Shared by the three offset bars: the moved bar's progress less 300 is the brush offset. */
public class OffsetSeekListener extends EditorSeekListener {
    public OffsetSeekListener(ErasorActivity activity) {
        super(activity);
    }

    @Override
    void apply(MaskView view, int progress) {
        view.setOffset(progress - 300);
    }
}
