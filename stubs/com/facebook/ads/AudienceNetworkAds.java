// Stand-in for the ad SDK's entry point (the real SDK can't run on a JVM): there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
