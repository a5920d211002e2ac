/*
 * Robolectric tests that start the app from its splash screen, open the "more" tab and check its
 * grid of tiles. They check each tile's icon and badge in order, that finishing a survey lowers
 * its badge, and which screen each tile opens (or the login dialog, for a guest). Setup goes
 * through grid(), which stores the main activity and the tab's child fragment manager in fields.
 * The other helpers read those fields, so grid must run first in each test. The main looper is
 * idled by hand after each tap, so that posted work and fragment transactions finish before views
 * are read.
 */
package com.tortavex.oficial.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.GamesArea;
import clubserver.QuizArea;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The games grid, the "more" tab, from the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class GridTest extends TestServer {
    /**
     * Set anew by each call to grid(); the activity the splash screen led to.
     */
    private MainActivity main;
    /**
     * Child fragment manager of the fragment in fragment_main. Screens and dialogs opened from
     * tiles are added here, so openEach counts its fragments and shown() looks them up here.
     */
    private FragmentManager tabs;

    /**
     * Runs before each test, giving every test its own fresh temporary directory.
     */
    @Before
    public void nativeLibraryDir() throws Exception {
        // SoLoader, started with Fresco by the sticker list, needs it; Robolectric leaves it unset.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = Files.createTempDirectory("lib").toString();
    }

    /**
     * Results are keyed by user id "1" with a score of 5. A game type whose every game is played
     * shows no badge, as "direction" does below.
     */
    @Test
    public void tilesInTheirOrderCountTheGamesTheUserHasNotPlayed() {
        // User 1 has played quiz 41, linking game 51 and the only direction game, 61.
        server.area(QuizArea.class).results.put("41", new HashMap<>(Map.of("1", 5)));
        // Games results are keyed as type, a colon, then the game id.
        server.area(GamesArea.class).results.put("linkGame:51", new HashMap<>(Map.of("1", 5)));
        server.area(GamesArea.class).results.put("directionGame:61", new HashMap<>(Map.of("1", 5)));
        // Each entry is the icon's name with its badge count when the badge is visible; tiles
        // without a count carry no badge.
        assertEquals(List.of("global_ranking", "poll 2", "quiz 1", "survey 1", "direction", "linking 1",
                "betting", "podcast", "wallpapers", "stickers", "flashlight"), tiles(grid("1")));
    }

    /**
     * Opens the survey tile, picks the second survey and answers the first choice of two
     * questions, then reads the grid again.
     */
    @Test
    public void aSurveyPlayedToTheEndLowersItsBadge() {
        RecyclerView grid = grid("1");
        // Position 3 is the survey tile, by the order checked in the first test.
        tile(grid, 3).findViewById(R.id.image).performClick();
        // shown(null) returns the last fragment added to the tab, here the survey entry screen.
        RecyclerView surveys = shown(null).requireView().findViewById(R.id.rvPolls);
        // Lets the survey list bind its rows before a view holder is read.
        idle();
        surveys.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llItem).performClick();
        DialogFragment survey = shown("survey_dialog_fragment");
        View next = survey.requireView().findViewById(R.id.btnNextPage);
        // The first Next leaves the survey's opening page; each pass of the loop then answers one
        // question.
        next.performClick();
        for (int question = 0; question < 2; question++) {
            // Idling first binds the answers list for the new page before its first row is tapped.
            idle();
            RecyclerView answers = survey.requireView().findViewById(R.id.rvSurveyAnswers);
            answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlSurveyAnswer).performClick();
            next.performClick();
        }
        // The finish dialog appearing shows that the last answer was taken.
        await(() -> tabs.findFragmentByTag("survey_finish_dialog_fragment") != null);
        // The survey's badge is gone; the polls of type "1" keep theirs.
        assertEquals(List.of("poll 2", "quiz 2", "survey"), tiles(grid).subList(1, 4));
    }

    /**
     * Signed in as user 1, every tile should open a screen, listed in grid order.
     */
    @Test
    public void eachTileOpensItsScreen() {
        assertEquals(List.of("TopRankingFragment", "PollEntryFragment", "QuizEntryFragment", "SurveyEntryFragment",
                "DirectionGameEntryFragment", "LinkGameEntryFragment", "BetsFragment", "PodcastListFragment",
                "WallpapersFragment", "StickersFragment", "FlashLightFragment"), openEach(grid("1")));
    }

    /**
     * Same taps as a guest: the gated tiles show the login dialog instead of a screen.
     */
    @Test
    public void aGuestIsAskedToLogInWhereTheTileIsGated() {
        assertEquals(List.of("TopRankingFragment", "login", "login", "login", "login", "login", "BetsFragment",
                "login", "WallpapersFragment", "StickersFragment", "login"), openEach(grid(null)));
    }

    /** Starts the app (signed in as that user, or as a guest) and opens the "more" tab. */
    private RecyclerView grid(String userId) {
        // A null user id means a guest: no sign-in, so the splash screen goes to the login screen,
        // where the guest button is tapped.
        if (userId != null) {
            signIn(userId);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash screen to start its next activity before next() takes it.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        if (userId != null) {
            main = next(splash, MainActivity.class);
        } else {
            LoginActivity login = next(splash, LoginActivity.class);
            login.findViewById(R.id.btnGuest).performClick();
            main = next(login, MainActivity.class);
        }
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.more);
        // The tab's fragment inflates the grid only after the selection is processed, so the test
        // polls for it.
        await(() -> main.findViewById(R.id.rvItems) != null);
        // Kept so the tiles' screens and dialogs can be found later; it must be read after the
        // tab's fragment exists.
        tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
        return main.findViewById(R.id.rvItems);
    }

    /** Taps each tile and tells what opened: the screen's class, or "login" for the login dialog. The screens stay open. */
    private List<String> openEach(RecyclerView grid) {
        // One entry per tile, in grid order: a screen's simple class name, "login" or "nothing".
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Taking the count before the tap lets a newly added fragment tell an opened screen
            // apart from the login dialog.
            int before = tabs.getFragments().size();
            tile(grid, i).findViewById(R.id.image).performClick();
            idle();
            // The latest dialog may be an earlier tile's, already dismissed, so it counts only
            // while it is still showing.
            Dialog login = ShadowDialog.getLatestDialog();
            if (tabs.getFragments().size() > before) {
                // The newest fragment in the tab is the screen this tap added.
                opened.add(shown(null).getClass().getSimpleName());
            } else if (login != null && login.isShowing()) {
                opened.add("login");
                // Dismissing the login dialog lets the next tile be tapped on the grid again.
                login.dismiss();
            } else {
                opened.add("nothing");
            }
            // Runs the dismissal, or the new screen's start, before the next tile is tapped.
            idle();
        }
        return opened;
    }

    /**
     * RecyclerView binds holders only for laid-out positions. Scrolling and idling first means a
     * tile off-screen still yields a view instead of a null holder.
     */
    private static View tile(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each tile's icon and its badge, when shown. */
    private static List<String> tiles(RecyclerView grid) {
        // One string per tile, in adapter order.
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = tile(grid, i);
            ImageView icon = tile.findViewById(R.id.image);
            TextView badge = tile.findViewById(R.id.badge);
            // The icon's name comes from the resource id its drawable was created from, through
            // Robolectric's shadow, not from the view.
            String name = tile.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId());
            // An icon entry entertainment_quiz with a visible badge "1" becomes "quiz 1"; a hidden
            // badge adds nothing, even if it holds text.
            tiles.add(name.replace("entertainment_", "") + (badge.getVisibility() == View.VISIBLE ? " " + badge.getText() : ""));
        }
        return tiles;
    }

    /** The dialog shown under that tag (null: the last one shown). */
    private DialogFragment shown(String tag) {
        // Idling commits pending fragment transactions, so a dialog just opened can be found.
        idle();
        if (tag != null) {
            return (DialogFragment) tabs.findFragmentByTag(tag);
        }
        List<Fragment> all = tabs.getFragments();
        // The last fragment in the manager's list is the one added most recently; the cast assumes
        // it is a dialog.
        return (DialogFragment) all.get(all.size() - 1);
    }

    /**
     * Runs every task due now on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
