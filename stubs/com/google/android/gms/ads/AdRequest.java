/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service, not
 * rebuilt. No ad network is reachable, so no ad is ever available.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
