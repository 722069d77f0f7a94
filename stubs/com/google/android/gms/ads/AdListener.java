// Stand-in for Google Mobile Ads (not served by any registry here); see README.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
