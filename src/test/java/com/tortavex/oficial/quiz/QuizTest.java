/*
 * Plays quizzes end to end against the TestServer backend, moving the main looper's clock by exact
 * amounts so the quiz timer, answer highlights and finish screen fall due at known moments.
 * startAndOpenQuiz signs in, starts the app, turns animations off and opens a quiz from the entry
 * list, and answer and leave then act on the running game dialog. Results are read from the
 * screens, the server's quiz area and user records, and the application's list of played quiz ids.
 * The global ranking test shows its dialog directly and reads its rows.
 */
package com.tortavex.oficial.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.QuizArea;

import com.loginmodule.network.userAdd.QuizId;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.gamequiz.GamesFinishDialogFragment;
import com.tortavex.oficial.fragments.gamequiz.QuizEntryFragment;
import com.tortavex.oficial.fragments.gamequiz.QuizGameDialogFragment;
import com.tortavex.oficial.fragments.ranking.QuizRankingFragment;
import com.tortavex.oficial.fragments.ranking.TopRankingFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The quiz and its ranking, the global ranking, from the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends TestServer {
    /**
     * Set by start; fragment searches its top-level fragments.
     */
    private MainActivity main;

    @Test
    public void rightThenWrongScoresTheTimeLeftOfTheRightAnswerAndRanksThePlayer() {
        // The 100 ms idle inside clickRow plus the next 400 ms reach the clock's start, and 2950
        // ms of play then leaves about 7 of the 10 seconds.
        startAndOpenQuiz("1", "Historia del club");
        idle(400 + 2950);                  // the clock starts 500 ms after the tap: 7.0 s left of 10
        answer(0);                         // right: 7.0 × points factor 1, 7.0 × coins factor 0.5
        idle(2000 + 1500);                 // question 2
        answer(0);                         // wrong: nothing
        idle(2000);

        GamesFinishDialogFragment finish = fragment(GamesFinishDialogFragment.class);
        assertNotNull(finish);
        View screen = finish.requireView();
        assertEquals("Puntuación: 7", text(screen, R.id.tvTime));
        // 7 × 0.5 = 3.5 coins are shown as 4, and the server's total of 254 includes them.
        assertEquals("Monedas ganadas: 4", text(screen, R.id.tvPoints));
        assertEquals("Respuestas correctas: 1/2", text(screen, R.id.tvCorrectAnswers));
        // The header's points become 1480 + 7 = 1487 once the server has the score, which is also
        // recorded under quiz 41 for user 1.
        await(() -> "1487".equals(((TextView) main.findViewById(R.id.tvPoints)).getText().toString()));
        assertEquals(Integer.valueOf(7), results("41").get("1"));
        assertEquals(254, server.users.byId("1").coins);

        // the solved quiz now opens its ranking, which lists the player
        finish.dismiss();
        // Half a second lets the dismissal settle before the list row is tapped again.
        idle(500);
        clickRow(fragment(QuizEntryFragment.class).requireView().findViewById(R.id.rvQuizzes), "Historia del club");
        QuizRankingFragment ranking = fragment(QuizRankingFragment.class);
        await(() -> ((RecyclerView) ranking.requireView().findViewById(R.id.rvUserRanking)).getChildCount() == 1);
        View row = ((RecyclerView) ranking.requireView().findViewById(R.id.rvUserRanking)).getChildAt(0);
        assertEquals("Gaucho10", text(row, R.id.tvUsername));
        assertEquals("7", text(row, R.id.tvPoints));
        // The separate my-position block stays hidden here.
        assertEquals(View.GONE, ranking.requireView().findViewById(R.id.llMyPosition).getVisibility());
    }

    @Test
    public void leavingOnTheFirstQuestionDoesNotCount() {
        startAndOpenQuiz("1", "Historia del club");
        // 1.5 s in, still on question 1.
        idle(1500);
        leave();

        // Leaving on the first question removes the quiz from the played ids that opening added,
        // sends no result and leaves the row without a rank.
        assertFalse(playedIds().contains("41"));
        assertTrue(results("41").isEmpty());
        assertEquals(null, fragment(QuizGameDialogFragment.class));
        View row = findRow(fragment(QuizEntryFragment.class).requireView().findViewById(R.id.rvQuizzes), "Historia del club");
        assertEquals(View.GONE, row.findViewById(R.id.llRank).getVisibility());
    }

    @Test
    public void leavingLaterSendsMinusOneAndTheQuizIsDone() {
        startAndOpenQuiz("1", "Historia del club");
        idle(1500);
        answer(0);
        idle(3000);                        // question 2
        leave();

        // Leaving after an answer sends -1 as the result and adds no points, so the user keeps
        // 1480, and the row then shows its rank.
        await(() -> results("41").containsKey("1"));
        assertEquals(Integer.valueOf(-1), results("41").get("1"));
        assertEquals(1480, server.users.byId("1").points);
        View row = findRow(fragment(QuizEntryFragment.class).requireView().findViewById(R.id.rvQuizzes), "Historia del club");
        assertEquals(View.VISIBLE, row.findViewById(R.id.llRank).getVisibility());
    }

    @Test
    public void leavingRightAfterTheLastAnswerEndsTheQuizWithMinusOne() {
        startAndOpenQuiz("1", "Historia del club");
        idle(1500);
        answer(0);
        idle(3000);                        // question 2
        answer(0);                         // its highlight is still running
        // Leaving during the last answer's highlight must close the game without a finish screen
        // and still send -1.
        leave();
        idle(3000);

        assertNull(fragment(QuizGameDialogFragment.class));
        assertNull(fragment(GamesFinishDialogFragment.class));
        await(() -> results("41").containsKey("1"));
        assertEquals(Integer.valueOf(-1), results("41").get("1"));
    }

    @Test
    public void leavingJustBeforeTheFinishScreenIsDueShowsNoFinishScreen() {
        startAndOpenQuiz("1", "Historia del club");
        idle(1500);
        answer(0);
        idle(3000);                        // question 2
        answer(0);
        idle(1700);                        // the finish screen is due at 2 s, the leave takes 0.5 s
        // The leave's 600 ms idle carries the clock past the 2 s mark (1.7 + 0.6 = 2.3 s), so a
        // finish screen that the leave did not cancel would appear.
        leave();
        idle(3000);

        assertNull(fragment(GamesFinishDialogFragment.class));
        await(() -> results("41").containsKey("1"));
        assertEquals(Integer.valueOf(-1), results("41").get("1"));
    }

    @Test
    public void globalRankingOrdersTheUsersByPoints() {
        // Raising user 4 to 3000 points puts them first; rows are expected in falling order of
        // points, with a goblet on the first three only.
        server.users.byId("4").points = 3000;
        start("4");
        TopRankingFragment ranking = new TopRankingFragment();
        Bundle args = new Bundle();
        args.putString("screen", "global_rank_menu");
        ranking.setArguments(args);
        // Shown directly with the screen argument the ranking reads.
        ranking.show(main.getSupportFragmentManager(), null);
        // The view exists only once the dialog is created, so it is checked before the list.
        await(() -> ranking.getView() != null && ((RecyclerView) ranking.requireView().findViewById(R.id.recycler)).getChildCount() == 4);
        RecyclerView list = ranking.requireView().findViewById(R.id.recycler);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.number) + " " + text(row, R.id.change_avatar_txt) + " " + text(row, R.id.points)
                    + (row.findViewById(R.id.ivGoblet).getVisibility() == View.VISIBLE ? " goblet" : ""));
        }
        assertEquals(List.of("1 Tribuna_Sur 3000 goblet", "2 Capitana7 2210 goblet", "3 Gaucho10 1480 goblet",
                "4 LaHinchada 960"), rows);
        // The separate user row stays hidden for user 4 here.
        assertEquals(View.GONE, ranking.requireView().findViewById(R.id.userLayout).getVisibility());
    }

    private void start(String userId) {
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen hands over by starting an activity; the wait lasts until one is
        // pending.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
    }

    /** From the main screen, the quiz list as the games grid opens it, then a tap on the quiz. */
    private void startAndOpenQuiz(String userId, String name) {
        start(userId);
        animationsOff();
        QuizEntryFragment.newInstance(null).show(main.getSupportFragmentManager(), null);
        idle(100);
        clickRow(fragment(QuizEntryFragment.class).requireView().findViewById(R.id.rvQuizzes), name);
        assertNotNull(fragment(QuizGameDialogFragment.class));
        // Opening a quiz adds its id 41 to the played ids before any answer.
        assertTrue(playedIds().contains("41"));
    }

    /**
     * As a device with animations off: the quiz's running animations would otherwise draw frames, and
     * so run the clock on, until the whole quiz has timed out at each idle.
     */
    private static void animationsOff() {
        try {
            // setDurationScale is called by reflection as a static method; a scale of 0 makes each
            // ValueAnimator end at once, and any failure to reach it fails the test.
            android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answer(int index) {
        RecyclerView answers = fragment(QuizGameDialogFragment.class).requireView().findViewById(R.id.rv_answers_recycler);
        answers.getChildAt(index).findViewById(R.id.llAnswer).performClick();
    }

    private void leave() {
        fragment(QuizGameDialogFragment.class).requireView().findViewById(R.id.img_close).performClick();
        // Closing asks for confirmation; the leave button of that dialog confirms it, and the 600
        // ms idle lets the leave finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLeave).performClick();
        idle(600);
    }

    private static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward and runs every task due within that
        // span, which is what makes the tests' timings exact.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Only the activity's top-level fragments are searched; the first of the type wins, and
        // null means none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View findRow(RecyclerView list, String name) {
        // Only rows laid out as children are searched; a missing row fails with the quiz name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tvQuestionGameItems);
            if (title != null && title.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void clickRow(RecyclerView list, String name) {
        // The tap goes to the row's llItem, and the 100 ms idle lets the screen it opens be added.
        findRow(list, name).findViewById(R.id.llItem).performClick();
        idle(100);
    }

    private static String text(View parent, int id) {
        // Unlike the profile tests' helper, this one trims, so padded numbers compare without
        // their spaces.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    private Map<String, Integer> results(String quizId) {
        // A quiz without results gives an empty map instead of null, so isEmpty and containsKey
        // can be asked directly.
        return server.area(QuizArea.class).results.getOrDefault(quizId, Map.of());
    }

    private static List<String> playedIds() {
        List<String> ids = new ArrayList<>();
        // The application keeps the played quizzes under userAddQuizes; the unchecked cast throws
        // if that entry is of another type, and a missing entry makes the loop throw.
        for (QuizId id : (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes")) {
            ids.add(id.getId());
        }
        return ids;
    }
}
