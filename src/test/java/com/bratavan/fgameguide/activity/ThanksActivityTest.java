/*
 * Checks the thanks screen. Each entry test builds a fresh activity, clicks one view, and checks
 * the started intent or finishing state. Back is expected to do nothing.
 */
package com.bratavan.fgameguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThanksActivityTest {

    @Before
    public void setUp() throws Exception {
        AdState.reset();
    }

    /**
     * A new activity per click keeps one entry's finish or started intent from leaking into the
     * next check.
     */
    private ThanksActivity click(int id) {
        ThanksActivity activity = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        activity.findViewById(id).performClick();
        return activity;
    }

    @Test
    public void entriesRateExitRestartAndAdvertise() {
        Intent rate = shadowOf(click(R.id.ratetxt)).getNextStartedActivity();
        assertEquals("market://details?id=com.bratavan.fgameguide", rate.getDataString());

        // yesll only finishes the screen.
        assertTrue(click(R.id.yesll).isFinishing());

        // closell must restart the start screen and finish this one.
        ThanksActivity closed = click(R.id.closell);
        assertEquals(StartActivity.class.getName(),
                shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(closed.isFinishing());

        // ffads opens the market page of another package with ACTION_VIEW.
        Intent ad = shadowOf(click(R.id.ffads)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("market://details?id=com.example.vidcall", ad.getDataString());
    }

    @Test
    public void backDoesNothing() {
        ThanksActivity activity = Robolectric.buildActivity(ThanksActivity.class).setup().get();
        // Back must be ignored, so the activity stays unfinished.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
