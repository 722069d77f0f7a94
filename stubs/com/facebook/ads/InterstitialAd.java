// Stand-in for Facebook Audience Network (not served by any registry here); see README.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd {
    public InterstitialAd(Context context, String placementId) {
    }

    // the full-screen ad is displayed, then closed: it is used up
    public void show() {
        loaded = false;
        ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
        ((InterstitialAdListener) listener).onInterstitialDismissed(this);
    }
}
