/*
 * Robolectric tests that start the app as user 1, scroll its home list to fixed row positions and
 * check what the rows show and what tapping them does. The tapped rows include news, poll, widget,
 * live, notification, sponsor, survey and lineup rows. Effects are checked both on screen and in
 * the test server's records. start() signs in, waits for the main activity and its home list, and
 * stores them in main and home, which row(), notice() and dialog() read. Row positions are fixed
 * indexes into the server's home data, so changing that data can move them. The tall screen set in
 * @Config lets a scrolled row be laid out whole.
 */
package com.tortavex.oficial.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.HomeArea;
import clubserver.NewsArea;
import clubserver.StatsArea;
import clubserver.Xml;

import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The home tab, from the start of the app: its rows, and what the news, poll, survey, widget and notification rows do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeTest extends TestServer {
    /**
     * Set by start(); the activity every helper reads.
     */
    private MainActivity main;
    /**
     * The home list found by start(); row() scrolls it.
     */
    private RecyclerView home;

    @Test
    public void showsARowOfEachKindInTheOrderOfTheServersData() {
        // the rows come in another order than their ord_num
        Collections.reverse(server.data("home").first("rows").children);
        // Starting only after the data change means the app loads the reversed rows.
        start();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            // Each row is scrolled to and bound before its view type is read.
            row(i);
            types.add(home.getAdapter().getItemViewType(i));
        }
        // One view type per row in the server's order; the numbers are the adapter's own type
        // codes.
        assertEquals(List.of(67, 312, 200, 213, 62, 205, 208, 304, 308, 64, 204, 206, 207, 314, 209, 201, 202, 203,
                212, 303, 305, 306, 307, 425, 65, 210, 309, 310, 311), types);
    }

    @Test
    public void newsRowOpensItsArticleAndShowsTheReadCounted() throws InterruptedException {
        start();
        // Row 6 is the news row for article 1001.
        View row = row(6);
        row.performClick();
        idle();
        // The article opens on the activity's fragment manager, not in a tab, and carries the home
        // news as JSON text in its arguments.
        NewsDetailsDialogFragment article = (NewsDetailsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("news_details");
        assertTrue(article.requireArguments().getString("homeNews").contains("\"newsTitle\":\"Victoria en casa ante Rivadavia\""));
        // 250 views before: the server counts the one read, and the row shows the count it answers
        Xml news = server.area(NewsArea.class).find("1001").get(0);
        // row(6) is fetched again on each poll, since a rebind can swap the row's view.
        await(() -> ((TextView) row(6).findViewById(R.id.tvNewsViews)).getText().toString().equals("251"));
        // a second read sent with the first would have come in by now
        Thread.sleep(300);
        // The server count is still 251 after the pause, so only one read was sent.
        assertEquals(251, news.getInt("news_views"));
    }

    @Test
    public void newsRowLikeIsSentAndShown() {
        // A tap on the like area should be sent to the server and shown on the row.
        start();
        row(6).findViewById(R.id.llLikes).performClick();
        Xml news = server.area(NewsArea.class).find("1001").get(0);
        // Both must hold in the same poll: the server's stored likes and the row's shown count.
        await(() -> news.get("news_likes").equals("13")
                && ((TextView) row(6).findViewById(R.id.tvReactionCount)).getText().toString().equals("13"));
    }

    @Test
    public void pollRowVotes() {
        start();
        // Row 7 is the poll; each child of the holder is one answer.
        ViewGroup answers = row(7).findViewById(R.id.anwser_holder);
        // Child 1 is the second answer.
        answers.getChildAt(1).performClick();
        idle();
        // 6, 3 and 0 votes on the server, and this one: 60, 40, 0
        assertEquals("60 40 0", percentages(row(7).findViewById(R.id.anwser_holder)));
        // The server's record for answer 3112 is polled until its votes reach 4, the 3 it had plus
        // this vote.
        Xml answer = server.data("polls").find(x -> x.name.equals("answer") && x.get("polls_answer_id").equals("3112"));
        await(() -> answer.get("votes").equals("4"));
        // The app keeps poll 31 mapped to answer 3112 in Settings and adds the poll id to the list
        // the application object holds under "pollIdArrray".
        assertEquals("{31=3112}", Settings.getPollAnswerIds(RuntimeEnvironment.getApplication()).toString());
        assertTrue(((List<?>) MyApplication.getInstance().get("pollIdArrray")).contains("31"));
    }

    @Test
    public void widgetArrowsPageThroughTheGames() {
        start();
        // Row 2 is the match widget; its header names the game on the current page.
        View widget = row(2);
        TextView header = widget.findViewById(R.id.headerTxt);
        assertEquals("En vivo", header.getText().toString());
        widget.findViewById(R.id.arrow_right_home).performClick();
        // Each arrow tap starts a page turn that only lands once time passes and the pager
        // scrolls.
        turn(widget);
        assertEquals("Próximo partido", header.getText().toString());
        widget.findViewById(R.id.arrow_left_home).performClick();
        turn(widget);
        // Two left turns from the next match go back past the live game to the last one.
        widget.findViewById(R.id.arrow_left_home).performClick();
        turn(widget);
        assertEquals("Último partido", header.getText().toString());
    }

    @Test
    public void liveRowTakesTheIdOfAShortLink() {
        // The live row's link is set in its short-link form before start, so the row reads it at
        // load.
        server.data("home").find(x -> x.name.equals("youtube")).attr("link", "https://youtu.be/tvxLive01");
        start();
        row(16).performClick();
        // The started activity gets as its video id the path after the link's host.
        assertEquals("tvxLive01", shadowOf(main).getNextStartedActivity().getStringExtra("KEY_VIDEO_ID"));
    }

    @Test
    public void dismissedNotificationRowIsRemovedAndTheServerTold() {
        start();
        // Row 1 is the notification row; its delete button removes it from the list.
        row(1).findViewById(R.id.delete).performClick();
        idle();
        assertTrue(home.getAdapter().getItemViewType(1) != 312);
        // The server keeps dismissed ids per user id; getOrDefault gives an empty set until the
        // first dismissal arrives, so the poll does not fail early.
        await(() -> server.area(HomeArea.class).dismissed.getOrDefault("1", Set.of()).contains("1"));
    }

    @Test
    public void sponsorRowsCountTheirViewsAndABannerTapOpensItsPage() {
        start();
        // Row 9 is the sponsor banner; tapping it starts an activity with the banner's page as its
        // data.
        row(9).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("https://bancodelvalle.example/tarjeta", page.getDataString());
        // hits() joins each hit's banner id and hit type, so the wait checks banner 21 with types
        // 3 and 4 and banner 11 with type 3.
        StatsArea stats = server.area(StatsArea.class);
        // a view and a click of the banner, a view of the carousel's first banner
        await(() -> hits(stats, "sponsor_hit").containsAll(Set.of("21 3", "21 4")) && hits(stats, "advertising_hit").contains("11 3"));
    }

    @Test
    public void aSurveyAnsweredFromItsRowIsNotOfferedAgain() {
        start();
        // Row 20 is the survey row; tapping it opens the survey dialog.
        row(20).performClick();
        View survey = dialog("survey_dialog_fragment");
        View next = survey.findViewById(R.id.btnNextPage);
        // The first Next leaves the opening page; each loop pass answers one question with its
        // first choice.
        next.performClick();
        for (int question = 0; question < 2; question++) {
            idle();
            RecyclerView answers = survey.findViewById(R.id.rvSurveyAnswers);
            answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlSurveyAnswer).performClick();
            next.performClick();
        }
        // Waiting for the finish dialog makes sure the answer is stored before the row is tapped
        // again.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("survey_finish_dialog_fragment") != null);
        row(20).performClick();
        // A second tap shows this notice instead of opening the survey.
        assertEquals("Ya respondiste esta encuesta.", notice());
    }

    @Test
    public void aLineupSentFromTheWidgetClosesItsEntry() {
        // the match being played has ended: the lineup is for the next one
        server.data("tournaments").find(e -> e.get("sport_event_id").equals("502"))
                .attr("status", "closed").attr("history_live_pregame", "0");
        // The app starts after the data change, so the widget's lineup entry is for the next
        // match.
        start();
        row(2).findViewById(R.id.lineUpRel).performClick();
        View creation = dialog("lineup_creation_fragment");
        ((RecyclerView) creation.findViewById(R.id.rvSquad)).getChildAt(0).performLongClick();
        // Next leads from the one-player lineup to the screen that posts it.
        creation.findViewById(R.id.btnNext).performClick();
        dialog("lineup_post_image_fragment").findViewById(R.id.btnPostLineup).performClick();
        // The creation dialog going away marks the post as done.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("lineup_creation_fragment") == null);
        View lineup = row(2).findViewById(R.id.lineUpRel);
        // An alpha of 0.6 is how the row shows the entry closed; tapping it then gives the notice
        // below.
        assertEquals(0.6f, lineup.getAlpha(), 0);
        lineup.performClick();
        assertEquals("Ya enviaste tu alineación para este partido.", notice());
    }

    /** The last notice shown in the main screen's notice area. */
    private String notice() {
        // Callers act first so that at least one notice exists; the last child is the newest one.
        ViewGroup notices = main.findViewById(R.id.rlNotification);
        return ((TextView) notices.getChildAt(notices.getChildCount() - 1)).getText().toString();
    }

    private View dialog(String tag) {
        // Idling commits the dialog's transaction so its view exists before requireView().
        idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private void start() {
        // Always user 1.
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen decides where to go asynchronously, so the test waits for the next
        // activity.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        // The home list is added after the main activity starts, so the test polls for it.
        await(() -> main.findViewById(R.id.rvHome) != null);
        home = main.findViewById(R.id.rvHome);
    }

    /** The row at that position, scrolled to the top. */
    private View row(int position) {
        ((LinearLayoutManager) home.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Lets the scroll lay the row out so its holder can be found.
        idle();
        return home.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> hits(StatsArea stats, String action) {
        // One "banner_id hit_type" string per hit the server logged for that action.
        List<String> hits = new ArrayList<>();
        for (Map<String, String> hit : stats.of(action)) {
            hits.add(hit.get("banner_id") + " " + hit.get("hit_type"));
        }
        return hits;
    }

    /**
     * Joins each answer's percentage text with spaces, as "60 40 0".
     */
    private static String percentages(ViewGroup answers) {
        List<String> shares = new ArrayList<>();
        for (int i = 0; i < answers.getChildCount(); i++) {
            shares.add(((TextView) answers.getChildAt(i).findViewById(R.id.percentage_first)).getText().toString());
        }
        return String.join(" ", shares);
    }

    /** Lets the row's pager turn its page: the time passes, and the frame is drawn that shows the page turned. */
    private static void turn(View row) {
        // Advancing the clock one second runs the pager's delayed steps; computeScroll then
        // applies its final offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(R.id.viewPager).computeScroll();
    }

    /**
     * Runs tasks due now on the main looper, with no time passing.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
