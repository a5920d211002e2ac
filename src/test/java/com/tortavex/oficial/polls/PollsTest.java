/*
 * Starts the app as user 1, shows the poll and survey lists as dialogs in the navigation host's
 * child fragment manager, and checks votes, survey answers, rewards and how the lists regroup
 * afterwards. start fills main and tabs, which every helper shares. shown, list and row first run
 * the main looper until it is idle, so pending fragment transactions and layout are done before a
 * view is read. Rows are taken by adapter position, headers included, and the test server's
 * PollsArea and data tree are read to check what reached it. Some tests stop and restart the
 * server, or pause Robolectric's choreographer, to place a failure or a back press at a set point.
 */
package com.tortavex.oficial.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.PollsArea;
import clubserver.Xml;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXmlService;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.poll.PollEntryFragment;
import com.tortavex.oficial.fragments.survey.SurveyEntryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** Polls and surveys, from the start of the app, opened as the games grid opens them. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest extends TestServer {
    /**
     * Set by start.
     */
    private MainActivity main;
    /**
     * The child fragment manager of the fragment in fragment_main; the entry lists and the dialogs
     * they open are all added to it.
     */
    private FragmentManager tabs;

    @Test
    public void voteShowsTheSharesOfTheServersCountsAndIsNotOfferedAgain() {
        // The vote count is set on the server before the app loads its data.
        answer("3111").attr("votes", "16");
        start();
        PollEntryFragment.newInstance(null).show(tabs, null);
        RecyclerView polls = list(shown(null), R.id.rvPolls);
        assertEquals(List.of("Activos", "Jugador del mes", "Camiseta de la temporada"), texts(polls));

        // Position 0 is the "Activos" header, so position 1 is the first poll.
        row(polls, 1).findViewById(R.id.llItem).performClick();
        RecyclerView answers = list(shown("poll_question_answers_fragment"), R.id.rvPollAnswers);
        // Position 2 is the third answer, 3113.
        row(answers, 2).findViewById(R.id.llPollAnswer).performClick();
        idle();
        // 16, 3 and 0 votes on the server, and this one: 16/20, 3/20, the rest.
        assertEquals("80 15 5", percentages(answers));
        // The server's count for 3113 goes from 0 to 1.
        await(() -> answer("3113").get("votes").equals("1"));
        // The voted poll moves under a new "Terminados" header at the end of the list.
        assertEquals(List.of("Activos", "Camiseta de la temporada", "Terminados", "Jugador del mes"), texts(polls));

        shown("poll_question_answers_fragment").dismiss();
        // Position 3 is now the voted poll, under the Terminados header.
        row(polls, 3).findViewById(R.id.llItem).performClick();
        answers = list(shown("poll_question_answers_fragment"), R.id.rvPollAnswers);
        // Reopened, the finished poll shows the same shares as right after the vote.
        assertEquals("80 15 5", percentages(answers));
        row(answers, 0).findViewById(R.id.llPollAnswer).performClick();
        // Tapping an answer of the finished poll leaves the stored choice at 3113.
        assertEquals("{31=3113}", Settings.getPollAnswerIds(RuntimeEnvironment.getApplication()).toString());
    }

    @Test
    public void surveyAnsweredToTheEndRewardsTheUserAndIsGreyed() {
        start();
        SurveyEntryFragment.newInstance(null).show(tabs, null);
        RecyclerView surveys = list(shown(null), R.id.rvPolls);
        row(surveys, 1).findViewById(R.id.llItem).performClick();
        DialogFragment survey = shown("survey_dialog_fragment");
        TextView question = survey.requireView().findViewById(R.id.tvSurveyQuestion);
        View next = survey.requireView().findViewById(R.id.btnNextPage);

        next.performClick();
        idle();
        assertEquals("¿Con qué frecuencia vas al estadio?", question.getText().toString());
        row(list(survey, R.id.rvSurveyAnswers), 1).findViewById(R.id.rlSurveyAnswer).performClick();
        next.performClick();
        idle();
        assertEquals("¿Cómo sigues los partidos fuera de casa?", question.getText().toString());
        // Next with no answer picked leaves the second question on screen.
        next.performClick();
        idle();
        assertEquals("¿Cómo sigues los partidos fuera de casa?", question.getText().toString());
        // Position 2 picks the third answer. Together with position 1 on the first question, these
        // give the answers 3212 and 3223 that the server stores under 1/32.
        row(list(survey, R.id.rvSurveyAnswers), 2).findViewById(R.id.rlSurveyAnswer).performClick();
        next.performClick();

        await(() -> tabs.findFragmentByTag("survey_finish_dialog_fragment") != null);
        assertEquals(List.of("3212", "3223"), server.area(PollsArea.class).surveyAnswers.get("1/32"));
        // The reward raises the coins from 250 to 260, the +10 that the finish dialog shows.
        assertEquals("260", text(main, R.id.tvCoins));
        assertEquals("1530", text(main, R.id.tvPoints));
        assertEquals("+10", text(shown("survey_finish_dialog_fragment").requireView(), R.id.tvRewardCoins));
        // A second of looper time passes while the finish is shown, and after it the survey dialog
        // has been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, tabs.findFragmentByTag("survey_dialog_fragment"));

        // The survey now sits under the Terminados header, greyed with light_gray_color and
        // without a click listener.
        assertEquals(List.of("Terminados", "Encuesta de la hinchada"), texts(surveys));
        View row = row(surveys, 1);
        assertEquals(main.getColor(R.color.light_gray_color), ((TextView) row.findViewById(R.id.tvQuestionGameItems)).getCurrentTextColor());
        assertFalse(row.findViewById(R.id.llItem).hasOnClickListeners());
    }

    @Test
    public void aSurveyAnsweredElsewhereIsRefusedWithItsErrorThenListedCompleted() throws Exception {
        start();
        HashMap<String, String> elsewhere = new HashMap<>();
        elsewhere.put("user_id", "1");
        elsewhere.put("polls_id", "32");
        elsewhere.put("answers", "3211|3221");
        elsewhere.put("action", "1");
        elsewhere.put("type", "2");
        // Sends the answers 3211 and 3221 for survey 32 through the app's own Retrofit service
        // before the survey is opened, so the server already holds an answer from user 1 when the
        // app sends its own.
        RetrofitClient.getXmlClient().create(PollResultsXmlService.class).sendResults(elsewhere, "1").execute();

        SurveyEntryFragment.newInstance(null).show(tabs, null);
        RecyclerView surveys = list(shown(null), R.id.rvPolls);
        row(surveys, 1).findViewById(R.id.llItem).performClick();
        answerAll(shown("survey_dialog_fragment"));

        // The server's refusal shows its message in the main screen's notification area; the coins
        // stay at 250 and the list is unchanged.
        await(() -> main.getRlNotification().getChildCount() > 0);
        assertEquals("Ya respondiste esta encuesta.", ((TextView) main.getRlNotification().getChildAt(0)).getText().toString());
        assertEquals("250", text(main, R.id.tvCoins));
        assertEquals(List.of("Activos", "Encuesta de la hinchada"), texts(surveys));

        // The next main data tells the survey answered, with the totals it earned elsewhere.
        main.downloadMainData();
        // Once the main data is downloaded again, the coins read 260 and the survey is listed as
        // finished.
        await(() -> text(main, R.id.tvCoins).equals("260"));
        assertEquals(List.of("Terminados", "Encuesta de la hinchada"), texts(surveys));
    }

    @Test
    public void aSurveyWhoseSendingFailedIsSentAgainByTheNextNext() throws Exception {
        start();
        DialogFragment survey = openSurvey();
        // The port is saved before the stop, so the server can come back on the same port the app
        // already uses.
        int port = server.port();
        server.stop();
        // Both answers are picked, and the last Next fails against the stopped server, which shows
        // a notice.
        answerAll(survey);
        await(() -> main.getRlNotification().getChildCount() > 0);

        restartServer(port);
        // The dialog is still open on the second question; picking its second answer and pressing
        // Next sends again, now 3211 with 3222.
        row(list(survey, R.id.rvSurveyAnswers), 1).findViewById(R.id.rlSurveyAnswer).performClick();
        survey.requireView().findViewById(R.id.btnNextPage).performClick();
        await(() -> tabs.findFragmentByTag("survey_finish_dialog_fragment") != null);
        assertEquals(List.of("3211", "3222"), server.area(PollsArea.class).surveyAnswers.get("1/32"));
    }

    @Test
    public void aSurveyClosedWithBackWhileItsAnswersAreSentIsStillCompleted() {
        start();
        DialogFragment survey = openSurvey();
        answerAll(survey);
        // The back press comes right after the last Next, while the answers are still on their
        // way.
        back(survey);
        tabs.executePendingTransactions();

        RecyclerView surveys = list(shown(null), R.id.rvPolls);
        // The survey still moves under Terminados once the reply arrives, and no finish dialog is
        // added.
        await(() -> texts(surveys).get(0).equals("Terminados"));
        assertNull(tabs.findFragmentByTag("survey_finish_dialog_fragment"));
    }

    @Test
    public void aSurveyClosedWithBackOnItsFinishIsGoneAtOnce() {
        start();
        DialogFragment survey = openSurvey();
        answerAll(survey);
        // No frame moves the clock: back comes within the second that the finish is shown for.
        ShadowChoreographer.setPaused(true);
        // The pending transactions run inside the wait, so the finish dialog is found as soon as
        // it has been added.
        await(() -> {
            tabs.executePendingTransactions();
            return tabs.findFragmentByTag("survey_finish_dialog_fragment") != null;
        });
        back(survey);
        tabs.executePendingTransactions();
        // One second of looper time later, the survey dialog is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(tabs.findFragmentByTag("survey_dialog_fragment"));
    }

    /** Opens the fans' survey from the survey list. */
    private DialogFragment openSurvey() {
        SurveyEntryFragment.newInstance(null).show(tabs, null);
        row(list(shown(null), R.id.rvPolls), 1).findViewById(R.id.llItem).performClick();
        return shown("survey_dialog_fragment");
    }

    /** Picks the first answer of each question and goes on; the last Next sends them. */
    private static void answerAll(DialogFragment survey) {
        // Two passes, one for each question of this survey; each picks position 0 and presses
        // Next.
        for (int i = 0; i < 2; i++) {
            row(list(survey, R.id.rvSurveyAnswers), 0).findViewById(R.id.rlSurveyAnswer).performClick();
            survey.requireView().findViewById(R.id.btnNextPage).performClick();
        }
    }

    private static void back(DialogFragment dialog) {
        // Sends a back key-down event straight to the dialog's window.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void start() {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
    }

    private Xml answer(String id) {
        // Finds the node named answer with that polls_answer_id in the server's polls data, so its
        // votes can be set or read.
        return server.data("polls").find(x -> x.name.equals("answer") && x.get("polls_answer_id").equals(id));
    }

    /** The dialog shown under that tag (null: the last one shown). */
    private DialogFragment shown(String tag) {
        idle();
        if (tag != null) {
            return (DialogFragment) tabs.findFragmentByTag(tag);
        }
        List<androidx.fragment.app.Fragment> all = tabs.getFragments();
        // The last fragment in the manager's list is taken as the one shown last.
        return (DialogFragment) all.get(all.size() - 1);
    }

    private static RecyclerView list(DialogFragment dialog, int id) {
        idle();
        return dialog.requireView().findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title of each row: section names and poll names. */
    private static List<String> texts(RecyclerView list) {
        idle();
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Header rows carry tvTerm; poll rows carry tvQuestionGameItems.
            TextView title = row.findViewById(R.id.tvTerm) != null ? row.findViewById(R.id.tvTerm) : row.findViewById(R.id.tvQuestionGameItems);
            texts.add(title.getText().toString());
        }
        return texts;
    }

    private static String percentages(RecyclerView answers) {
        idle();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answers.getAdapter().getItemCount(); i++) {
            // Joins the tvPercentage texts with single spaces, giving for example "80 15 5".
            sb.append(i > 0 ? " " : "").append(text(row(answers, i), R.id.tvPercentage));
        }
        return sb.toString();
    }

    private static String text(Object parent, int id) {
        // The parent may be either the main screen or a view.
        View view = parent instanceof MainActivity ? ((MainActivity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        // Runs every task already due on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
