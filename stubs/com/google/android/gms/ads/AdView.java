/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service, not
 * rebuilt. No ad network is reachable, so no ad is ever available.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner; it never gets an ad and stays empty. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
