// Stand-in for Google Mobile Ads (not served by any registry here); see README.
package com.google.android.gms.ads;

// never loaded: the network is out of reach
public class InterstitialAd {
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
