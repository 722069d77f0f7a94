/*
 * Process-wide static ad coordinator shared by every activity. It keeps one Facebook interstitial,
 * one Facebook native ad and the latest AdMob unified native ad in static fields. Loaders fill
 * these fields asynchronously, and the show methods use only what is already loaded, so a screen
 * usually displays an ad requested by an earlier screen. The gates fbInisfailed and fbnativeload
 * block overlapping requests: each is closed when a request starts and reopened by SDK callbacks.
 * AppPrefs supplies reload delays and repeat limits, and MyListener hands control back to callers
 * once an interstitial closes or when none is ready.
 */
package com.bratavan.fgameguide.adsworld;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bratavan.fgameguide.R;

import java.util.ArrayList;
import java.util.List;

public class AllAdCommonClass {

    //testing Id
    public static final String AM_BANNERR = "ca-app-pub-3940256099942544/6300978111";
    public static final String AMINTERTITIAL = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Ad unit passed to the AdLoader in AmNativeLoad.
     */
    public static final String AM_NATIVE = "ca-app-pub-3940256099942544/2247696110";


    // the first fb interstitial loads at once, later ones after a delay
    private static boolean firstfb_in = true;

    //fb interstitial Ad
    private static String FB_INTERTIAL = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static boolean interfaild = true;
    /**
     * True means a new Facebook interstitial request may start; it is false while a request is in
     * flight or its ad has not yet been dismissed.
     */
    public static boolean fbInisfailed = true;
    public static InterstitialAd fbinterstial;
    /**
     * fbcount counts dismissed Facebook interstitials and is compared with
     * AppPrefs.getFbImpressNum() to cap reloads; fbreqcount counts the requests started.
     */
    private static int fbcount, admcount, fbreqcount, admreqcount;

    //fb native Ad
    private static String FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID";
    /**
     * Gate for Facebook native requests, closed in load_Fb_Big_Native and reopened on error or
     * impression.
     */
    public static boolean fbnativeload = true;
    public static com.facebook.ads.NativeAd fbnativeAd;
    /**
     * nativeAdLayout and adView hold the container and inflated view from the most recent
     * newinflateAd call.
     */
    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout adView;
    public static View fbadnativeview;

    /**
     * Only adm_native_ld_cnt is initialised to 1; fb_native_ld_cnt starts at 0, and its parity
     * decides native reloads in showLoadedNative.
     */
    private static int fb_native_ld_cnt, adm_native_ld_cnt = 1;


    //fb banner Ad
    public static NativeBannerAd fbNativeBannerAd;
    private static String FB_NATIVE_BANNER = "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    /**
     * View that showLoadedSmallNative attaches when no AdMob native ad is available.
     */
    public static View fbbannerview;

    //admob Native ad
    public static boolean nativefulfail = true;
    public static boolean nativeful_isloaded;
    private static NativeExpressAdView AdmobnativeInterAdView;


    // Google Admob Ads Units
    public static com.google.android.gms.ads.InterstitialAd interstitialAd_adm;
    private static UnifiedNativeAd unifiedNativeAd1;
    /**
     * Set by the AmNativeLoad callback and reused by every later show call, so several screens can
     * display the same ad object.
     */
    public static UnifiedNativeAd loadedunifiedNativeAd;
    public static AdRequest adRequest;
    private static Dialog dialog;


    /**
     * Called after a Facebook interstitial is dismissed, or immediately when showAllInterstialAds
     * finds no ready ad.
     */
    public static MyListener myListener;
    public static ProgressDialog pd;

