/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service, not
 * rebuilt. No ad network is reachable, so no ad is ever available.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
