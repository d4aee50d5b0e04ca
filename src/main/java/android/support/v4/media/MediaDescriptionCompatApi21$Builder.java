package android.support.v4.media;

import android.content.Context;

import com.elmenex.writesmsbyvoice.R;
import com.elmenex.writesmsbyvoice.adsmob.FaceBokkAds;
import com.elmenex.writesmsbyvoice.adsmob.FaceBokkAdsInterstitialListener;
import com.facebook.ads.InterstitialAd;

import java.lang.reflect.Method;

public class MediaDescriptionCompatApi21$Builder {
    /**
     * AppCompatSeekBar's cached reflective look-up of Drawable.setLayoutDirection(int).
     */
    public static boolean sSetLayoutDirectionMethodFetched;
    public static Method sSetLayoutDirectionMethod;

    /**
     * Makes a new interstitial, shares it through FaceBokkAds, starts loading it and returns it.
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
