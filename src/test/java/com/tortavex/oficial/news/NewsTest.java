/*
 * Starts the app as signed-in user 1 under Robolectric, opens the news tab and checks the news and
 * video pages, an opened article and what its taps send to the test server. newsTab builds the
 * splash and main screens once, keeps the main screen in main and switches the ViewPager2 to a
 * page. open then taps a row of that page and returns the view of the article dialog. Fragments
 * are looked up under the navigation host's current destination: pages by the tags ViewPager2
 * gives them, and dialogs only while they are resumed. Some tests change the server's data before
 * the screens load it and read the server's areas back afterwards.
 */
package com.tortavex.oficial.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import clubserver.NewsArea;
import clubserver.ReportArea;
import clubserver.StatsArea;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.activities.VideoActivity;
import com.tortavex.oficial.activities.YoutubeActivity;
import com.tortavex.oficial.dialogs.ReportDialogFragment;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.settings.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** From the start: the news tab, an article and its video, likes, shares and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NewsTest extends TestServer {
    /**
     * Null until newsTab starts the app, or until a test builds the main screen itself, as the
     * guest test does.
     */
    private MainActivity main;

    /**
     * Each page starts with a header row, so the titles list starts with the section name. titles
     * skips rows without a tvTitle, so other texts on the video page, such as its stories, are
     * checked with texts instead.
     */
    @Test
    public void newsTabListsTheServersNewsAndVideoNews() {
        assertEquals(List.of("Últimas noticias", "Victoria en casa ante Rivadavia", "Abren la venta de abonos",
                "Entrevista exclusiva con la capitana"), titles(newsTab(0)));
        RecyclerView videos = newsTab(1);
        assertTrue(texts(videos).containsAll(List.of("Historias", "Así entrenamos hoy")));
        assertEquals(List.of("Últimos videos", "Los goles de la fecha", "Resumen: Tortavex 2 - Rivadavia 0"), titles(videos));
    }

    @Test
    public void anArticleShowsItsTextCountsTheReadAndItsReadingTime() throws Exception {
        View article = open(0, 1);
        assertEquals("Victoria en casa ante Rivadavia", text(article, R.id.tvTitle));
        assertTrue(text(article, R.id.tvNewsDescription).startsWith("Tortavex ganó 2 a 0"));
        // The views count is awaited because it appears only after the server answers.
        await(() -> text(article, R.id.tvNewsViews).equals("251"));
        // The article lists the comments the server holds for it, newest first, as the paging test
        // shows with c11.
        await(() -> comments(article).size() == 2);
        assertEquals("El segundo gol, una obra de arte.", comments(article).get(0));

        Thread.sleep(1100); // the reading time is taken from the wall clock
        article.findViewById(R.id.ivBack).performClick();
        // Pressing back sends one media_duration record; the sleep above makes its seconds at
        // least one.
        await(() -> server.area(StatsArea.class).of("media_duration").size() == 1);
        Map<String, String> stat = server.area(StatsArea.class).of("media_duration").get(0);
        assertEquals("1001", stat.get("media_id"));
        assertTrue(Integer.parseInt(stat.get("seconds")) >= 1);
    }

    @Test
    public void aVideoArticleHandsItsVideoToThePlayers() {
        View article = open(1, 2);
        // Robolectric's main looper is moved forward 800 ms before the video screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        VideoActivity video = next(main, VideoActivity.class);
        Player player = ((StyledPlayerView) video.findViewById(R.id.playerView)).getPlayer();
        // The media address carries the local server's port; the player must point at it and must
        // have left the idle state.
        assertEquals("http://127.0.0.1:" + server.port() + "/media/2001.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE);
        article.findViewById(R.id.ivBack).performClick();

        // Row 3 of the video page opens an article whose video plays in a web view; its
        // full-screen button starts YoutubeActivity.
        View youtube = open(1, 3);
        youtube.findViewById(R.id.ivFullScreen).performClick();
        YoutubeActivity full = next(main, YoutubeActivity.class);
        String frame = shadowOf((WebView) full.findViewById(R.id.webView)).getLastLoadData().data;
        // The embed frame loaded into the web view must carry the video id and end its query with
        // mute=1 and fs=0; the frame is passed as the message so that a failure shows it.
        assertTrue(frame, frame.contains("youtube.com/embed/tvx2002?") && frame.contains("&mute=1&fs=0\""));
    }

    /**
     * Starts VideoActivity directly from an intent that carries the media address and id as
     * extras. After a pause and a resume the player must still be loaded and set to play when
     * ready.
     */
    @Test
    public void aVideoPlaysAgainWhenItsScreenComesBack() {
        signIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("KEY_VIDEO_ID", "http://127.0.0.1:" + server.port() + "/media/2001.mp4").putExtra("mediaId", "2001");
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        video.pause().resume();
        Player player = ((StyledPlayerView) video.get().findViewById(R.id.playerView)).getPlayer();
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady());
    }

    @Test
    public void aVideoArticleWithAShortLinkOpensItsVideo() {
        // The article's link is changed to the short link form before the screens load it, and the
        // embed id must come out the same as with the full link.
        server.data("news").find(x -> x.get("news_id").equals("2002")).attr("news_youtube_url", "https://youtu.be/tvx2002");
        open(1, 3).findViewById(R.id.ivFullScreen).performClick();
        String frame = shadowOf((WebView) next(main, YoutubeActivity.class).findViewById(R.id.webView)).getLastLoadData().data;
        assertTrue(frame, frame.contains("youtube.com/embed/tvx2002?"));
    }

    @Test
    public void aGuestTappingTheDateOfAMembersVideoIsAskedToLogIn() {
        // user_level 1 is set on article 2002 before the app starts as a guest through the login
        // screen's guest button.
        server.data("news").find(x -> x.get("news_id").equals("2002")).attr("user_level", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginActivity login = next(splash, LoginActivity.class);
        login.findViewById(R.id.btnGuest).performClick();
        main = next(login, MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.news);
        await(() -> main.findViewById(R.id.viewPager) != null);
        // Child 3 of the video page is that article's row; the tap goes to its date area.
        newsTab(1).getChildAt(3).findViewById(R.id.rlDateLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No article dialog is resumed, and the latest dialog is the login popup, recognised by
        // its title term.
        assertNull(dialog(NewsDetailsDialogFragment.class));
        assertEquals(AppUtil.getTerm("loginreg_popup_title"), text(ShadowDialog.getLatestDialog().findViewById(R.id.loginTitle), 0));
    }

    /**
     * Article 1001 first loads with 12 likes, as the next test shows with its 13 falling back to
     * 12. The list is loaded first and the server's count is then set to 20, so a like shows 21,
     * the server's count plus one, and not 13. The user's coins go from 250 to 251, and the list
     * row follows the article.
     */
    @Test
    public void likeShowsTheServersCountAndUnlikeTakesItBack() {
        newsTab(0);
        server.data("news").find(x -> x.get("news_id").equals("1001")).attr("news_likes", "20");
        View article = open(0, 1);
        article.findViewById(R.id.llLikes).performClick();
        await(() -> text(article, R.id.tvReactionCount).equals("21"));
        await(() -> text(main.findViewById(R.id.tvCoins), 0).equals("251"));
        await(() -> listed(R.id.tvReactionCount).equals("21"));

        // A second tap removes the like, and both the article and the list row go back to the
        // server's 20.
        article.findViewById(R.id.llLikes).performClick();
        await(() -> text(article, R.id.tvReactionCount).equals("20"));
        await(() -> listed(R.id.tvReactionCount).equals("20"));
    }

    @Test
    public void aLikeTheServerDoesNotTakeIsUndone() {
        View article = open(0, 1);
        // With the server stopped, the like shows at once as 13, one more than the 12 loaded, and
        // falls back to 12 when the request fails.
        server.stop();
        article.findViewById(R.id.llLikes).performClick();
        assertEquals("13", text(article, R.id.tvReactionCount));
        await(() -> text(article, R.id.tvReactionCount).equals("12"));
    }

    @Test
    public void sharingSendsTheArticleLinkAndTellsTheServer() {
        open(0, 1).findViewById(R.id.llShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://tortavex.club/noticias/1001", share.getStringExtra(Intent.EXTRA_TEXT));
        // The server's share count for article 1001 goes from none to one.
        await(() -> server.area(NewsArea.class).shares.getOrDefault("1001", 0) == 1);
    }

    @Test
    public void aCommentWithAnEmoticonIsPostedAndAnEmptyOneRefused() {
        View article = open(0, 1);
        await(() -> comments(article).size() == 2);
        // Posting with an empty field sends nothing and shows a notice in the article's
        // notification area.
        article.findViewById(R.id.btnPostComment).performClick();
        assertTrue(texts(article.findViewById(R.id.rlNotification)).contains("El comentario está vacío."));

        RecyclerView emoticons = article.findViewById(R.id.rvEmoticons);
        // Tapping the first emoticon puts it into the comment field, and the typed text is
        // appended after it.
        emoticons.getChildAt(0).performClick();
        ((EditText) article.findViewById(R.id.etUserComment)).append(" ¡Vamos!");
        article.findViewById(R.id.btnPostComment).performClick();
        await(() -> comments(article).size() == 3);
        // The new comment is listed first, and the count becomes 3 in the article and, after a
        // layout pass, in the first news row.
        assertEquals("\uD83D\uDE01 ¡Vamos!", comments(article).get(0));
        assertEquals("3", text(article, R.id.tvCommentsCount));
        await(() -> listed(R.id.tvCommentsCount).equals("3"));
    }

    @Test
    public void olderCommentsFollowWhenTheArticleIsScrolledToItsEnd() throws Exception {
        // Eleven comments, c1 to c11, are posted as user 2 straight to the server, so article 1001
        // then holds 13 with its two earlier ones.
        for (int i = 1; i <= 11; i++) {
            post("services/comments.php", "user_id=2&action=1&item_type=news&item_id=1001&comment=c" + i);
        }
        View article = open(0, 1);
        // The first page holds 10 comments, newest first: c11 down to c2.
        await(() -> comments(article).size() == 10);
        assertEquals("c11", comments(article).get(0));
        // The looper runs 100 ms so the layout settles before the bottom scroll position is
        // computed from the content's height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ScrollView scroll = article.findViewById(R.id.svRoot);
        // Scrolls so that the bottom of the content meets the bottom of the scroll view.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        // the window's next frame tells its scroll listeners; Robolectric draws no frames
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        // dispatchOnScrollChanged is not public, so it is called through reflection to run the
        // scroll listeners that load the next page.
        scrolled.invoke(scroll.getViewTreeObserver());
        await(() -> comments(article).size() == 13);
        // The next page adds the three oldest, c1 and the two comments the article started with,
        // making 10 + 3 = 13.
        assertEquals(List.of("c1", "El segundo gol, una obra de arte.", "¡Qué partidazo! Vamos Tortavex."),
                comments(article).subList(10, 13));
    }

    @Test
    public void aLongPressReportsTheArticle() {
        // A long press on the article image opens the report dialog. Its button sends one report
        // with the user, a type and the article id, and a toast thanks the user.
        open(0, 1).findViewById(R.id.ivNews).performLongClick();
        await(() -> dialog(ReportDialogFragment.class) != null);
        dialog(ReportDialogFragment.class).getView().findViewById(R.id.btnReport).performClick();
        await(() -> server.area(ReportArea.class).reports.size() == 1);
        assertEquals(Map.of("user_id", "1", "type", "2", "item_id", "1001"), server.area(ReportArea.class).reports.get(0));
        await(() -> "Gracias, revisaremos la denuncia.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sends a form body to a server path and reads the whole reply, so each request has finished
     * before the next one is sent; setDoOutput makes HttpURLConnection use POST.
     */
    private void post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        connection.getInputStream().readAllBytes();
    }

    /** Signs user 1 in, starts the app, opens the news tab at that page and returns its list. */
    private RecyclerView newsTab(int page) {
        // Only the first call starts the app; later calls reuse main and only change the page.
        if (main == null) {
            signIn("1");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            main = next(splash, MainActivity.class);
            ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.news);
            await(() -> main.findViewById(R.id.viewPager) != null);
        }
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        // The page is set without a smooth scroll, and the wait lasts until that page's fragment
        // has a view with rows.
        await(() -> list(page) != null && list(page).getChildCount() > 0);
        return list(page);
    }

    /** Taps the row of that page and returns the article that opens. */
    private View open(int page, int row) {
        // Rows are taken by child index, so index 0 is the header and the first article is row 1.
        newsTab(page).getChildAt(row).performClick();
        await(() -> dialog(NewsDetailsDialogFragment.class) != null && dialog(NewsDetailsDialogFragment.class).getView() != null);
        return dialog(NewsDetailsDialogFragment.class).getView();
    }

    /** A text of the first news row, once the list has been laid out again. */
    private String listed(int id) {
        // Lets 100 ms of main-looper time pass so the list can rebind after a change made in the
        // article. It then reads child 1, the first news row under the header.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return text(list(0).getChildAt(1), id);
    }

    private Fragment host() {
        // The primary navigation fragment of the NavHostFragment is the destination currently
        // shown, here the news tab, which hosts the pages and the dialogs.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list(int page) {
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" followed by its item
        // id, which by default is its position. The result is null while the page or its view does
        // not exist yet.
        Fragment fragment = host().getChildFragmentManager().findFragmentByTag("f" + page);
        return fragment != null && fragment.getView() != null ? fragment.getView().findViewById(R.id.rvNews) : null;
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        for (Fragment fragment : host().getChildFragmentManager().getFragments()) {
            // Only resumed fragments count, so a dialog on its way out is not returned.
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Reads tvCommentValue from each child of commentsList, in order.
     */
    private static List<String> comments(View article) {
        ViewGroup rows = article.findViewById(R.id.commentsList);
        List<String> comments = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) comments.add(text(rows.getChildAt(i), R.id.tvCommentValue));
        return comments;
    }

    private static String text(View view, int id) {
        // An id of 0 means the view passed in is itself the TextView; a missing view fails the
        // assertion here instead of throwing later.
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        assertNotNull(text);
        return text.getText().toString();
    }

    private static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * Collects the text of every TextView under the view, depth first, in child order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
