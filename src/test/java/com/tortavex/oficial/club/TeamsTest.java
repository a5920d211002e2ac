/*
 * Opens the club teams dialog on a main screen reached from the splash and walks its tabbed pages.
 * Each tab's page is a fragment in the dialog's child fragment manager, tagged "f" plus its
 * position. That is the tag ViewPager2's FragmentStateAdapter gives pages when item ids equal
 * positions. Clicking a row adds a details fragment tagged "player_details" to that page's own
 * child fragment manager. The helpers wait for each fragment and its view, since pages and cards
 * appear only after the clicks.
 */
package com.tortavex.oficial.club;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.clubteams.TeamsDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The club's teams, opened as the side menu's entry "650" opens them, and their cards. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest extends TestServer {

    @Test
    public void firstTeamListsPlayersByPositionAndACardShowsTheirDetails() {
        TeamsDialogFragment teams = openTeams();
        TabLayout tabs = teams.requireView().findViewById(R.id.tabLayout);
        // Three tabs: the first is the first team, and the third, selected in the staff test,
        // lists the coaches.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Primer equipo", tabText(tabs, 0));

        RecyclerView squad = squad(teams, 0);
        // The list mixes section headers and person rows: a goalkeepers header and one keeper,
        // then the defenders header and a defender whose last name reads "-".
        assertEquals("Porteros", text(squad.getChildAt(0), R.id.header_txt));
        assertEquals("Herrera", text(squad.getChildAt(1), R.id.lastName));
        assertEquals("Defensas", text(squad.getChildAt(2), R.id.header_txt));
        assertEquals("-", text(squad.getChildAt(3), R.id.lastName));

        squad.getChildAt(1).performClick();
        View card = card(teams, 0);
        // The card shows shirt number 1, and its details holder gets one row per detail, two here.
        assertEquals("1", text(card, R.id.number));
        assertEquals("Iván", text(card, R.id.player_name));
        LinearLayout rows = card.findViewById(R.id.details_holder);
        assertEquals(2, rows.getChildCount());
        assertEquals("Altura", text(rows.getChildAt(0), R.id.description));
        assertEquals("Española", text(rows.getChildAt(1), R.id.desc_value));
    }

    @Test
    public void staffTabOpensAStaffCardWithItsBirthDate() {
        TeamsDialogFragment teams = openTeams();
        TabLayout tabs = teams.requireView().findViewById(R.id.tabLayout);
        // Selecting the third tab makes the pager create and lay out its page, tag "f2".
        tabs.getTabAt(2).select();
        RecyclerView staff = squad(teams, 2);
        assertEquals("Entrenadores", text(staff.getChildAt(0), R.id.header_txt));
        assertEquals("Castillo", text(staff.getChildAt(1), R.id.lastName));

        staff.getChildAt(1).performClick();
        View card = card(teams, 2);
        // On a staff card the number field carries the role text. The first of its four detail
        // rows holds the birth date as day-month-year.
        assertEquals("Primer entrenador", text(card, R.id.number));
        LinearLayout rows = card.findViewById(R.id.details_holder);
        assertEquals(4, rows.getChildCount());
        assertEquals("12-03-1975", text(rows.getChildAt(0), R.id.desc_value));
        assertEquals("UEFA Pro", text(rows.getChildAt(3), R.id.desc_value));
    }

    private TeamsDialogFragment openTeams() {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        TeamsDialogFragment teams = new TeamsDialogFragment();
        teams.show(main.getSupportFragmentManager(), "players");
        await(() -> teams.getView() != null);
        return teams;
    }

    /** The list of the page at that position, once its rows are laid out. */
    private static RecyclerView squad(TeamsDialogFragment teams, int position) {
        // More than one child means the list shows at least its first header and one row below it.
        await(() -> page(teams, position) != null && page(teams, position).getView() != null
                && ((RecyclerView) page(teams, position).requireView().findViewById(R.id.recycler)).getChildCount() > 1);
        return page(teams, position).requireView().findViewById(R.id.recycler);
    }

    private static Fragment page(TeamsDialogFragment teams, int position) {
        // Null until the pager has added the page for that position.
        return teams.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The card the page opened. */
    private static View card(TeamsDialogFragment teams, int position) {
        await(() -> details(teams, position) != null && details(teams, position).getView() != null);
        return details(teams, position).requireView();
    }

    private static Fragment details(TeamsDialogFragment teams, int position) {
        // Looks in the page's own child fragments, where the clicked row adds the card.
        return page(teams, position).getChildFragmentManager().findFragmentByTag("player_details");
    }

    private static String tabText(TabLayout tabs, int position) {
        // Tabs use a custom view, so the title is read from its tvTab text rather than from the
        // tab's own text.
        return text(tabs.getTabAt(position).getCustomView(), R.id.tvTab);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
