/*
 * Robolectric tests of the direction game and the linking game, each reached by signing in user 1,
 * starting from the splash screen and showing a games list dialog on the main activity. Time moves
 * only when the main looper is idled for exact spans, so the comments beside each idle give the
 * seconds left in a round or page and the points and coins that follow. Results are read back from
 * the server's GamesArea, keyed by game and id and mapping user id to score, and from the
 * played-id lists the application keeps. Every helper after start reads main, so start must run
 * first.
 */
package com.tortavex.oficial.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.GamesArea;

import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.gamedirection.DirectionGameDialogFragment;
import com.tortavex.oficial.fragments.gamedirection.DirectionGameEntryFragment;
import com.tortavex.oficial.fragments.gamelink.LinkGameDialogFragment;
import com.tortavex.oficial.fragments.gamelink.LinkGameEntryFragment;
import com.tortavex.oficial.fragments.gamequiz.GamesFinishDialogFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The direction game and the linking game, from the start of the app (user 1: 250 coins, 1480 points). */
@RunWith(RobolectricTestRunner.class)
public class GamesTest extends TestServer {
    /**
     * Row titles used to find each game in its entry list.
     */
    private static final String DIRECTION = "¿Antes o después del ascenso?";
    private static final String LINKING = "Dorsales de leyenda";
    private MainActivity main;

    @Test
    public void directionGamePlayedRightScoresEveryRoundAndIsSolved() {
        openDirection();
        idle(2950);                                  // 7.0 s of 10 left (the clock lags a little)
        direction(R.id.img_left_arrow);              // right: 7 points, 3.5 coins
        assertEquals(View.VISIBLE, direction().requireView().findViewById(R.id.rlLeftDirectionCorrectGuess).getVisibility());
        // After a pick, 1000 ms pass before the next round; 1950 ms into round 2 leave about 8 s
        // of 10.
        idle(1000 + 1950);
        direction(R.id.img_right_arrow);             // right: 8 points, 4 coins
        idle(1000 + 950);
        direction(R.id.img_left_arrow);              // right: 9 points, 4.5 coins
        idle(1000);

        // Totals are 7 + 8 + 9 = 24 points and 3.5 + 4 + 4.5 = 12 coins.
        View finish = fragment(GamesFinishDialogFragment.class).requireView();
        assertEquals("Puntuación: 24", text(finish, R.id.tvTime));
        assertEquals("Monedas ganadas: 12", text(finish, R.id.tvPoints));
        assertEquals("Respuestas correctas: 3/3", text(finish, R.id.tvCorrectAnswers));
        // From 1480 points and 250 coins the server must reach 1480 + 24 = 1504 and 250 + 12 =
        // 262.
        await(() -> results("directionGame:61").containsKey("1") && server.users.byId("1").points == 1504);
        assertEquals(262, server.users.byId("1").coins);
        assertTrue(((List<String>) MyApplication.getInstance().get("gamesDirectionIds")).contains("61"));
        // A solved game's row loses its click listener, so it cannot be started again.
        assertFalse(row(entryList(DirectionGameEntryFragment.class), DIRECTION).hasOnClickListeners());
    }

    @Test
    public void directionGameWrongOrLateScoresFewerPoints() {
        openDirection();
        idle(2950);
        direction(R.id.img_right_arrow);             // wrong side: nothing
        // The wrong side is marked at once, before any time passes.
        assertEquals(View.VISIBLE, direction().requireView().findViewById(R.id.rlRightDirectionWrongGuess).getVisibility());
        direction(R.id.img_left_arrow);              // a second pick in the same round counts for nothing
        idle(1000 + 10000 + 950);                    // round 2 runs out: nothing
        direction(R.id.img_left_arrow);              // round 3 right: 9 points, 4.5 coins
        idle(1000);

        assertEquals("Respuestas correctas: 1/3", text(fragment(GamesFinishDialogFragment.class).requireView(), R.id.tvCorrectAnswers));
        await(() -> results("directionGame:61").containsKey("1") && server.users.byId("1").points == 1489);
        // Only round 3 scored: 1480 + 9 = 1489 points, and 250 plus 4.5 coins is expected to come
        // out as 255.
        assertEquals(Integer.valueOf(9), results("directionGame:61").get("1"));
        assertEquals(255, server.users.byId("1").coins);
    }

