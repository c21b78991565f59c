// Stand-in for Google Mobile Ads' AdListener: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Hears of an ad's events. Only closing is told.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
