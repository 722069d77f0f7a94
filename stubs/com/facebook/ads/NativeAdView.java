// Stand-in for Facebook Audience Network (not served by any registry here); see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

// renders nothing: an empty view
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