    @Test
    public void leavingTheFirstRoundDoesNotCountLeavingLaterDoesWithoutPoints() {
        openDirection();
        // Leaving during round 1 closes the game and records nothing, so its row stays clickable.
        leave();
        assertNull(direction());
        assertTrue(row(entryList(DirectionGameEntryFragment.class), DIRECTION).hasOnClickListeners());

        // Started again, one pick and the one-second pause move it into round 2 before leaving.
        clickRow(entryList(DirectionGameEntryFragment.class), DIRECTION);
        direction(R.id.rlTutorial);
        direction(R.id.img_left_arrow);
        idle(1000);                                  // round 2
        leave();

        await(() -> results("directionGame:61").containsKey("1"));
        // Leaving after round 1 records -1 on the server, adds no points, shows no finish dialog
        // and makes the row unclickable.
        assertEquals(Integer.valueOf(-1), results("directionGame:61").get("1"));
        assertEquals(1480, server.users.byId("1").points);
        assertNull(fragment(GamesFinishDialogFragment.class));
        assertFalse(row(entryList(DirectionGameEntryFragment.class), DIRECTION).hasOnClickListeners());
    }

    @Test
    public void leavingWithinASecondOfAPickEndsTheGame() {
        openDirection();
        // Picking at once and leaving during the one-second pause must stop the next round from
        // running on.
        direction(R.id.img_left_arrow);
        leave();
        idle(1000 + 3 * 10000 + 2000);               // the next round would have started and run out
        // After the clock passes every remaining round, the game is not marked played and no
        // finish dialog appears.
        assertFalse(((List<String>) MyApplication.getInstance().get("gamesDirectionIds")).contains("61"));
        assertNull(fragment(GamesFinishDialogFragment.class));
    }

