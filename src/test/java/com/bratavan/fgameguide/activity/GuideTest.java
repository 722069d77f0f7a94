/*
 * Robolectric checks of the guide menu and its two pages. Menu clicks must start the matching
 * page. Each page must show its title, text and ad slot, and must finish on back. Ad state is
 * reset before each test, so StandInAd answers no fill.
 */
package com.bratavan.fgameguide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bratavan.fgameguide.R;
import com.bratavan.fgameguide.adsworld.AdState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Before
    public void setUp() throws Exception {
        AdState.reset();
    }

    @Test
    public void menuEntriesOpenTheirPages() {
        FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // No looper time passes here, so the started page must already be recorded on the shadow
        // right after the click.
        menu.findViewById(R.id.reporter).performClick();
        assertEquals(reporter_Activity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.tufirma).performClick();
        assertEquals(tufirma_Activity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagesShowTitleTextAndAdSlotAndBackReturns() {
        assertPage(Robolectric.buildActivity(reporter_Activity.class).setup().get(), R.string.reporter_title, R.string.reporter_text);
        assertPage(Robolectric.buildActivity(tufirma_Activity.class).setup().get(), R.string.tufirma_title, R.string.tufirma_text);
    }

    private void assertPage(Activity page, int title, int text) {
        // innerText gathers visible text from the whole view tree, so the strings may sit in any
        // view. The text doubles as the failure message.
        String shown = shadowOf(page.getWindow().getDecorView()).innerText();
        assertTrue(shown, shown.contains(page.getString(title)) && shown.contains(page.getString(text)));
        // With no fill, the Facebook container is empty but still shown, and the placeholder image
        // stays visible.
        assertTrue(page.findViewById(R.id.fb_container).isShown());
        assertTrue(page.findViewById(R.id.bannerimg).isShown());
        // Back must end the page; isFinishing confirms it.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
