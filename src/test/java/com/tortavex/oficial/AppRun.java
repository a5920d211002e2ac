package com.tortavex.oficial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher screen under Robolectric against the club's server stand-in that is
 * already running (README), follows the screens it opens and reports the one it reaches: the activity,
 * its fragments and the texts on show, with a picture of it in target/app-screen.png. On the login screen
 * it signs in with -Demail and -Dpassword, or goes on as a guest with -Dguest; -Dtab=news (home, news,
 * videos, gallery, more) then opens that tab of the main screen. Run only on demand
 * (mvn test -Dtest=AppRun), not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int round = 0; round < 300; round++) {
            TestServer.await(() -> true);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                act(activity);
                round = 0;
            }
            Thread.sleep(10);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogInFront = dialog != null && dialog.isShowing() && shownOver(dialog, activity);
        View screen = dialogInFront ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        StringBuilder report = new StringBuilder("Screen reached: " + activity.getClass().getSimpleName() + "\n");
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ", report);
        }
        if (dialogInFront) {
            report.append("Dialog in front\n");
        }
        report.append("Texts on show:\n");
        texts(screen, report);
        System.out.println(report);
        picture(screen);
    }

    /** Whether the dialog was made on that activity, with or without being its owner. */
    private static boolean shownOver(Dialog dialog, Activity activity) {
        Context context = dialog.getContext();
        while (context != activity && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    /** What a user does on the screen reached, as the command line asks. */
    private static void act(Activity activity) {
        if (activity instanceof LoginActivity && System.getProperty("email") != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
            ((TextView) activity.findViewById(R.id.etEmail)).setText(System.getProperty("email"));
            ((TextView) activity.findViewById(R.id.etPassword)).setText(System.getProperty("password", ""));
            activity.findViewById(R.id.btnLogin).performClick();
        } else if (activity instanceof LoginActivity && System.getProperty("guest") != null) {
            activity.findViewById(R.id.btnGuest).performClick();
        } else if (activity instanceof MainActivity && System.getProperty("tab") != null) {
            int tab = activity.getResources().getIdentifier(System.getProperty("tab"), "id", activity.getPackageName());
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        }
    }

    private static void fragments(FragmentManager manager, String indent, StringBuilder report) {
        for (Fragment fragment : manager.getFragments()) {
            report.append(indent).append("fragment ").append(fragment.getClass().getSimpleName()).append('\n');
            fragments(fragment.getChildFragmentManager(), indent + "  ", report);
        }
    }

    private static void texts(View view, StringBuilder report) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            report.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), report);
            }
        }
    }

    private static void picture(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: target/app-screen.png");
        } catch (Exception | LinkageError e) {
            System.out.println("No picture of the screen: " + e);
        }
    }
}
