/*
 * Ad callback tied to PhotoBlenderActivity that handles only the close event, by asking the
 * activity to run loadAd again.
 */
package com.bramerel.frame.blender;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once one is closed. */
public class InterstitialAdListener extends AdListener {
    final PhotoBlenderActivity activity;

    public InterstitialAdListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
