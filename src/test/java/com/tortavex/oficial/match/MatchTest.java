/*
 * Exercises the match widget, match details, the live match, tournament tables, bets and the
 * fantasy ranking against the test server's data. Each test signs a user in with start, which goes
 * from the splash screen to the main screen, then builds the widget adapter itself into a pager or
 * RecyclerView placed beside the home list and lays it out so its rows exist. Clicks open
 * fragments that shown locates in the activity's fragment manager, and await covers the
 * asynchronous loads. Some tests change the server's data with server.data(...).attr before start
 * or before a reload, so the app reads the altered feed. game and live read what the app cached in
 * MyApplication from the main data.
 */
package com.tortavex.oficial.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.maindata.tournaments.Category;
import com.esportsfeatures.network.maindata.tournaments.Tournament;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.util.SharedSettings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.adapters.home.HomeTableAdapter;
import com.tortavex.oficial.adapters.home.HomeTournamentWidgetAdapter;
import com.tortavex.oficial.adapters.home.HomeWidgetAdapter;
import com.tortavex.oficial.customviews.HeightWrappingViewPager;
import com.tortavex.oficial.databinding.FragmentHomeWidgetDetailsBinding;
import com.tortavex.oficial.databinding.StandingLayoutBinding;
import com.tortavex.oficial.dialogs.PlaceBetDialog;
import com.tortavex.oficial.fragments.HomeWidgetDetailsFragment;
import com.tortavex.oficial.fragments.tournaments.BetsFragment;
import com.tortavex.oficial.fragments.tournaments.LeagueFragment;
import com.tortavex.oficial.fragments.tournaments.LiveStreamFragment;
import com.tortavex.oficial.fragments.tournaments.StandingsFragment;
import com.tortavex.oficial.fragments.tournaments.TournamentsFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import clubserver.MatchArea;

