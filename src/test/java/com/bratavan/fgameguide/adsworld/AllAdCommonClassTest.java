/*
 * Drives AllAdCommonClass to pin down its ad flow: when interstitials load, show and reload, when
 * native ads are requested again, how the native slot is filled, and how the wait dialog comes
 * before navigation. Facebook ads answer no fill unless StandInAd.fill is set. AppPrefs values
 * steer reload delay and repetition. Time passes only through wait, so delayed reloads and
 * callbacks can be checked step by step.
 */
package com.bratavan.fgameguide.adsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.activity.FirstActivity;
import com.bratavan.fgameguide.activity.StartActivity;
import com.bratavan.fgameguide.activity.reporter_Activity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.StandInAd;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AllAdCommonClassTest {
    private Context context;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        AdState.reset();
        context = RuntimeEnvironment.getApplication();
        prefs = new AppPrefs(context);
    }

    /**
     * Advances the main looper by the given seconds and runs every posted task that falls due in
     * that span.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void interstitialLoadsFirstAtOnceIsShownAndReloadsAfterNextLoadTime() {
        StandInAd.fill = true;
        // A next load time of 5 means the reload after a show is expected five seconds later.
        prefs.setFbNextLoadTime(5);
        // Creating the start screen requests the first interstitial at once; with fill on, it is
        // loaded.
        Robolectric.buildActivity(StartActivity.class).setup();
        InterstitialAd first = AllAdCommonClass.fbinterstial;
        assertTrue(first.isAdLoaded());

        // FirstActivity's creation shows the loaded ad, which uses it up, and puts a new, not yet
        // loaded interstitial in its place.
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertFalse(first.isAdLoaded());
        InterstitialAd next = AllAdCommonClass.fbinterstial;
        assertNotSame(first, next);
        // Trace: after 4 seconds the new ad is still unloaded, and after 1 more (5 in total) it is
        // loaded, matching the time set above.
        wait(4);
        assertFalse(next.isAdLoaded());
        wait(1);
        assertTrue(next.isAdLoaded());
    }

    @Test
    public void interstitialRequestedAgainAfterNoFill() {
        // With no fill the first request fails, and the second call must build a new ad object
        // instead of keeping the failed one.
        AllAdCommonClass.LoadFb_Interstial(context);
        InterstitialAd failed = AllAdCommonClass.fbinterstial;
        AllAdCommonClass.LoadFb_Interstial(context);
        assertNotSame(failed, AllAdCommonClass.fbinterstial);
    }

    @Test
    public void interstitialNotReloadedWhenRepeatOffOrImpressionsUsedUp() throws Exception {
        // With repeat load off, showing must not lead to a new interstitial.
        prefs.setFbReapeatLoad(false);
        assertNoReloadAfterShow();

        AdState.reset();
        prefs.setFbReapeatLoad(true);
        // With repeat on but FbImpressNum at 1, a single show must also stop reloading.
        prefs.setFbImpressNum(1);
        assertNoReloadAfterShow();
    }

    private void assertNoReloadAfterShow() {
        StandInAd.fill = true;
        AllAdCommonClass.LoadFb_Interstial(context);
        InterstitialAd shown = AllAdCommonClass.fbinterstial;
        AllAdCommonClass.showADMFBInterstial(context);
        // Ten seconds of looper time lets any delayed reload run. The helper must still hold the
        // same used-up ad.
        wait(10);
        assertFalse(shown.isAdLoaded());
        assertSame(shown, AllAdCommonClass.fbinterstial);
    }

    @Test
    public void nativeSlotTakesLoadedAdElseKeepsPlaceholder() {
        Activity page = Robolectric.buildActivity(reporter_Activity.class).setup().get();
        // With no fill, the Facebook container stays empty and the placeholder image stays
        // visible.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.fb_container)).getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bannerimg).getVisibility());

        StandInAd.fill = true;
        // The native ad is loaded before the page is built, so the page's creation finds it ready.
        AllAdCommonClass.load_Fb_Big_Native(context);
        page = Robolectric.buildActivity(reporter_Activity.class).setup().get();
        // With a loaded native ad, the Google slot and the placeholder are hidden, and the
        // helper's adView becomes the only child of fb_container.
        assertEquals(View.GONE, page.findViewById(R.id.ad_rl).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bannerimg).getVisibility());
        NativeAdLayout fbContainer = page.findViewById(R.id.fb_container);
        assertEquals(1, fbContainer.getChildCount());
        assertSame(AllAdCommonClass.adView, fbContainer.getChildAt(0));
        // One options view goes into the ad choices container. NativeAd.hasCallToAction returns
        // false, and the call-to-action button is expected to be invisible.
        assertEquals(1, ((ViewGroup) fbContainer.findViewById(R.id.ad_choices_container)).getChildCount());
        assertEquals(View.INVISIBLE, fbContainer.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    private void showNative() {
        // A null template and throwaway views mean only the helper's native load bookkeeping is
        // observed.
        AllAdCommonClass.showLoadedNative(context, true, null, new RelativeLayout(context),
                new NativeAdLayout(context, null), new ImageView(context));
    }

    @Test
    public void nativeReloadAskedEverySecondCallWhileRepeatOn() throws Exception {
        // Trace with repeat on: call 1 leaves no ad, call 2 makes one, call 3 keeps it, and call 4
        // replaces it. So a new request comes every second call.
        showNative();
        assertNull(AllAdCommonClass.fbnativeAd);
        showNative();
        NativeAd loaded = AllAdCommonClass.fbnativeAd;
        assertNotNull(loaded);
        showNative();
        assertSame(loaded, AllAdCommonClass.fbnativeAd);
        showNative();
        assertNotSame(loaded, AllAdCommonClass.fbnativeAd);

        AdState.reset();
        // With native repeat off, two calls must make no request at all.
        prefs.setNativeloadreapeat(false);
        showNative();
        showNative();
        assertNull(AllAdCommonClass.fbnativeAd);
    }

    @Test
    public void showAllInterstialAdsWaitsThenShowsLoadedFacebookAdThenRunsCallbackOnce() {
        StandInAd.fill = true;
        FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();
        InterstitialAd ad = AllAdCommonClass.fbinterstial;
        menu.findViewById(R.id.reporter).performClick();
        // The click first shows the wait dialog. The ad stays loaded and no page starts until
        // looper time passes.
        assertTrue(AllAdCommonClass.pd.isShowing());
        assertEquals("please wait...", shadowOf(AllAdCommonClass.pd).getMessage().toString());
        assertTrue(ad.isAdLoaded());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // After 2 seconds the dialog is gone, the ad has been shown and used up, and the callback
        // has started the page.
        wait(2);
        assertFalse(AllAdCommonClass.pd.isShowing());
        assertFalse(ad.isAdLoaded());
        assertEquals(reporter_Activity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // More time and a newly opened page must start nothing more from the menu, so the callback
        // ran only once.
        wait(2);
        Robolectric.buildActivity(reporter_Activity.class).setup();
        assertFalse(AllAdCommonClass.fbinterstial.isAdLoaded());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void admobNativeLoadsAndSmallNativeShowsNothingWithoutFill() {
        // Whether AdMob is on or off, native loading leaves no ad, because the AdLoader here
        // always reports no fill.
        for (boolean admobOn : new boolean[]{false, true}) {
            prefs.setAdmobON(admobOn);
            AllAdCommonClass.AmNativeLoad(context);
            assertNull(AllAdCommonClass.loadedunifiedNativeAd);
        }
        FrameLayout frame = new FrameLayout(context);
        LinearLayout banner = new LinearLayout(context);
        // With no AdMob ad, the small native call keeps the frame visible and adds nothing to the
        // banner.
        AllAdCommonClass.showLoadedSmallNative(new TemplateView(context, null), frame, new RelativeLayout(context), banner);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(0, banner.getChildCount());
    }
}
