/*
 * Runs the video and story screens end to end against the test server as user 1. openTab starts
 * the app and selects a bottom navigation item. host, pager and page then read that tab's
 * ViewPager2 and its pages, tagged f plus position, and a page counts only once it is resumed.
 * Tests change the server directly through server.data and its areas to set up or check likes,
 * comments, uploads and extra videos. Players are read from each view's PlayerView to check which
 * URI is loaded and whether it plays. UnreadableVideo stands in for MediaMetadataRetriever in one
 * test so that reading a picked file fails.
 */
package com.tortavex.oficial.videos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import clubserver.CommentsArea;
import clubserver.VideosArea;
import clubserver.Xml;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.GalleryVideoFragment;
import com.tortavex.oficial.fragments.VideoStoriesHolderFragment;
import com.tortavex.oficial.fragments.videos.AddVideoFragment;
import com.tortavex.oficial.fragments.videos.VideoPreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** From the start: the videos tab, likes and comments on a video, an upload, the video stories. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest extends TestServer {
    /**
     * Set by openTab; every helper reads the screen through it.
     */
    private MainActivity main;

    @Test
    public void theTabPlaysTheNewestVideoAndALikeShowsTheServersCount() {
        GalleryVideoFragment tab = openTab(R.id.videos);
        // page returns null until page 0 is resumed, which is when its video plays.
        await(() -> page(0) != null);
        // The server holds two approved videos; the newest is first.
        assertEquals(2, pager().getAdapter().getItemCount());
        assertEquals("LaHinchada", text(page(0), R.id.tvNick));
        assertEquals("Cantando en la previa #aLaCancha", text(page(0), R.id.tvDescription));
        Player player = player(page(0));
        assertEquals(base() + "videos/78.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // the side menu stops the video while it is open
        tab.pauseVideoPlayback();
        assertFalse(player.getPlayWhenReady());
        tab.resumeVideoPlayback();
        assertTrue(player.getPlayWhenReady());

        // others liked it meanwhile: the count shown after the like is the server's
        server.data("media").find(x -> x.get("id").equals("78")).attr("count_likes", "20");
        page(0).findViewById(R.id.llLikes).performClick();
        // Right after the click the page still shows its old count; it changes only when the reply
        // arrives.
        assertEquals("10", text(page(0), R.id.tvLikes));
        await(() -> text(page(0), R.id.tvLikes).equals("21"));
        // The coin counter on the main screen must read 251 once the like's reply is handled.
        await(() -> text(main.findViewById(R.id.tvCoins), 0).equals("251"));
    }

    @Test
    public void aCommentOnAVideoIsPostedAndCounted() {
        openTab(R.id.videos);
        await(() -> page(0) != null);
        View video = page(0);
        video.findViewById(R.id.llComments).performClick();
        // The empty-comments text appears once the comments have loaded, so the count starts from
        // zero.
        await(() -> text(video, R.id.tvNoComments).startsWith("Todavía no hay comentarios"));
        ((EditText) video.findViewById(R.id.etUserComment)).setText("¡Qué aliento!");
        video.findViewById(R.id.btnPostComment).performClick();
        await(() -> text(video, R.id.tvCommentsCount).equals("1"));
        assertEquals("¡Qué aliento!", text(video, R.id.tvCommentValue));
        // The server's comments area holds exactly one comment for video 78.
        assertEquals(1, server.area(CommentsArea.class).count("video", "78"));
    }

    @Test
    public void theNextPageOfVideosIsFetchedAtTheLastOne() {
        // Four extra approved videos, ids 91 to 94, make six on the server, so a first page of
        // five leaves one for the next request.
        for (int i = 1; i <= 4; i++) {
            server.data("media").add(new Xml("video").attr("id", "9" + i).attr("approved", "1")
                    .attr("user_nick", "Fan" + i).attr("date_time", "2024-06-0" + i + " 10:00:00"));
        }
        openTab(R.id.videos);
        await(() -> page(0) != null);
        assertEquals(5, pager().getAdapter().getItemCount());
        // Reaching index 4, the last one loaded, triggers the next page, which brings the one
        // remaining video.
        pager().setCurrentItem(4, false);
        await(() -> pager().getAdapter().getItemCount() == 6);
        pager().setCurrentItem(5, false);
        await(() -> page(5) != null);
        // The fetched video at index 5 belongs to Tribuna_Sur.
        assertEquals("Tribuna_Sur", text(page(5), R.id.tvNick));
    }

    @Test
    public void aPickedVideoIsPreviewedUploadedAndShownWaitingForApproval() throws Exception {
        GalleryVideoFragment tab = openTab(R.id.videos);
        await(() -> page(0) != null);
        tab.getView().findViewById(R.id.btnUploadVideo).performClick();
        // The upload button starts a picker for a result; the test answers it with a temp file's
        // URI.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        byte[] bytes = "not really a video".getBytes(StandardCharsets.UTF_8);
        File picked = File.createTempFile("picked", ".mp4");
        Files.write(picked.toPath(), bytes);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        await(() -> dialog(tab.getChildFragmentManager(), VideoPreviewFragment.class) != null);
        VideoPreviewFragment previewed = dialog(tab.getChildFragmentManager(), VideoPreviewFragment.class);
        View preview = previewed.getView();
        // The preview plays a copy of the picked file, whose path comes in the fragment's
        // arguments, and the copy's bytes must equal the picked ones.
        String copy = previewed.getArguments().getString("videoPath");
        assertArrayEquals(bytes, Files.readAllBytes(new File(copy).toPath()));
        assertEquals(copy, player(preview).getCurrentMediaItem().localConfiguration.uri.toString());
        // Done closes the preview and leads on to the add dialog.
        preview.findViewById(R.id.btDone).performClick();

        await(() -> dialog(tab.getChildFragmentManager(), AddVideoFragment.class) != null);
        View add = dialog(tab.getChildFragmentManager(), AddVideoFragment.class).getView();
        ((EditText) add.findViewById(R.id.etDescription)).setText("Mi primer video #aLaCancha");
        add.findViewById(R.id.btnUpload).performClick();

        // The server's videos area records the upload, with its description and its stored file.
        await(() -> server.area(VideosArea.class).uploads.size() == 1);
        Xml upload = server.area(VideosArea.class).uploads.get(0);
        assertEquals("Mi primer video #aLaCancha", upload.get("description"));
        // The uploaded bytes are fetched back over HTTP from the server's videos path under the
        // new id.
        assertArrayEquals(bytes, get("videos/" + upload.get("id") + ".mp4"));
        // The new video shows first in the tab, marked as under review, and the count rises from
        // two to three.
        await(() -> page(0) != null && text(page(0), R.id.tvDescription).equals("Mi primer video #aLaCancha"));
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.tvApprove).getVisibility());
        assertEquals("Video en revisión", text(page(0), R.id.tvApprove));
        assertEquals(3, pager().getAdapter().getItemCount());
        // Both dialogs must be closed once the upload is done.
        assertTrue(dialog(tab.getChildFragmentManager(), VideoPreviewFragment.class) == null
                && dialog(tab.getChildFragmentManager(), AddVideoFragment.class) == null);
    }

    @Test
    @Config(shadows = UnreadableVideo.class)
    public void aPickedVideoThatCannotBeReadShowsAnErrorAndNoPreview() throws Exception {
        GalleryVideoFragment tab = openTab(R.id.videos);
        await(() -> page(0) != null);
        tab.getView().findViewById(R.id.btnUploadVideo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".mp4");
        Files.write(picked.toPath(), "not really a video".getBytes(StandardCharsets.UTF_8));
        // Reset before the pick, so the flag reflects only this test's retriever.
        UnreadableVideo.released = false;
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // With no preview to open, the error shows in the main activity's notification area.
        await(() -> main.getRlNotification().getChildCount() > 0);
        assertEquals("Algo salió mal. Inténtalo de nuevo.", text(main.getRlNotification().getChildAt(0), 0));
        assertTrue(dialog(tab.getChildFragmentManager(), VideoPreviewFragment.class) == null);
        // release must still run after setDataSource has thrown.
        assertTrue(UnreadableVideo.released);
    }

    /** The device's retriever, as it fails on a file that is no video it can read. */
    @Implements(MediaMetadataRetriever.class)
    public static class UnreadableVideo extends ShadowMediaMetadataRetriever {
        /**
         * Static because Robolectric creates the shadow instance itself; the test reads the flag
         * through the class.
         */
        static boolean released;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Throws on every path, as the platform retriever does on a file it cannot read.
            throw new RuntimeException("setDataSource failed: status = 0x80000000");
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    @Test
    public void aStoryOpensTheStoriesAtIt() {
        openTab(R.id.news);
        // The news tab's pager page 1 holds the story strip.
        ViewPager2 news = main.findViewById(R.id.viewPager);
        news.setCurrentItem(1, false);
        // The strip must show both stories before the second one is tapped.
        await(() -> strip() != null && strip().getChildCount() == 2);
        strip().getChildAt(1).performClick();

        // stories looks for the holder in the f1 page's child manager and then in the tab's own.
        await(() -> stories() != null && stories().getView() != null);
        ViewPager2 pager = stories().getView().findViewById(R.id.viewPager);
        // The holder opens at the tapped story's index, 1.
        assertEquals(1, pager.getCurrentItem());
        Fragment story = stories().getChildFragmentManager().findFragmentByTag("f1");
        // The story's view and player are read only after the page is resumed.
        await(story::isResumed);
        assertEquals("La previa en el vestuario", text(story.getView(), R.id.tvTitle));
        assertEquals(base() + "media/3002.mp4",
                player(story.getView()).getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Signs user 1 in, starts the app and opens that tab. */
    private GalleryVideoFragment openTab(int tab) {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        await(() -> host().isResumed());
        // Null when the selected tab's fragment is of another type.
        return host() instanceof GalleryVideoFragment ? (GalleryVideoFragment) host() : null;
    }

    private Fragment host() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ViewPager2 pager() {
        return host().getView().findViewById(R.id.viewPager);
    }

    /** The view of the video page at that position, once it plays. */
    private View page(int position) {
        Fragment page = host().getChildFragmentManager().findFragmentByTag("f" + position);
        // A page that exists but is not resumed counts as not yet shown.
        return page != null && page.isResumed() ? page.getView() : null;
    }

    private RecyclerView strip() {
        Fragment videos = host().getChildFragmentManager().findFragmentByTag("f1");
        return videos != null && videos.getView() != null ? videos.getView().findViewById(R.id.horizontalRecycler) : null;
    }

    private VideoStoriesHolderFragment stories() {
        Fragment videos = host().getChildFragmentManager().findFragmentByTag("f1");
        // The holder may sit in either manager, so both are searched, the inner page's first.
        for (FragmentManager fm : new FragmentManager[]{videos.getChildFragmentManager(), host().getChildFragmentManager()}) {
            Fragment found = fm.findFragmentByTag("video_stories_frag");
            if (found != null) return (VideoStoriesHolderFragment) found;
        }
        return null;
    }

    private static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            // Only a resumed dialog counts, so one that is closing is not returned.
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    private static Player player(View view) {
        return ((PlayerView) view.findViewById(R.id.playerView)).getPlayer();
    }

    private String base() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private byte[] get(String path) throws Exception {
        // Reads the whole file from the test server.
        return new URL(base() + path).openStream().readAllBytes();
    }

    private static String text(View view, int id) {
        // An id of 0 means the given view itself is read as the TextView.
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }
}
