/*
 * Completes the slide-out of the eraser's tool panel: mainLayout becomes GONE only when the
 * animation ends, so it stays visible while it slides, and upButton is then shown again.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.view.View;
import android.view.animation.Animation;

/** The tool panel has slid out: it goes, and the up button shows again. */
public class HideAnimationListener implements Animation.AnimationListener {
    final ErasorActivity activity;

    public HideAnimationListener(ErasorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.mainLayout.setVisibility(View.GONE);
        activity.upButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