/** The match widget's pages, match details, live match, tournaments and tables, bets. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest extends TestServer {

    /** The main screen of a signed-in user, reached from the launcher screen. */
    MainActivity start(String userId) {
        // The session is stored before the splash screen is built, which is why it goes on to the
        // main screen.
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /** A game of the main data's tournaments. */
    @SuppressWarnings("unchecked")
    static ScheduleEvents game(String sportEventId) {
        // The main data keeps the tournaments under "tournamentsList" as a list of categories; the
        // unchecked cast relies on that.
        for (Category category : (ArrayList<Category>) MyApplication.getInstance().get("tournamentsList")) {
            for (Tournament t : category.getTournamentList()) {
                for (ScheduleEvents game : t.getGames()) {
                    if (game.getSportEventId().equals(sportEventId)) {
                        return game;
                    }
                }
            }
        }
        // A missing game fails the test with its id as the message.
        throw new AssertionError(sportEventId);
    }

    /** The pages of the adapter in a pager on the main screen, as the home screen's widget row holds them. */
    static View page(MainActivity main, PagerAdapter adapter) {
        HeightWrappingViewPager pager = new HeightWrappingViewPager(main);
        // A freshly generated id keeps the pager distinct from views already on the screen.
        pager.setId(View.generateViewId());
        ((ViewGroup) main.findViewById(R.id.rvHome).getParent()).addView(pager);
        pager.setAdapter(adapter);
        // A ViewPager fills in its pages during measuring, so without this pass getChildAt(0)
        // would be null.
        layout(pager);
        return pager.getChildAt(0);
    }

    static void layout(View view) {
        // Exactly 1080 wide but at most 1920 tall, so wrapping views take their content's height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The view of the fragment of that type on the main screen, once it has one; else null. */
    static View shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment without a view yet counts as not shown, which lets await poll until it
            // has been created.
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The live games of the main data's home page. */
    static ArrayList<ScheduleEvents> live() {
        return ((HomeXml) MyApplication.getInstance().get("homePage")).getHomeEvents().getLive().getHomeEvents();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsOfAFinishedMatchShowItsStatsFromTheFeedFile() {
        MainActivity main = start("1");
        ArrayList<ScheduleEvents> events = new ArrayList<>();
        events.add(game("501"));
        View page = page(main, new HomeWidgetAdapter(null, events, main.getSupportFragmentManager(), main.getRlNotification(), null));
        // Game 501 is finished, so its page shows the final home score.
        assertEquals("2", text(page, R.id.home_score));
        page.performClick();
        // The stats fill in after the fragment appears, so the wait is for the statistic block
        // turning visible.
        await(() -> shown(main, HomeWidgetDetailsFragment.class) != null
                && shown(main, HomeWidgetDetailsFragment.class).findViewById(R.id.statistic).getVisibility() == View.VISIBLE);
        FragmentHomeWidgetDetailsBinding b = FragmentHomeWidgetDetailsBinding.bind(shown(main, HomeWidgetDetailsFragment.class));
        assertEquals("Estadio del Parque", b.stadium.tvStadium.getText().toString());
        assertEquals("58%", b.statistic.ballPosesionHome.getText().toString());
        assertEquals("8", b.statistic.homeCorners.getText().toString());
        assertEquals(25, b.statistic.progressBarCornersAway.getProgress());
        // The fouls split is shown as shares that add to 100: 60% home and 40% away.
        assertEquals("60%", b.statistic.foulsHomeProgTxt.getText().toString());
        assertEquals("40%", b.statistic.foulsAwayProgTxt.getText().toString());
    }

    @Test
    public void aLiveMatchShowsItsEventsMinuteByMinuteAndItsStats() {
        MainActivity main = start("1");
        View page = page(main, new HomeTournamentWidgetAdapter(null, live(), main.getSupportFragmentManager(), main.getRlNotification(), null));
        // The live page shows the running minute with the period.
        assertEquals("63' - Segundo tiempo", text(page, R.id.tvCurrentTime));
        page.performClick();
        await(() -> shown(main, LiveStreamFragment.class) != null);
        View screen = shown(main, LiveStreamFragment.class);
        // Laid out so the timeline's RecyclerView binds its rows; unbound rows would not be
        // children.
        layout(screen);
        RecyclerView timeline = screen.findViewById(R.id.rvLiveEvents);
        // Five rows: events and period headers mixed, with the goal at 1, the half-time header at
        // 2 and a 51st-minute event at 3.
        assertEquals(5, timeline.getAdapter().getItemCount());
        assertEquals("Gol - Lautaro Quiroga", text(timeline.getChildAt(1), R.id.tvEvent));
        assertEquals("0 - 1", text(timeline.getChildAt(1), R.id.tvScore));
        assertEquals("Entretiempo  0 - 1", text(timeline.getChildAt(2), R.id.headerTxt));
        assertEquals("51'", text(timeline.getChildAt(3), R.id.tvMinute));

        // The details tab shows the per-half result; the statistics tab then swaps in the stat
        // rows.
        screen.findViewById(R.id.rlDetails).performClick();
        assertEquals("1", text(screen, R.id.away_result_first_half));
        screen.findViewById(R.id.rlStatistics).performClick();
        // The stat rows sit two levels deep inside fragment_games_live.
        ViewGroup stats = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.fragment_games_live)).getChildAt(0)).getChildAt(0);
        StandingLayoutBinding possession = StandingLayoutBinding.bind(stats.getChildAt(0));
        assertEquals("Posesión", possession.desc.getText().toString());
        assertEquals("59", possession.awayValue.getText().toString());
        // The label gives the away value 59, while the bar shows 41, which is 100 − 59.
        assertEquals(41, possession.progress.getProgress());
    }

    @Test
    public void aLiveMatchWithoutFeedHasNoCoverage() {
        // Game 502's feed id is changed before the app loads its data, so the live view finds no
        // feed for it.
        server.data("tournaments").find(e -> e.get("sport_event_id").equals("502")).attr("sport_event_sr_id", "sr_999");
        MainActivity main = start("1");
        // Clicking the live page of a match with no feed shows a notice instead of opening the
        // live screen.
        page(main, new HomeWidgetAdapter(null, live(), main.getSupportFragmentManager(), main.getRlNotification(), null)).performClick();
        await(() -> main.getRlNotification().getChildCount() > 0);
        assertEquals("No hay cobertura en vivo de este partido.", ((TextView) main.getRlNotification().getChildAt(0)).getText().toString());
        assertNull(shown(main, LiveStreamFragment.class));
    }

    @Test
    public void aTournamentsTableFromTheMenu() {
        MainActivity main = start("1");
        // Shown the way the menu shows it, as a dialog fragment in the main screen's manager.
        TournamentsFragment.newInstance(false, true).show(main.getSupportFragmentManager(), null);
        await(() -> shown(main, TournamentsFragment.class) != null);
        ViewGroup tournaments = shown(main, TournamentsFragment.class).findViewById(R.id.llTournaments);
        assertEquals(2, tournaments.getChildCount());
        assertEquals("Copa Nacional", text(tournaments.getChildAt(1), R.id.tvName));
        tournaments.getChildAt(1).performClick();
        await(() -> shown(main, LeagueFragment.class) != null);
        View league = shown(main, LeagueFragment.class);
        // The league screen lists its games first; the table is opened from tvTable.
        assertEquals("UNP", text(((ViewGroup) league.findViewById(R.id.llGames)).getChildAt(0), R.id.tvHome));
        league.findViewById(R.id.tvTable).performClick();
        await(() -> league.findViewById(R.id.llGroups) != null);
        ViewGroup table = league.findViewById(R.id.llGroups);
        assertEquals("Pts", text(league.findViewById(R.id.columns), R.id.tvPoints));
        // Six children: with Grupo B's header at 3 and a club row at 2, the assertions fit two
        // groups of a header and two clubs each.
        assertEquals(6, table.getChildCount());
        assertEquals("Grupo B", text(table.getChildAt(3), R.id.headerTxt));
        assertEquals("Unión Pampa", text(table.getChildAt(2), R.id.tvClubName));
        assertEquals("3", text(table.getChildAt(2), R.id.tvPoints));
        ((ViewGroup) league.findViewById(R.id.flStandings)).getChildAt(0).findViewById(R.id.ivBack).performClick();
        await(() -> league.findViewById(R.id.llGroups) == null);
        // the table open again over a recreated screen: the restored league shows it and its back closes it
        league.findViewById(R.id.tvTable).performClick();
        await(() -> league.findViewById(R.id.llGroups) != null);
        // Recreating with the table open checks that the restored league screen rebuilds the
        // table.
        main.recreate();
        // Runs the queued work of the recreation so the new activity and its fragments exist.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate makes a new activity instance, so the current one is taken from MyApplication
        // rather than the stale main.
        View restored = shown((MainActivity) MyApplication.getInstance().getCurrentActivity(), LeagueFragment.class);
        ViewGroup again = restored.findViewById(R.id.llGroups);
        assertEquals(6, again.getChildCount());
        assertEquals("Grupo B", text(again.getChildAt(3), R.id.headerTxt));
        assertEquals("Unión Pampa", text(again.getChildAt(2), R.id.tvClubName));
        ((ViewGroup) restored.findViewById(R.id.flStandings)).getChildAt(0).findViewById(R.id.ivBack).performClick();
        await(() -> restored.findViewById(R.id.llGroups) == null);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aHomeTableRowOpensTheWholeTable() {
        MainActivity main = start("1");
        // The first tournament of the first category, whose first group supplies the home table's
        // rows.
        Tournament liga = ((ArrayList<Category>) MyApplication.getInstance().get("tournamentsList")).get(0).getTournamentList().get(0);
        RecyclerView rows = new RecyclerView(main);
        rows.setLayoutManager(new GridLayoutManager(main, 1));
        ((ViewGroup) main.findViewById(R.id.rvHome).getParent()).addView(rows);
        // The adapter gets the first group's rows to show and all groups for the full table its
        // click opens.
        rows.setAdapter(new HomeTableAdapter(liga.getGroupStandings().get(0).getStandings(), main, liga,
                liga.getGroupStandings(), main.getSupportFragmentManager()));
        layout(rows);
        assertEquals("Tortavex", text(rows.getChildAt(0), R.id.tvClubName));
        rows.getChildAt(0).performClick();
        await(() -> shown(main, StandingsFragment.class) != null);
        View table = shown(main, StandingsFragment.class);
        assertEquals("Liga Profesional", text(table, R.id.tvTitle));
        // The full table opened from a home row lists the tournament's groups in llGroups.
        assertEquals(4, ((ViewGroup) table.findViewById(R.id.llGroups)).getChildCount());
    }

    /** A pregame page of game 503 (odds 1.80 home, 3.40 draw, none away) on the main screen. */
    static View pregame(MainActivity main) {
        ArrayList<ScheduleEvents> events = new ArrayList<>();
        events.add(game("503"));
        return page(main, new HomeWidgetAdapter(null, events, main.getSupportFragmentManager(), main.getRlNotification(), null));
    }

    /** The bet dialog of the home team's odd with the stake typed in. */
    static View betOnHome(MainActivity main, String stake) {
        pregame(main).findViewById(R.id.cvHomeBet).performClick();
        await(() -> shown(main, PlaceBetDialog.class) != null);
        View dialog = shown(main, PlaceBetDialog.class);
        ((EditText) dialog.findViewById(R.id.etRiskValue)).setText(stake);
        dialog.findViewById(R.id.btPlaceBet).performClick();
        return dialog;
    }

    /** The bets screen as the games grid opens it, once its list has arrived. */
    static View bets(MainActivity main) {
        BetsFragment.newInstance(false).show(main.getSupportFragmentManager(), "bets");
        await(() -> shown(main, BetsFragment.class) != null
                && ((RecyclerView) shown(main, BetsFragment.class).findViewById(R.id.rvLiveEvents)).getAdapter() != null);
        View bets = shown(main, BetsFragment.class);
        layout(bets);
        return bets;
    }

    @Test
    public void aBetIsDebitedListedAndPaidOnceItsMatchEnds() {
        MainActivity main = start("1");
        View dialog = betOnHome(main, "100");
        // The possible win is stake times odd: 100 × 1.80 = 180.
        assertEquals("180", text(dialog, R.id.tvToWinValue));
        await(() -> shown(main, PlaceBetDialog.class) == null);
        // The stake is debited on the server: 150 left means user 1 started with 250.
        assertEquals(150, server.users.byId("1").coins);
        // The coin count in the main screen's header follows the server's new total.
        assertEquals("150", text(main.getWindow().getDecorView(), R.id.tvCoins));
        View bet = ((RecyclerView) bets(main).findViewById(R.id.rvLiveEvents)).getChildAt(0);
        assertEquals("TOR", text(bet, R.id.tv_bet_type));
        assertEquals("100", text(bet, R.id.tvRiskValue));
        // A bet whose match has not ended is shown as a possible win.
        assertEquals("Ganás", text(bet, R.id.tvPaid));

        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bets")).dismiss();
        // Game 503 is changed to a finished 2–0 home win, which makes the home bet a winner.
        server.data("tournaments").find(e -> e.get("sport_event_id").equals("503"))
                .attr("history_live_pregame", "0").attr("home_score", "2").attr("away_score", "0");
        bet = ((RecyclerView) bets(main).findViewById(R.id.rvLiveEvents)).getChildAt(0);
        assertEquals("Ganaste", text(bet, R.id.tvPaid));
        assertEquals("180", text(bet, R.id.tvPaidValue));
        // The win is paid once: 150 + 180 = 330.
        assertEquals(330, server.users.byId("1").coins);
    }

    @Test
    public void oddsAreOfferedOnlyWhenBetsAreOnAndOnlyWhereThereIsAnOdd() {
        MainActivity main = start("1");
        View page = pregame(main);
        // Game 503 has no away odd, so its probability shows "-" and a click on it only gives a
        // notice.
        assertEquals("-", text(page, R.id.away_probability));
        page.findViewById(R.id.cvAwayBet).performClick();
        await(() -> main.getRlNotification().getChildCount() > 0);
        assertEquals("No hay cuota para este resultado.", ((TextView) main.getRlNotification().getChildAt(0)).getText().toString());
        assertNull(shown(main, PlaceBetDialog.class));

        // With home-widget betting turned off on the server, the main data is fetched again and
        // the wait lasts until the cached header shows the change.
        server.data("header").attr("home_widget_bet_enabled", "0");
        main.downloadMainData();
        await(() -> ((Header) MyApplication.getInstance().get("mainHeader")).getHomeWidgetBetEnabled().equals("0"));
        // A page built after the reload hides the odds row entirely.
        assertEquals(View.GONE, pregame(main).findViewById(R.id.llProbability).getVisibility());
    }

    @Test
    public void aStakeAboveTheUsersCoinsIsRefused() {
        MainActivity main = start("4");
        // User 4 has 5 coins on the server, so a stake of 10 is more than they own.
        View dialog = betOnHome(main, "10");
        ViewGroup notice = dialog.findViewById(R.id.rlNotification);
        await(() -> notice.getChildCount() > 0);
        assertEquals("No tenés monedas suficientes.", ((TextView) notice.getChildAt(0)).getText().toString());
        // The refused bet leaves the server's coin total unchanged.
        assertEquals(5, server.users.byId("4").coins);
    }

    @Test
    public void theFantasyRankingAndThePushChoiceKeptOnTheServer() {
        MainActivity main = start("2");
        View bets = bets(main);
        // User 2's first listed bet was lost.
        assertEquals("Perdiste", text(((RecyclerView) bets.findViewById(R.id.rvLiveEvents)).getChildAt(0), R.id.tvPaid));
        bets.findViewById(R.id.tvRankingTab).performClick();
        // Laid out again because the ranking list appears only after the tab switch and needs a
        // pass to bind its rows.
        layout(bets);
        RecyclerView ranking = bets.findViewById(R.id.rvRanking);
        assertEquals("Capitana7", text(ranking.getChildAt(0), R.id.tvUsername));
        assertEquals("95", text(ranking.getChildAt(0), R.id.tvPoints));
        // Positions are shown with a trailing dot, the third row being "3.".
        assertEquals("3.", text(ranking.getChildAt(2), R.id.tvPosition));

        bets.findViewById(R.id.tvPush).performClick();
        Dialog push = ShadowDialog.getLatestDialog();
        push.findViewById(R.id.btnAllow).performClick();
        await(() -> !push.isShowing());
        // The push choice is kept on the server under the user's id, as "1" when allowed.
        assertEquals("1", server.area(MatchArea.class).fantasyPush.get("2"));
    }

    @Test
    public void aBlockedUsersAvatarInTheFantasyRankingStaysThePlaceholder() {
        MainActivity main = start("2");
        // User 3 is marked as blocked before the bets screen is opened, so the ranking is built
        // with the block in place.
        SharedSettings.setBlockedUsersIds(main, new HashMap<>(Map.of("3", "Capitana7")));
        View bets = bets(main);
        bets.findViewById(R.id.tvRankingTab).performClick();
        layout(bets);
        RecyclerView ranking = bets.findViewById(R.id.rvRanking);
        ImageView avatar = ranking.getChildAt(0).findViewById(R.id.ivUserAvatar);
        // Glide keeps the request of a picture on its view: none may be left to land there.
        await(() -> {
            // A target made on the view reads back the request Glide last stored on it.
            Request request = new DrawableImageViewTarget(avatar).getRequest();
            return request == null || !request.isRunning();
        });
        // The avatar still shows the placeholder resource, so no picture was loaded for the
        // blocked user.
        assertEquals(R.drawable.avatar_placeholder, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }
}
