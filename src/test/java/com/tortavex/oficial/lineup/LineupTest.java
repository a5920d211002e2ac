/*
 * Robolectric tests that start the app as user 1, open the lineup gallery dialog directly and
 * follow creating, sending and listing a lineup against the test server. They also check that a
 * second lineup is refused, that a send cancelled mid-way still counts, that nothing can be
 * created while a match is live, and how the gallery list pages. openGallery starts the app once
 * per test and keeps the activity in main; shown() and dialogs() advance the main looper 100 ms
 * before reading fragments. Tests that create a lineup call liveMatchEnded() before anything
 * opens, so that match 503 is the next one. sentFor() reads which matches have a sent lineup from
 * the application object.
 */
package com.tortavex.oficial.lineup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.Reply;
import clubserver.Users;
import clubserver.Xml;

import com.loginmodule.network.pojo.EventLineup;
import com.loginmodule.network.pojo.SportEventId;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.imagegallery.GalleryImagesDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryLineupDialogFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** From the start: the fans' lineup galleries, creating a lineup for the next match and sending it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LineupTest extends TestServer {
    /**
     * Null until openGallery starts the app; later calls in the same test reuse it.
     */
    private MainActivity main;

    @Test
    public void aLineupCreatedForTheNextMatchIsSentRewardedAndListed() throws Exception {
        // Without this, match 502 is live and no lineup can be created.
        liveMatchEnded();
        View gallery = openGallery();
        // Before sending, the app knows only match 501 has a lineup from this user.
        assertEquals(List.of("501"), sentFor());
        assertEquals(List.of("Alineaciones TOR - RDS"), names(gallery));
        assertEquals("+1", ((TextView) list(gallery).getChildAt(0).findViewById(R.id.tvMoreCount)).getText().toString());
        View create = gallery.findViewById(R.id.buttonCreateLineup);
        // Visible because the next match has not started and has no lineup from the user.
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();

        View creation = shown("lineup_creation_fragment").requireView();
        assertEquals("Tu once: TOR - CER", ((TextView) creation.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView squad = creation.findViewById(R.id.rvSquad);
        // Long-clicking the same entry twice places that player once, so three long clicks on two
        // players leave two on the pitch.
        squad.getChildAt(1).performLongClick();
        squad.getChildAt(0).performLongClick();
        squad.getChildAt(1).performLongClick();
        ViewGroup pitch = creation.findViewById(R.id.flPlayers);
        assertEquals(2, pitch.getChildCount());
        assertEquals("4 Diego", ((TextView) pitch.getChildAt(0).findViewById(R.id.tvPlayerName)).getText().toString());
        // Next draws the pitch to an image file and opens the post screen with its path.
        creation.findViewById(R.id.btnNext).performClick();

        DialogFragment post = shown("lineup_post_image_fragment");
        File picture = new File(post.requireArguments().getString("imagePath"));
        // A non-empty file shows the pitch was drawn before posting.
        assertTrue(picture.length() > 0);
        post.requireView().findViewById(R.id.btnPostLineup).performClick();
        Users.User user = server.users.byId("1");
        // The user had 250 coins; the reward of 5 makes 255. The wait also needs every dialog
        // closed.
        await(() -> user.coins == 255 && dialogs().isEmpty());
        assertEquals("+5", ((TextView) main.findViewById(R.id.new_coins)).getText().toString());
        // The app's list now holds 503 alone; 501 is no longer in it.
        assertEquals(List.of("503"), sentFor());
        // The server keeps match 503's gallery under id 3503; its picture records the sender.
        Xml stored = server.data("galleries").find(x -> x.get("id").equals("3503")).first("picture");
        assertEquals("1", stored.get("user_id"));
        // The stored url has a "{base}" placeholder, replaced with the local server's address and
        // port.
        URL served = new URL(stored.get("url").replace("{base}", "http://127.0.0.1:" + server.port() + "/"));
        try (InputStream in = served.openStream()) {
            // The bytes the server serves must equal the file the app uploaded.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        // Reopening lists the new gallery first; the create button is gone, since a lineup is
        // sent.
        gallery = openGallery();
        assertEquals(List.of("Alineaciones TOR - CER", "Alineaciones TOR - RDS"), names(gallery));
        assertEquals(View.GONE, gallery.findViewById(R.id.buttonCreateLineup).getVisibility());
        list(gallery).getChildAt(0).performClick();
        // Tapping a gallery opens its pictures dialog; each page is a child fragment.
        GalleryImagesDialogFragment lineups = (GalleryImagesDialogFragment) shown(null);
        FragmentManager pages = lineups.getChildFragmentManager();
        // rows() is null until the page's view exists, so the wait checks it before counting rows.
        await(() -> pages.getFragments().size() == 1 && rows(pages) != null && rows(pages).getChildCount() == 2);
        assertEquals("Alineaciones TOR - CER", ((TextView) rows(pages).getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Gaucho10", ((TextView) rows(pages).getChildAt(1).findViewById(R.id.tvNickname)).getText().toString());
    }

    @Test
    public void aSecondLineupForTheMatchIsRefused() {
        liveMatchEnded();
        View post = postScreen();
        // Meanwhile the user has sent a lineup for this match from another device.
        Xml sent = new Xml("gallery").attr("id", "3503").attr("gallery_type", "2").attr("sport_event_id", "503")
                .attr("start_date", "2030-05-17 21:30:00").add(new Xml("picture").attr("id", "8101").attr("user_id", "1"));
        // Added after the post screen opened but before sending, so only the server's answer can
        // refuse it.
        server.data("galleries").add(sent);

        post.findViewById(R.id.btnPostLineup).performClick();
        ViewGroup notice = post.findViewById(R.id.rlNotification);
        await(() -> notice.getChildCount() > 0);
        assertEquals("Ya enviaste tu alineación para este partido.", ((TextView) notice.getChildAt(0)).getText().toString());
        // The progress bar is hidden again after the refusal.
        assertEquals(View.GONE, post.findViewById(R.id.progress_bar).getVisibility());
        // The server's gallery still holds one picture, and the coins stay at 250.
        assertEquals(1, sent.all("picture").size());
        assertEquals(250, server.users.byId("1").coins);
    }

    @Test
    public void aLineupSentThenCancelledBeforeTheReplyStillCounts() {
        liveMatchEnded();
        View post = postScreen();
        post.findViewById(R.id.btnPostLineup).performClick();
        // Cancel right after sending; executing pending transactions removes the dialog before any
        // reply.
        post.findViewById(R.id.buttonCancel).performClick();
        main.getSupportFragmentManager().executePendingTransactions();

        await(() -> sentFor().contains("503"));
        // The request still finishes: the app records 503 and the reward is paid.
        assertEquals(255, server.users.byId("1").coins);
    }

    @Test
    public void whileAMatchIsPlayedNoLineupCanBeCreated() {
        // Match 502 is still live, so only the earlier gallery is listed and the create button is
        // hidden.
        View gallery = openGallery();
        assertEquals(List.of("Alineaciones TOR - RDS"), names(gallery));
        assertEquals(View.GONE, gallery.findViewById(R.id.buttonCreateLineup).getVisibility());
    }

    @Test
    public void theNextPageOfGalleriesFollowsAtTheEndOfTheList() {
        // Days 10 to 20 add eleven galleries, ids 3910 to 3920, named "Fecha 10" to "Fecha 20".
        for (int day = 10; day < 21; day++) {
            server.data("galleries").add(new Xml("gallery").attr("id", "39" + day).attr("gallery_type", "2")
                    .attr("gallery_name", "Fecha " + day).attr("start_date", "2024-03-" + day + " 20:00:00"));
        }
        RecyclerView list = list(openGallery());
        // The first page shows 10 galleries.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        // Scrolling near the end loads the next page: 12 items, with view type 0 at position 11.
        await(() -> list.getAdapter().getItemCount() == 12 && list.getAdapter().getItemViewType(11) == 0);
        list.scrollToPosition(11);
        // Half a second lets the scroll lay out position 11 before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Fecha 10", ((TextView) list.getLayoutManager().findViewByPosition(11).findViewById(R.id.tvGalleryName)).getText().toString());
    }

    @Test
    public void aReplyWithAnEmptyMorePagesIsTheLastPage() {
        // The reply's more_pages attribute is set empty; the list must stop at this page.
        Xml page = new Xml("user_galleries").attr("more_pages", "");
        for (int day = 10; day < 21; day++) {
            page.add(new Xml("gallery").attr("id", "39" + day).attr("gallery_type", "2")
                    .attr("gallery_name", "Fecha " + day).attr("start_date", "2024-03-" + day + " 20:00:00"));
        }
        // Every request to the galleries service now gets this one reply, a success reply with the
        // page added.
        server.route("services/galleries.php", req -> Reply.xml(Reply.meritum(true, "").add(page)));
        RecyclerView list = list(openGallery());
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Scrolling to the end adds nothing beyond the page's 11 galleries.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Fecha 20", ((TextView) list.getLayoutManager().findViewByPosition(10).findViewById(R.id.tvGalleryName)).getText().toString());
    }

    /** The match being played (502) has ended: the next one, 503, has not started. */
    private void liveMatchEnded() {
        // The tournament entry for 502 is closed and its live flag cleared.
        server.data("tournaments").find(e -> e.get("sport_event_id").equals("502"))
                .attr("status", "closed").attr("history_live_pregame", "0");
    }

    /** Signs user 1 in, starts the app and opens the lineup galleries as the side menu does; returns their view. */
    private View openGallery() {
        // Only the first call starts the app; later calls reopen the gallery on the same activity.
        if (main == null) {
            signIn("1");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            main = next(splash, MainActivity.class);
        }
        // Shown straight on the activity's fragment manager, under the tag shown() looks up.
        GalleryLineupDialogFragment.newInstance().show(main.getSupportFragmentManager(), "gallery_lineup_fragment");
        View gallery = shown("gallery_lineup_fragment").requireView();
        // Waits until the list has laid out at least one gallery.
        await(() -> list(gallery).getChildCount() > 0);
        return gallery;
    }

    /** Creates a lineup of one player for the next match; returns the screen that sends it. */
    private View postScreen() {
        // Callers end the live match first, so the create button is for 503.
        openGallery().findViewById(R.id.buttonCreateLineup).performClick();
        View creation = shown("lineup_creation_fragment").requireView();
        ((RecyclerView) creation.findViewById(R.id.rvSquad)).getChildAt(0).performLongClick();
        creation.findViewById(R.id.btnNext).performClick();
        return shown("lineup_post_image_fragment").requireView();
    }

    private DialogFragment shown(String tag) {
        // 100 ms lets pending transactions and delayed view work run before fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        FragmentManager fragments = main.getSupportFragmentManager();
        // With a tag, the dialog under it; with null, the last fragment the manager holds.
        if (tag != null) {
            return (DialogFragment) fragments.findFragmentByTag(tag);
        }
        List<Fragment> all = fragments.getFragments();
        return (DialogFragment) all.get(all.size() - 1);
    }

    /** The matches the app knows the user has sent a lineup for. */
    private static List<String> sentFor() {
        List<String> ids = new ArrayList<>();
        // The application object holds the sent lineups under "eventLineUp"; each one yields its
        // match id in list order.
        for (SportEventId id : ((EventLineup) MyApplication.getInstance().get("eventLineUp")).getSportEventIdArrayList()) {
            ids.add(id.getSportEventId());
        }
        return ids;
    }

    /** The dialogs still shown. */
    private List<Fragment> dialogs() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Copied first, so removing entries leaves the manager's own list as it was.
        List<Fragment> dialogs = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        dialogs.removeIf(f -> !(f instanceof DialogFragment));
        return dialogs;
    }

    private static RecyclerView list(View gallery) {
        return gallery.findViewById(R.id.rvUserGalleryItems);
    }

    private static RecyclerView rows(FragmentManager pages) {
        // The first page fragment's view; null until it is created.
        View view = pages.getFragments().get(0).getView();
        return view != null ? view.findViewById(R.id.rvGallery) : null;
    }

    private static List<String> names(View gallery) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(gallery);
        // Only laid-out children are read, so this lists the galleries on screen, not the whole
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvGalleryName)).getText().toString());
        }
        return names;
    }
}
