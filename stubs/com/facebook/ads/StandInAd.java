// Stand-in for Facebook Audience Network (not served by any registry here); see README.
package com.facebook.ads;

// The network is out of reach: every load answers no fill through onError, unless a test sets fill;
// then it reports onAdLoaded and the ad is loaded. No ad content is made up.
public abstract class StandInAd implements Ad {
    public static boolean fill;
    AdListener listener;
    boolean loaded;

    public boolean isAdLoaded() {
        return loaded;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loaded = fill;
        // Callbacks run within loadAd here; the SDK calls them later.
        if (fill) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }

    public static class LoadAdConfig {
        AdListener listener;

        public LoadAdConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
