// Stand-in for the Google Mobile Ads service, which is not served: only the members this app
// calls. It shows no ad and calls no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
