/*
 * Drives the podcast feature against the test server. Each test signs user 1 in, runs the splash
 * through to the main screen and shows the podcast list fragment on it. Opening a row then adds
 * the podcast screen as a child fragment of that list. The list field is set by podcasts() and
 * must be set before open() or podcast() is used; the recreation test points it at the restored
 * list. The tall screen qualifier is there because the row helpers read only laid-out children,
 * and all three rows need room to be laid out.
 */
package com.tortavex.oficial.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.CommentsArea;

import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.podcast.PodcastFragment;
import com.tortavex.oficial.fragments.podcast.PodcastListFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** From the start: the podcast list as the games tile 2002 opens it, a podcast, its player and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PodcastTest extends TestServer {
    private PodcastListFragment list;

    @Test
    public void theListShowsTheServersPodcastsAndOneOpensWithItsTitleDurationAndComments() {
        RecyclerView rows = podcasts();
        // Titles and durations are read from the laid-out rows in order, so these lists also check
        // the order the server gives.
        assertEquals(List.of("La previa del clásico", "Tortavex en la radio", "Historias de la tribuna"), texts(rows, R.id.podcast_title));
        assertEquals(List.of("00:45:12", "00:30:05", "01:02:05"), texts(rows, R.id.podcast_duration));

        View podcast = open(0);
        assertEquals("La previa del clásico", text(podcast, R.id.podcast_title));
        assertEquals("00:45:12", text(podcast, R.id.duration));
        ((EditText) podcast.findViewById(R.id.etUserComment)).setText("¡Qué buena charla!");
        podcast.findViewById(R.id.btnPostComment).performClick();
        // The first row is podcast 3 (its media file is podcast_3.mp3 in the player test). Exactly
        // one comment must reach the server's comments area under that id before the list on
        // screen is checked.
        await(() -> server.area(CommentsArea.class).count("podcast", "3") == 1);
        await(() -> ((ViewGroup) podcast.findViewById(R.id.commentsList)).getChildCount() == 1);
        assertEquals("¡Qué buena charla!", text(((ViewGroup) podcast.findViewById(R.id.commentsList)).getChildAt(0), R.id.tvCommentValue));
    }

    @Test
    public void playPreparesThePlayerOnThePodcastsLinkThenPlaysAndPauses() {
        List<String> prepared = new ArrayList<>();
        // Replaces media loading: each data source the player prepares is recorded, and each
        // reports 2712000 ms. That is 2712 s, or 45 min 12 s, which matches the first row's
        // duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            prepared.add(source.toString());
            return new ShadowMediaPlayer.MediaInfo(2712000, 0);
        });
        podcasts();
        View podcast = open(0);
        ImageView play = podcast.findViewById(R.id.playe_pause_btn);
        play.performClick();
        // Exactly one prepare must happen, on the first podcast's media link built from the
        // server's port.
        assertEquals(List.of(DataSource.toDataSource("http://127.0.0.1:" + server.port() + "/media/podcast_3.mp3").toString()), prepared);
        // Waits until the progress bar is gone, after preparing ends, before the button is
        // expected to show the pause icon.
        await(() -> podcast.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(R.drawable.icon_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.drawable.icon_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anOpenPodcastIsShownAgainWhenTheScreenIsRecreated() {
        podcasts();
        open(0);
        // Recreating destroys the activity and its fragments, so the old list reference no longer
        // points at a shown fragment.
        list.requireActivity().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the new list in the fragment manager of the activity the application now reports
        // as current. The field is reassigned so podcast() searches the restored child fragments.
        for (Fragment fragment : ((MainActivity) MyApplication.getInstance().getCurrentActivity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PodcastListFragment) list = (PodcastListFragment) fragment;
        }
        await(() -> podcast() != null && podcast().getView() != null);
        assertEquals("La previa del clásico", text(podcast().getView(), R.id.podcast_title));
    }

    /** Signs user 1 in, starts the app and opens the podcasts as the games tile does. */
    private RecyclerView podcasts() {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        list = new PodcastListFragment();
        list.show(main.getSupportFragmentManager(), null);
        // Waits for all three rows from the server before any helper reads them.
        await(() -> list.getView() != null && ((RecyclerView) list.getView().findViewById(R.id.recycler)).getChildCount() == 3);
        return list.requireView().findViewById(R.id.recycler);
    }

    private View open(int row) {
        ((RecyclerView) list.requireView().findViewById(R.id.recycler)).getChildAt(row).performClick();
        await(() -> podcast() != null && podcast().getView() != null);
        return podcast().getView();
    }

    /**
     * Returns null until the clicked row has added the podcast screen to the list's child
     * fragments, which is why callers wait on it together with its view.
     */
    private PodcastFragment podcast() {
        for (Fragment fragment : list.getChildFragmentManager().getFragments()) {
            if (fragment instanceof PodcastFragment) return (PodcastFragment) fragment;
        }
        return null;
    }

    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(text(rows.getChildAt(i), id));
        return texts;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