    @Test
    public void leavingWithinASecondOfTheThirdLinkEndsTheGame() {
        openLinking();
        // All three links of page 1 are made, then the game is left during the pause before page
        // 2.
        link(R.id.llUpTermFirst, R.id.llDownTermSecond);
        link(R.id.llUpTermSecond, R.id.llDownTermThird);
        link(R.id.llUpTermThird, R.id.llDownTermFirst);
        linking().requireView().findViewById(R.id.ivClose).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLeave).performClick();
        idle(1000 + 2 * 20000 + 2000);               // the next page would have started and run out
        assertFalse(((List<String>) MyApplication.getInstance().get("gameLinkingIds")).contains("51"));
        assertNull(fragment(GamesFinishDialogFragment.class));
    }

    @Test
    public void linkingGamePlayedRightScoresEveryLinkAndCannotBeOpenedAgain() {
        openLinking();
        // 20 s minus 1.85 s leaves 18.15 s, counted as 18.
        idle(1850);                                  // 18.0 s of 20 left; links "231"
        link(R.id.llUpTermFirst, R.id.llDownTermSecond);
        link(R.id.llUpTermSecond, R.id.llDownTermThird);
        link(R.id.llUpTermThird, R.id.llDownTermFirst);   // 3 × 18 points, 3 × 9 coins
        idle(1000 + 950);                            // page 2, links "132": 3 × 19 points, 3 × 9.5 coins
        link(R.id.llUpTermFirst, R.id.llDownTermFirst);
        link(R.id.llUpTermSecond, R.id.llDownTermThird);
        link(R.id.llUpTermThird, R.id.llDownTermSecond);
        idle(1000);

        View finish = fragment(GamesFinishDialogFragment.class).requireView();
        // Totals are 3 × 18 + 3 × 19 = 111 points and 27 + 28.5 = 55.5 coins.
        assertEquals("Puntuación: 111", text(finish, R.id.tvTime));
        assertEquals("Respuestas correctas: 6/6", text(finish, R.id.tvCorrectAnswers));
        // 1480 + 111 = 1591 points; 250 plus 55.5 coins is expected as 306.
        await(() -> results("linkGame:51").containsKey("1") && server.users.byId("1").points == 1591);
        assertEquals(306, server.users.byId("1").coins);
        assertTrue(((List<String>) MyApplication.getInstance().get("gameLinkingIds")).contains("51"));

        ((DialogFragment) fragment(GamesFinishDialogFragment.class)).dismiss();
        idle(100);
        // Once the finish dialog is closed, tapping the played game's row must open no game.
        row(entryList(LinkGameEntryFragment.class), LINKING).performClick();
        idle(100);
        assertNull(fragment(LinkGameDialogFragment.class));
    }

    @Test
    public void linkingGameWrongOrUnlinkedScoresFewerPoints() {
        openLinking();
        // 850 ms in leaves 19.15 s, so each right link on page 1 is worth 19 points.
        idle(850);
        link(R.id.llUpTermFirst, R.id.llDownTermFirst);   // wrong: nothing
        // The down term of the wrong link is disabled after the miss.
        assertFalse(linking().requireView().findViewById(R.id.llDownTermFirst).isEnabled());
        link(R.id.llUpTermFirst, R.id.llDownTermSecond);  // a linked term takes no second link
        link(R.id.llUpTermSecond, R.id.llDownTermThird);  // right: 19 points, 9.5 coins
        idle(20000);                                 // the third runs out unlinked
        link(R.id.llUpTermFirst, R.id.llDownTermFirst);   // page 2 all right: 3 × 19 points, 3 × 9.5 coins
        link(R.id.llUpTermSecond, R.id.llDownTermThird);
        link(R.id.llUpTermThird, R.id.llDownTermSecond);
        idle(1000);

        assertEquals("Respuestas correctas: 4/6", text(fragment(GamesFinishDialogFragment.class).requireView(), R.id.tvCorrectAnswers));
        // Four of six right: 19 + 57 = 76 points, so 1480 + 76 = 1556, and 9.5 + 28.5 = 38 coins
        // give 288.
        await(() -> results("linkGame:51").containsKey("1") && server.users.byId("1").points == 1556);
        assertEquals(288, server.users.byId("1").coins);
    }

    /** Signed in, from the start to the main screen; then a games list as the games grid opens it. */
    private void start(Fragment entry) {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash screen has started another activity, which next returns as the
        // MainActivity.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        ((DialogFragment) entry).show(main.getSupportFragmentManager(), null);
        // Lets the list dialog commit and its rows be laid out before any row is looked for.
        idle(100);
    }

    private void openDirection() {
        start(DirectionGameEntryFragment.newInstance(null));
        clickRow(entryList(DirectionGameEntryFragment.class), DIRECTION);
        direction(R.id.rlTutorial);                  // the tutorial, tapped away, starts round 1
    }

    private void openLinking() {
        start(LinkGameEntryFragment.newInstance(null));
        clickRow(entryList(LinkGameEntryFragment.class), LINKING);
        // Clicking the row must open the linking game straight away, with no tutorial to dismiss.
        assertNotNull(linking());
    }

    private DirectionGameDialogFragment direction() {
        return fragment(DirectionGameDialogFragment.class);
    }

    private LinkGameDialogFragment linking() {
        return fragment(LinkGameDialogFragment.class);
    }

    private void direction(int id) {
        direction().requireView().findViewById(id).performClick();
    }

    private void link(int up, int down) {
        // A link is a click on an up term followed by one on a down term, each looked up on the
        // current view.
        linking().requireView().findViewById(up).performClick();
        linking().requireView().findViewById(down).performClick();
    }

    private void leave() {
        // The close icon asks for confirmation in a dialog whose leave option ends the game.
        direction(R.id.ivClose);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLeave).performClick();
        idle(100);
    }

    private RecyclerView entryList(Class<? extends Fragment> type) {
        // Both entry fragments show their games in rvQuizzes.
        return fragment(type).requireView().findViewById(R.id.rvQuizzes);
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvQuestionGameItems);
            if (title != null && title.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the title it looked for.
        throw new AssertionError("no row " + name);
    }

    private static void clickRow(RecyclerView list, String name) {
        row(list, name).performClick();
        idle(100);
    }

    private static void idle(long ms) {
        // Moves the main looper's clock by exactly this many milliseconds, running whatever falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Returns the first fragment of that type on the main activity's manager, or null; the
        // games, their lists and the finish dialog are all shown there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        // Trimmed, so spaces around the shown text do not affect the comparisons.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    private Map<String, Integer> results(String game) {
        // An empty map until the server holds a result for that game, so containsKey can be polled
        // before any result arrives.
        return server.area(GamesArea.class).results.getOrDefault(game, Map.of());
    }
}
