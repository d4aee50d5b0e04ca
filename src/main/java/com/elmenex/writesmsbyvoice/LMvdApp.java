/*
 * Starts the Audience Network ads SDK once per app process, before any activity is created.
 */
package com.elmenex.writesmsbyvoice;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class LMvdApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
