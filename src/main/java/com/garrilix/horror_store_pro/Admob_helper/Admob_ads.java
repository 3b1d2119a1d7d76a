package com.garrilix.horror_store_pro.Admob_helper;

import android.app.Activity;
import android.content.Intent;

import com.garrilix.horror_store_pro.M_nativeAd.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The interstitial that every counted tap goes through, and the native ad of the readers.
 */
public class Admob_ads {
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    private static InterstitialAd interstitialAd;

    /**
     * Shows the interstitial when one is ready and starts the intent once it is closed. When none
     * is ready the intent starts at once and an ad is asked for the next time.
     */
    public static void showad(final Activity activity, final Intent intent) {
        if (interstitialAd == null) {
            activity.startActivity(intent);
            InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(intent);
            }
        });
        interstitialAd.show(activity);
        interstitialAd = null;
    }

    /**
     * Asks for a native ad and hands it to the template once it arrives.
     */
    public static void setADnativ(Activity activity, final TemplateView template) {
        new AdLoader.Builder(activity, NATIVE_ID).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                template.setNativeAd(nativeAd);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
