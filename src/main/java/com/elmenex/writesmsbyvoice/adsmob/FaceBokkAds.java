package com.elmenex.writesmsbyvoice.adsmob;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the one interstitial that the app has made last; FaceBokkAdsInterstitialListener shows it.
 */
public final class FaceBokkAds {
    public static InterstitialAd interstitialAd;
}
