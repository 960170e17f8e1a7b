/*
 * Stores the running Application in a static field at startup and initialises the Mobile Ads SDK;
 * getServerURL returns a fixed service endpoint string.
 */
package com.obdavex.application;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class ObdaVexApplication extends Application {

    public static ObdaVexApplication instance = null;

    @Override
    public void onCreate() {

        super.onCreate();
        // Set only here, so instance stays null until the application has been created.
        instance = this;
        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");
    }

    public static String getServerURL() {

        return "http://api.jokes-server.example/webservice/jobApp.asmx";

    }




}
