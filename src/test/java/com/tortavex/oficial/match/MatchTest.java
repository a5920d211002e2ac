package com.tortavex.oficial.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.tournaments.Category;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.adapters.home.HomeTournamentWidgetAdapter;
import com.tortavex.oficial.adapters.home.HomeWidgetAdapter;
import com.tortavex.oficial.customviews.HeightWrappingViewPager;
import com.tortavex.oficial.databinding.FragmentHomeWidgetDetailsBinding;
import com.tortavex.oficial.databinding.StandingLayoutBinding;
import com.tortavex.oficial.fragments.tournaments.LiveStreamFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** J12–J13: the match widget's pages, the details of a match and the live match. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest extends TestServer {

    /** The main screen of a signed-in user, reached from the launcher screen. */
    MainActivity start(String userId) {
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /** A game of the main data's tournaments. */
    @SuppressWarnings("unchecked")
    static ScheduleEvents game(String sportEventId) {
        for (Category category : (ArrayList<Category>) MyApplication.getInstance().get("tournamentsList")) {
            for (com.esportsfeatures.network.maindata.tournaments.Tournament t : category.getTournamentList()) {
                for (ScheduleEvents game : t.getGames()) {
                    if (game.getSportEventId().equals(sportEventId)) {
                        return game;
                    }
                }
            }
        }
        throw new AssertionError(sportEventId);
    }

    /** The pages of the adapter in a pager on the main screen, as the home screen's widget row holds them. */
    static View page(MainActivity main, PagerAdapter adapter) {
        HeightWrappingViewPager pager = new HeightWrappingViewPager(main);
        pager.setId(View.generateViewId());
        ((ViewGroup) main.findViewById(R.id.rvHome).getParent()).addView(pager);
        pager.setAdapter(adapter);
        layout(pager);
        return pager.getChildAt(0);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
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
        assertEquals("2", text(page, R.id.home_score));
        page.performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("widget_details") != null);
        Fragment details = main.getSupportFragmentManager().findFragmentByTag("widget_details");
        await(() -> details.getView() != null && details.requireView().findViewById(R.id.statistic).getVisibility() == View.VISIBLE);
        FragmentHomeWidgetDetailsBinding b = FragmentHomeWidgetDetailsBinding.bind(details.requireView());
        assertEquals("Estadio del Parque", b.stadium.tvStadium.getText().toString());
        assertEquals("58%", b.statistic.ballPosesionHome.getText().toString());
        assertEquals("8", b.statistic.homeCorners.getText().toString());
        assertEquals(25, b.statistic.progressBarCornersAway.getProgress());
        assertEquals("60%", b.statistic.foulsHomeProgTxt.getText().toString());
        assertEquals("40%", b.statistic.foulsAwayProgTxt.getText().toString());
    }

    @Test
    public void aLiveMatchShowsItsEventsMinuteByMinuteAndItsStats() {
        MainActivity main = start("1");
        ArrayList<ScheduleEvents> live = ((HomeXml) MyApplication.getInstance().get("homePage")).getHomeEvents().getLive().getHomeEvents();
        View page = page(main, new HomeTournamentWidgetAdapter(null, live, main.getSupportFragmentManager(), main.getRlNotification(), null));
        assertEquals("63' - Segundo tiempo", text(page, R.id.tvCurrentTime));
        page.performClick();
        await(() -> live(main) != null);
        View screen = live(main).requireView();
        layout(screen);
        RecyclerView timeline = screen.findViewById(R.id.rvLiveEvents);
        assertEquals(5, timeline.getAdapter().getItemCount());
        assertEquals("Gol - Lautaro Quiroga", text(timeline.getChildAt(1), R.id.tvEvent));
        assertEquals("0 - 1", text(timeline.getChildAt(1), R.id.tvScore));
        assertEquals("Entretiempo  0 - 1", text(timeline.getChildAt(2), R.id.headerTxt));
        assertEquals("51'", text(timeline.getChildAt(3), R.id.tvMinute));

        screen.findViewById(R.id.rlDetails).performClick();
        assertEquals("1", text(screen, R.id.away_result_first_half));
        screen.findViewById(R.id.rlStatistics).performClick();
        ViewGroup stats = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.fragment_games_live)).getChildAt(0)).getChildAt(0);
        StandingLayoutBinding possession = StandingLayoutBinding.bind(stats.getChildAt(0));
        assertEquals("Posesión", possession.desc.getText().toString());
        assertEquals("59", possession.awayValue.getText().toString());
        assertEquals(41, possession.progress.getProgress());
    }

    @Test
    public void aLiveMatchWithoutFeedHasNoCoverage() {
        server.data("tournaments").find(e -> e.get("sport_event_id").equals("502")).attr("sport_event_sr_id", "sr_999");
        MainActivity main = start("1");
        ArrayList<ScheduleEvents> live = ((HomeXml) MyApplication.getInstance().get("homePage")).getHomeEvents().getLive().getHomeEvents();
        page(main, new HomeWidgetAdapter(null, live, main.getSupportFragmentManager(), main.getRlNotification(), null)).performClick();
        await(() -> main.getRlNotification().getChildCount() > 0);
        assertEquals("No hay cobertura en vivo de este partido.", ((TextView) main.getRlNotification().getChildAt(0)).getText().toString());
        assertNull(live(main));
    }

    static LiveStreamFragment live(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveStreamFragment) {
                return (LiveStreamFragment) f;
            }
        }
        return null;
    }
}
