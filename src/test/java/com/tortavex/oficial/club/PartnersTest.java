/*
 * Shows the partners screen on a main screen reached from the splash while user 1 is signed in,
 * using the server's partner data. One test reads the list, the title and the usage stat sent on
 * opening. It then clicks each row to see which kind of link intent it starts. The other test
 * empties the server's partners before the app starts and expects the no-data notice.
 */
package com.tortavex.oficial.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.partners.PartnersFragment;

import clubserver.StatsArea;
import clubserver.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The club's partners, opened as the side menu's entry "60" opens them. */
@RunWith(RobolectricTestRunner.class)
public class PartnersTest extends TestServer {

    @Test
    public void partnersAreListedAndOpenTheirLinks() {
        MainActivity main = startMain();
        PartnersFragment partners = PartnersFragment.newInstance();
        partners.show(main.getSupportFragmentManager(), null);
        await(() -> partners.getView() != null);
        RecyclerView list = partners.requireView().findViewById(R.id.rvPartners);
        await(() -> list.getChildCount() == 2);
        assertEquals("Patrocinadores", ((TextView) partners.requireView().findViewById(R.id.tv_title)).getText().toString());
        // Row 1 is the second partner; for the first row only its link is checked.
        assertEquals("Banco del Valle", ((TextView) list.getChildAt(1).findViewById(R.id.tvPartner)).getText().toString());
        // Opening the screen must send a user stat with the value "60" to the server's stats area.
        await(() -> server.area(StatsArea.class).of("user_stat").stream().anyMatch(s -> "60".equals(s.get("stat"))));

        list.getChildAt(0).performClick();
        // The first partner's link opens as a plain view intent without a custom tab session
        // extra.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://cerveceria.example/", browser.getDataString());
        assertFalse(browser.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        list.getChildAt(1).performClick();
        // The second partner's link goes through a custom tab, which the session extra on its
        // intent shows.
        Intent customTab = shadowOf(main).getNextStartedActivity();
        assertEquals("https://bancodelvalle.example/club", customTab.getDataString());
        assertTrue(customTab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void noPartnersShowsTheNoDataNotice() {
        // Cleared before the app starts, so the screen receives an empty partner list.
        server.data("partners").children.clear();
        MainActivity main = startMain();
        PartnersFragment partners = PartnersFragment.newInstance();
        partners.show(main.getSupportFragmentManager(), null);
        await(() -> partners.getView() != null);
        assertEquals(View.VISIBLE, partners.requireView().findViewById(R.id.no_data).getVisibility());
        // The notice text is read from the view with id tvNoBets inside the no-data layout.
        assertEquals("No hay datos por ahora.",
                ((TextView) partners.requireView().findViewById(R.id.tvNoBets)).getText().toString());
    }

    private MainActivity startMain() {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }
}
