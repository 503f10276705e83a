/*
 * Ad callback: once the user closes an interstitial, it asks the activity to load the next one.
 */
package com.bramerel.frame.crop.image;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial when one is closed. */
public class InterstitialAdListener extends AdListener {
    final CropPhotoLandActivity activity;

    public InterstitialAdListener(CropPhotoLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
