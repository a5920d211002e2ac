/*
 * Starts the launcher activity under Robolectric against the in-process server that TestServer
 * runs for each test. Each test changes what the server reports (a session, the maintenance flag,
 * a minimum version, the server being down, a store update) and checks which activity or dialog
 * the start leads to. Each test builds SplashActivity and pumps the main looper with await until a
 * next activity or a dialog shows, then inspects it. The update test replaces the store factory
 * through the Store shadow, so the app gets a manager whose flow always reports a cancel.
 */
package com.tortavex.oficial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;


/** The start from the launcher screen, with each answer the club's server can give. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestServer {

    @Test
    public void loggedOutUserReachesTheLoginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash decides only after the server answers, so await keeps idling the main looper;
        // peek leaves the intent for next() to take.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, LoginActivity.class);
    }

    @Test
    public void loggedInUserReachesTheMainScreenWithTheServersTotals() {
        // The session is written to the app's settings before the splash starts, and the coins set
        // on the server's user are what the main screen must then show.
        signIn("1").coins = 321;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        assertEquals("321", ((TextView) main.findViewById(R.id.tvCoins)).getText().toString());
        assertEquals("1480", ((TextView) main.findViewById(R.id.tvPoints)).getText().toString());
    }

    @Test
    public void maintenanceShowsItsNotice() {
        // The server's live data is changed, so the splash's settings request sees the flag.
        server.data("settings").attr("maintenance", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Volvemos enseguida. ¡Gracias por tu paciencia!", dialogText(R.id.tvMessage));
        // Null means no screen was launched: the notice stops the start.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void anOldVersionIsSentToTheStore() {
        server.data("settings").attr("min_version", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Esta versión de la aplicación ya no funciona. Descarga la nueva versión.", dialogText(R.id.header));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStore).performClick();
        // The store button starts an activity whose data is the play_store_link from the same
        // settings the server sent.
        assertEquals(server.data("settings").get("play_store_link"),
                shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void noDataDialogRetriesOnceTheServerIsBack() throws Exception {
        // The port is kept so the restart answers where the app's base URL still points.
        int port = server.port();
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog noData = ShadowDialog.getLatestDialog();
        // Checking the retry label confirms this is the no-data dialog and not another one.
        assertEquals("Rever", ((TextView) noData.findViewById(R.id.tvRetry)).getText().toString());

        restartServer(port);
        // The retry sends the request again, now to the restarted server.
        noData.findViewById(R.id.ivRetry).performClick();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, LoginActivity.class);
    }

    /** On a tenth run the store (the library's fake) offers an update; the user cancels its flow. */
    @Test
    @Config(shadows = StartTest.Store.class, instrumentedPackages = "com.google.android.play.core.appupdate")
    public void aCancelledUpdateGoesOnIntoTheApp() {
        MyApplication.getInstance().set("runCount", 10);
        FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The fake reports an immediate update to version code 2 as available.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // Every call goes to the fake except startUpdateFlow, which returns a finished Task
        // holding RESULT_CANCELED, as if the user left the update screen.
        Store.manager = (AppUpdateManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppUpdateManager.class},
                (proxy, method, args) -> method.getName().equals("startUpdateFlow")
                        ? Tasks.forResult(Activity.RESULT_CANCELED) : method.invoke(fake, args));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Hay una nueva versión de la aplicación.", dialogText(R.id.header));
        // The click runs the update flow; after the cancel the splash goes on, and with no one
        // signed in it opens the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate).performClick();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, LoginActivity.class);
    }

    /** The store that the app's update check gets. */
    @Implements(AppUpdateManagerFactory.class)
    public static class Store {
        /**
         * Static because Robolectric calls the static create below; it must be set before the
         * splash asks the factory for a manager.
         */
        static AppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Every context gets the same manager, whatever it is.
            return manager;
        }
    }

    /**
     * Fails the test unless a dialog has been shown and is still showing; then returns the text of
     * the view with that id inside it.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
