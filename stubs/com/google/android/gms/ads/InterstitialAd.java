// Stand-in for Google Mobile Ads' InterstitialAd: the ad service is not rebuilt here, and nothing
// is fetched.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. The ad unit id is not used, since nothing is fetched. loadAd marks it loaded
 * at once, and show stands for an ad that the user closes at once, so it tells the listener's
 * onAdClosed.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
