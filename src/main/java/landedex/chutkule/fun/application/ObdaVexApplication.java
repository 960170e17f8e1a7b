/*
 * Application subclass that, when the process starts, stores itself in a static field and then
 * initializes the Google Mobile Ads SDK with a fixed application ID.
 */
package landedex.chutkule.fun.application;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class ObdaVexApplication extends Application {

    /**
     * Stays null until onCreate runs, so anything that reads it earlier gets null.
     */
    public static ObdaVexApplication instance = null;


    //SOAP URL
    public static String getServerURL() {
        return "http://www.jobs-service.example/webservice/jobApp.asmx";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

    }

}
