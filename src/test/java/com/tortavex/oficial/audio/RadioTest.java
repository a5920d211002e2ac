/*
 * Drives the live radio against the test server. radio() signs user 1 in and can store user 2 as
 * blocked. It then runs the splash to the main screen and shows the radio fragment, with the home
 * page's radio entry as its argument. The tests read the stream the web view loaded, the listener
 * count and the comment rows. post() acts as another listener by writing straight to the server's
 * radio service. Each read of the comments idles the main looper a little, so waiting on them also
 * lets new rows be laid out.
 */
package com.tortavex.oficial.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.util.SharedSettings;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.radio.RadioFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** From the start: the radio as the home row 203 opens it, its stream, listeners and live comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RadioTest extends TestServer {
    private MainActivity main;

    @Test
    public void theRadioLoadsItsStreamAndShowsTheListenersAndTheLiveCommentsWithBlockedUsersMasked() {
        View radio = radio(true);
        assertEquals("http://127.0.0.1:" + server.port() + "/media/radio_live.mp3",
                shadowOf((WebView) radio.findViewById(R.id.webView)).getLastLoadedUrl());
        // Waits for both comments the server already holds; the listener count is read only after
        // they are shown.
        await(() -> comments(radio).size() == 2);
        assertEquals("1", text(radio, R.id.tv_users_count));
        // the term blocked_user is written in three term files, with and without the full stop
        assertTrue(comments(radio).get(0).matches("Usuario bloqueado: "));
        assertEquals("Capitana7: Hoy se gana.", comments(radio).get(1));
    }

    @Test
    public void aPostedCommentAppearsOnceAnotherUsersFollowsAndAnEmptyOneIsRefused() throws Exception {
        View radio = radio(false);
        await(() -> comments(radio).size() == 2);
        radio.findViewById(R.id.btnPostComment).performClick();
        // With the box empty, posting only adds a notification. Its first child is the text view
        // itself, hence the id 0, which text() treats as the given view.
        assertEquals("El comentario está vacío.", text(((ViewGroup) radio.findViewById(R.id.rlNotification)).getChildAt(0), 0));

        ((RecyclerView) radio.findViewById(R.id.rvEmoticons)).getChildAt(0).performClick();
        ((EditText) radio.findViewById(R.id.etUserComment)).append(" ¡Vamos!");
        // The first emoticon's text was put into the box before the typed words, so the posted
        // comment starts with it.
        radio.findViewById(R.id.btnPostComment).performClick();
        await(() -> comments(radio).size() == 3);
        assertEquals("Gaucho10: \uD83D\uDE01 ¡Vamos!", comments(radio).get(2));

        // Acting as user 4, one request posts a comment and the next is sent with action 0.
        // Afterwards the screen must show that user's comment and two listeners.
        post("user_id=4&action=1&comment=Llegando+a+la+cancha");
        post("user_id=4&action=0");
        // Advances the main looper's clock by five seconds, so delayed work queued on it runs
        // before the comments are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> comments(radio).size() == 4);
        assertEquals("Tribuna_Sur: Llegando a la cancha", comments(radio).get(3));
        assertEquals("2", text(radio, R.id.tv_users_count));
    }

    /** Signs user 1 in, starts the app and opens the radio of the home page as its row does. */
    private View radio(boolean blockUser2) {
        signIn("1");
        if (blockUser2) {
            HashMap<String, String> blocked = new HashMap<>();
            blocked.put("2", "LaHinchada");
            // Stored before the app starts, so the radio screen sees user 2 as blocked from its
            // first load.
            SharedSettings.setBlockedUsersIds(RuntimeEnvironment.getApplication(), blocked);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        RadioFragment radio = new RadioFragment();
        Bundle bundle = new Bundle();
        // The argument is the radio entry of the home page the application holds under "homePage",
        // turned into JSON with Gson.
        bundle.putString("object", new Gson().toJson(((HomeXml) MyApplication.getInstance().get("homePage")).getRadio()));
        radio.setArguments(bundle);
        radio.show(main.getSupportFragmentManager(), "radio_screen");
        await(() -> radio.getView() != null);
        return radio.getView();
    }

    private void post(String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/services/radio.php").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response makes the connection send the form and wait for the server's answer
        // before the test goes on.
        connection.getInputStream().readAllBytes();
    }

    /** The rows as "nick: comment", once laid out. */
    private static List<String> comments(View radio) {
        // A short idle on each call runs pending main-thread work, so the rows read reflect the
        // latest adapter updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        RecyclerView rows = radio.findViewById(R.id.rvComments);
        List<String> comments = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            comments.add(text(rows.getChildAt(i), R.id.tvUserNick) + ": " + text(rows.getChildAt(i), R.id.tvCommentValue));
        }
        return comments;
    }

    private static String text(View view, int id) {
        // An id of 0 means the given view is the text view itself.
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }
}
