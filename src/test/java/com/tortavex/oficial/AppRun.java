package com.tortavex.oficial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
 * its fragments and the texts on show, with a picture of it in target/app-screen.png. Run only on demand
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
                round = 0;
            }
            Thread.sleep(10);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        StringBuilder report = new StringBuilder("Screen reached: " + activity.getClass().getSimpleName() + "\n");
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ", report);
        }
        if (screen != activity.getWindow().getDecorView()) {
            report.append("Dialog in front\n");
        }
        report.append("Texts on show:\n");
        texts(screen, report);
        System.out.println(report);
        picture(screen);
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
