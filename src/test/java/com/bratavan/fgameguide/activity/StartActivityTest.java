/*
 * Robolectric checks of the start screen. The launcher must resolve to it, and it must show its
 * entries and ad slot. Start, Share, Rate us and back must each lead to the expected intent or
 * dialog. Every test begins from reset ad state and a fully set-up StartActivity. Started intents
 * are read one at a time from the activity's shadow, and dialogs are read from ShadowDialog's
 * latest.
 */
package com.bratavan.fgameguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AdState;
import com.bratavan.fgameguide.adsworld.AllAdCommonClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private StartActivity activity;

    @Before
    public void setUp() throws Exception {
        AdState.reset();
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void launchesFromLauncherWithEntriesAndAdSlot() throws Exception {
        // Reset again because setUp already built an activity, and its creation changed the static
        // ad state, as the fbinterstial check below shows.
        AdState.reset();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.bratavan.fgameguide");
        // Resolving a launcher intent limited to this package checks that the manifest makes
        // StartActivity the launcher entry.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(StartActivity.class.getName(), info.activityInfo.name);

        StartActivity started = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        String text = shadowOf(started.getWindow().getDecorView()).innerText();
        // Matches the visible labels, not ids; the ids are checked next through isShown.
        assertTrue(text, text.contains("Start") && text.contains("Rate us") && text.contains("Share"));
        for (int id : new int[]{R.id.start, R.id.rateus, R.id.share, R.id.fb_container, R.id.bannerimg, R.id.ad_rl}) {
            assertTrue(started.findViewById(id).isShown());
        }
        // Creating the start screen must leave an interstitial object in the helper even when the
        // load answers no fill.
        assertNotNull(AllAdCommonClass.fbinterstial);
    }

    @Test
    public void startOpensGuideMenu() {
        activity.findViewById(R.id.start).performClick();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOpensChooserWithPlayStoreLink() {
        activity.findViewById(R.id.share).performClick();
        // Share must wrap a plain-text send in a chooser; the inner intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only containment is checked, so the wording around the store link may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.bratavan.fgameguide"));
    }

    @Test
    public void rateDialogLaterDismissesAndSubmitOpensMarket() {
        activity.findViewById(R.id.rateus).performClick();
        // getLatestDialog gives the most recently shown dialog, so each dialog is fetched after
        // its click.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.later).performClick();
        assertFalse(rate.isShowing());
        // Later must close the dialog without starting anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.rateus).performClick();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.submit).performClick();
        assertFalse(rate.isShowing());
        // Submit closes the dialog and opens this app's market page with ACTION_VIEW.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.bratavan.fgameguide", market.getDataString());
    }

    @Test
    public void backOpensExitDialog() {
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog carries its own native ad slot.
        assertTrue(exit.findViewById(R.id.fb_container).isShown());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());

        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.rate).performClick();
        // Rate on the exit dialog must open a second, separate rate dialog, not reuse the exit
        // one.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotSame(exit, rate);
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.submit));

        // Yes is clicked on the exit dialog after the rate dialog opened. It must open the thanks
        // page and finish the start screen.
        exit.findViewById(R.id.yes).performClick();
        assertEquals(ThanksActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