    /**
     * Stores the dialog in pd so the delayed runnable in showAllInterstialAds can dismiss it; it
     * is non-cancelable, so the user cannot skip the wait.
     */
    public static void ShowprogressDialog(Context context) {
        pd = new ProgressDialog(context);
        pd.setMessage("please wait...");
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * Picks an interstitial in priority order: a loaded Facebook ad after a 2-second progress
     * dialog, then a loaded AdMob ad, and otherwise no ad with the listener called at once. On the
     * Facebook path, the listener runs from onInterstitialDismissed.
     */
    public static void showAllInterstialAds(Activity activity, MyListener myListener1) {
        AllAdCommonClass.myListener = myListener1;

        try {
            if (fbinterstial != null && fbinterstial.isAdLoaded()) {
                ShowprogressDialog(activity);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        // fbinterstial is read when the runnable runs, not when it was posted.
                        fbinterstial.show();
                    }
                }, 2000);
            } else if (interstitialAd_adm != null && interstitialAd_adm.isLoaded()) {
                interstitialAd_adm.show();
            } else {
                myListener.callback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //fb interstitial Ad's
    public static void showADMFBInterstial(Context context) {
        // Clearing myListener first stops this ad's dismissal from invoking a listener left behind
        // by an earlier showAllInterstialAds call.
        try {
            if (fbinterstial != null && fbinterstial.isAdLoaded()) {
                myListener = null;
                fbinterstial.show();
            } else {
                LoadFb_Interstial(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a Facebook interstitial request only when the gate is open and no loaded ad is
     * waiting. The gate is closed before the request so that repeated calls made before any
     * callback cannot create a second ad.
     */
    public static void LoadFb_Interstial(final Context context) {

        if (fbInisfailed == false) {
        } else {
            if (fbinterstial != null && fbinterstial.isAdLoaded()) {
            } else {
                fbInisfailed = false;
                fbinterstial = new InterstitialAd(context, FB_INTERTIAL);
                fbreqcount++;
                final InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dismissal reopens the gate. With repeat loading enabled and a limit of
                        // 3, the first dismissal makes fbcount 1, which is below 3, so another ad
                        // loads; the third dismissal makes it 3, and reloading stops.
                        fbInisfailed = true;
                        fbcount++;

                        if (!new AppPrefs(context).getFbReapeatLoad()) {
                        } else {
                            if (fbcount < new AppPrefs(context).getFbImpressNum()) {
                                LoadFb_Interstial(context);
                            }
                        }
                        if (myListener != null) {
                            myListener.callback();
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // An error reopens the gate without retrying; the next showADMFBInterstial
                        // call starts a fresh request.
                        fbInisfailed = true;
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };

                // Only the first request in the process loads immediately. Later requests wait
                // getFbNextLoadTime() seconds, multiplied into milliseconds: 30 becomes 30000 ms.
                if (firstfb_in) {
                    fbinterstial.loadAd(fbinterstial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                    firstfb_in = false;
                } else {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fbinterstial.loadAd(fbinterstial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                        }
                    }, new AppPrefs(context).getFbNextLoadTime() * 1000);
                }
            }
        }
    }

    //admob Native Ad's
    public static void AmNativeLoad(Context context) {
        // Requests only when AdMob is switched on in AppPrefs. A success overwrites
        // loadedunifiedNativeAd, and a failure is ignored, so the previous ad stays in use.
        if (new AppPrefs(context).getAdmobON()) {
            AdLoader.Builder builder = new AdLoader.Builder(context,AM_NATIVE);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    loadedunifiedNativeAd=ad;

                }

            });
            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    // fb native ad Load
    public static void load_Fb_Big_Native(final Context context) {
        // The gate reopens on impression rather than on load, so a loaded ad that has not been
        // seen yet is not replaced. onAdLoaded also renders a template view into fbadnativeview.
        if (fbnativeload) {
            fbnativeload = false;
            fbnativeAd = new com.facebook.ads.NativeAd(context, FB_NATIVE);
            com.facebook.ads.NativeAdListener listener = new com.facebook.ads.NativeAdListener() {
                @Override
                public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    fbnativeload = true;
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    fbadnativeview = NativeAdView.render(context, fbnativeAd);
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    fbnativeload = true;
                }
            };
            fbnativeAd.loadAd(fbnativeAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    // Load Big Native Ads both fb and admob
    public static void showLoadedNative(final Context context, boolean isFbOnly,
                                        TemplateView templateView, final RelativeLayout ad_rl,
                                        final NativeAdLayout fbContainer, ImageView templatebanner) {
        // With isFbOnly false, the AdMob native ad is preferred and the Facebook ad is the
        // fallback. With isFbOnly true, only the Facebook ad is used, and fb_native_ld_cnt rises
        // on every call even when nothing is shown.
        if (!isFbOnly) {
            if (loadedunifiedNativeAd != null) {
                templateView.setNativeAd(loadedunifiedNativeAd);
                ad_rl.setVisibility(View.VISIBLE);
                adm_native_ld_cnt++;
                templatebanner.setVisibility(View.GONE);

            } else if (fbnativeAd != null && fbnativeAd.isAdLoaded()) {
                ad_rl.setVisibility(View.GONE);
                fb_native_ld_cnt++;
                newinflateAd(fbnativeAd, fbContainer);
                templatebanner.setVisibility(View.GONE);

            }
        } else {
            fb_native_ld_cnt++;
            if (fbnativeAd != null && fbnativeAd.isAdLoaded()) {
                ad_rl.setVisibility(View.GONE);
                newinflateAd(fbnativeAd, fbContainer);
                templatebanner.setVisibility(View.GONE);
            }
        }

        if (!new AppPrefs(context).getNativeloadrepeat()) {
        } else {
            // With repeat loading on, a new Facebook native ad is requested on every even count.
            // Starting from 0, the first call makes the count 1 and does not reload; the second
            // makes it 2 and does reload.
            if (fb_native_ld_cnt % 2 == 0) {
                load_Fb_Big_Native(context);
            }
        }
    }


    //Load Small Native Ads both fb and admob
    public static void showLoadedSmallNative(TemplateView template, FrameLayout ad_frame, RelativeLayout ad_child, LinearLayout ad_banner) {
        // Prefers the AdMob template; otherwise it adds fbbannerview to ad_banner. When neither
        // exists, all views are left unchanged.
        if (loadedunifiedNativeAd != null) {
            template.setNativeAd(loadedunifiedNativeAd);
            ad_frame.setVisibility(View.GONE);
            ad_child.setVisibility(View.VISIBLE);
        } else {
            if (fbbannerview != null) {
                ad_frame.setVisibility(View.GONE);
                ad_child.setVisibility(View.GONE);
                ad_banner.addView(fbbannerview);
            }
        }
    }

    // Fb native big ads view
    public static void newinflateAd(NativeAd nativeAd, NativeAdLayout lnative) {
        // unregisterView releases the ad's earlier binding so the same NativeAd can be bound to
        // this new layout. The inflate call does not attach to the parent; the view is added
        // explicitly on the next line.
        nativeAd.unregisterView();
        nativeAdLayout = lnative;
        LayoutInflater inflater = LayoutInflater.from(nativeAdLayout.getContext());
        adView = (LinearLayout) inflater.inflate(R.layout.new_native_ad_container, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(nativeAdLayout.getContext(), nativeAd, nativeAdLayout);
        // The choices container is cleared first so repeated binds do not stack several
        // AdOptionsView instances.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button take clicks; the media and icon views are
        // passed separately so the SDK can fill them.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Single callback through which ad code returns control to the calling screen.
     */
    public interface MyListener {
        void callback();
    }

}
