/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service, not
 * rebuilt. No ad network is reachable, so no ad is ever available.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** What every load gets here. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill: no ad network is reachable");
    }
}
