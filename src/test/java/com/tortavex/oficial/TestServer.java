package com.tortavex.oficial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import clubserver.Server;
import clubserver.Users;

import com.esportsfeatures.network.RetrofitClient;
import com.loginmodule.settings.Settings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in of the club's server runs in-process for each test, on a free
 * port that the app's server setting is pointed at, and the app is started from its launcher screen as a
 * user starts it.
 */
public abstract class TestServer {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        forgetFileProviderRoots();
        server = new Server(Paths.get("stubs/server/data")).start(0);
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * FileProvider keeps the folders of the first test that used it for the whole run, while each test
     * has folders of its own: every test makes it read them again.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Starts the stand-in again on the port it had. */
    protected void restartServer(int port) throws Exception {
        server = new Server(Paths.get("stubs/server/data")).start(port);
    }

    /**
     * Replies and pictures still on their way are let in while this test's screens stand, before and
     * after the server stops: none is left to lay out a finished test's views when the next one starts.
     */
    @After
    public void stopServer() throws InterruptedException {
        drain();
        server.stop();
        drain();
    }

    private static void drain() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main looper until the condition holds; the replies of the server arrive there. Counted
     * in rounds, since the clock of the code under test stands still.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Signs the user in as a former session left it: id and token from the server's account. */
    protected Users.User signIn(String userId) {
        Users.User user = server.users.byId(userId);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Settings.setUserR(context, user.id);
        Settings.setToken(context, user.token);
        Settings.setUserNick(context, user.nick);
        Settings.setUserEmail(context, user.email);
        return user;
    }

    /** The activity that the started one opened next. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }
}
