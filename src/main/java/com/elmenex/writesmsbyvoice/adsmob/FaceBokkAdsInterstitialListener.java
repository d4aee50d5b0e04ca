/*
 * Shows the shared FaceBokkAds interstitial as soon as a load succeeds and logs load errors. All
 * other ad events are ignored.
 */
package com.elmenex.writesmsbyvoice.adsmob;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FaceBokkAdsInterstitialListener implements InterstitialAdListener {

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the error message at verbose level and starts no reload.
        Log.v("Interstitial==>",adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Checks the shared static field, not the ad passed in. A null or not-loaded interstitial
        // stays unshown.
        if(FaceBokkAds.interstitialAd !=null && FaceBokkAds.interstitialAd.isAdLoaded())
        {
            // Any exception from show is caught and dropped.
            try{
                FaceBokkAds.interstitialAd.show();
            }catch (Exception ex)
            {}

        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
