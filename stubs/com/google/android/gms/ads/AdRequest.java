// Stand-in for Google Mobile Ads' AdRequest: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * A request for an ad. It carries nothing, since no ad is fetched.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
