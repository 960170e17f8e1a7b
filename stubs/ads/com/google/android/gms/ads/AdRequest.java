// Stand-in for the Google Mobile Ads service, which is not served: only the members this app
// calls. It shows no ad and calls no network.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
