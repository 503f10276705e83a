/*
 * Completes the slide-in of the tool panel by hiding upButton once the animation ends;
 * HideAnimationListener shows the button again after a slide-out.
 */
package com.velledor.Royal.Car.Photo.Editor;

import android.view.View;
import android.view.animation.Animation;

/** The tool panel has slid in: the up button is not needed. */
public class ShowAnimationListener implements Animation.AnimationListener {
    final ErasorActivity activity;

    public ShowAnimationListener(ErasorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.upButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
