package com.elmenex.writesmsbyvoice.adsmob;

import android.content.Context;

import com.elmenex.writesmsbyvoice.R;
import com.facebook.ads.InterstitialAd;

/**
 * Holds the one interstitial that the app has made last; FaceBokkAdsInterstitialListener shows it.
 */
public final class FaceBokkAds {
    public static InterstitialAd interstitialAd;

    /**
     * Makes a new interstitial, shares it through interstitialAd, starts loading it and returns it.
     * FaceBokkAdsInterstitialListener shows it once it has loaded.
     */
    public static InterstitialAd adsInstailAdsMethod(Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_placement_id));
        FaceBokkAds.interstitialAd = interstitialAd;
        interstitialAd.setAdListener(new FaceBokkAdsInterstitialListener());
        interstitialAd.loadAd();
        return interstitialAd;
    }
}
