/*
 * Robolectric tests that start the app to the main screen with a signed-in user and drive the
 * account dialogs it shows. These are the e-mail confirmation reminder, changing the address from
 * the profile dialog, and the nickname dialog shown when the stored nickname is empty. Each test
 * sets Settings values before mainScreen(), so the splash and main screens read them at start.
 * Results are checked in notice layouts with LoginTest.lastNotice against AppUtil terms, and in
 * both the app's Settings and the test server's user record.
 */
package com.tortavex.oficial.login;

import static com.tortavex.oficial.login.LoginTest.lastNotice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.settings.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import clubserver.Users;

/** The e-mail dialogs and the nickname dialog of the main screen, from the start. */
@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest extends TestServer {
    /**
     * The application context, used to read and write Settings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unconfirmedUserConfirmsThenChangesTheAddress() {
        Users.User user = signIn("1");
        // Marks the user as unconfirmed and sets the close count to 3 before the app starts.
        Settings.setNeedConfirm(context, "1");
        Settings.setRegConfirmMax(context, "3");
        MainActivity main = mainScreen();
        RelativeLayout notice = main.getRlNotification();

        // The reminder after three closed ones cannot be closed; confirming sends the account's address.
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertFalse(reminder.findViewById(R.id.ivClose).isEnabled());
        reminder.findViewById(R.id.btnConfirmEmail).performClick();
        await(() -> notice.getChildCount() > 0);
        // The term's "##email##" placeholder is filled with the account's stored address.
        assertEquals(AppUtil.getTerm("conf_email").replace("##email##", "gaucho10@fans.club"), lastNotice(notice));
        assertFalse(reminder.isShowing());
        // Confirming raises the stored count from 3 to 4.
        assertEquals("4", Settings.getRegConfirmMax(context));

        // A gated action asks to verify the address; another user's address is refused, a new one kept.
        changeEmail(main, "hinchada@fans.club");
        // Each result adds one notice, so the waits count two and then three.
        await(() -> notice.getChildCount() > 1);
        assertEquals(AppUtil.getTerm("err_email_taken"), lastNotice(notice));
        changeEmail(main, "gaucho@nuevo.club");
        await(() -> notice.getChildCount() > 2);
        assertEquals(AppUtil.getTerm("conf_email").replace("##email##", "gaucho@nuevo.club"), lastNotice(notice));
        // The new address is stored both in the app and on the server.
        assertEquals("gaucho@nuevo.club", Settings.getUserEmail(context));
        assertEquals("gaucho@nuevo.club", user.email);
        // The stored token still matches the server's token for the user after the change.
        assertEquals(user.token, Settings.getToken(context));
    }

    @Test
    public void takenNicknameGetsSuggestionsAndAFreeOneIsSaved() {
        Users.User user = signIn("2");
        // With the nickname cleared, the latest dialog after start is the nickname dialog.
        Settings.setUserNick(context, "");
        mainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView field = dialog.findViewById(R.id.nickAutoCompleteView);
        RelativeLayout notice = dialog.findViewById(R.id.rlSplashScreenMessageNotification);

        // Done with an empty field gives the warning, not a server check.
        dialog.findViewById(R.id.btnDone).performClick();
        await(() -> notice.getChildCount() > 0);
        assertEquals(AppUtil.getTerm("nick_popup_warning"), lastNotice(notice));

        field.setText("gaucho10");
        dialog.findViewById(R.id.btnDone).performClick();
        await(() -> notice.getChildCount() > 1);
        assertEquals(AppUtil.getTerm("nick_taken"), lastNotice(notice));
        // A taken name fills the field's adapter with three suggestions.
        assertEquals(3, field.getAdapter().getCount());
        assertEquals("gaucho101", field.getAdapter().getItem(0));

        field.setText("gaucho101");
        dialog.findViewById(R.id.btnDone).performClick();
        // A free name closes the dialog once the server has saved it.
        await(() -> !dialog.isShowing());
        assertEquals("gaucho101", Settings.getUserNick(context));
        assertEquals("gaucho101", user.nick);
    }

    @Test
    public void aNicknameChangedWhileItIsCheckedIsCheckedAgain() {
        signIn("2");
        Settings.setUserNick(context, "");
        mainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView field = dialog.findViewById(R.id.nickAutoCompleteView);
        RelativeLayout notice = dialog.findViewById(R.id.rlSplashScreenMessageNotification);

        field.setText("gaucho101");
        dialog.findViewById(R.id.btnDone).performClick();
        // Changed right after Done: the check runs again on the new text, which is taken, so
        // nothing is saved.
        field.setText("gaucho10");
        await(() -> notice.getChildCount() > 0);
        assertEquals(AppUtil.getTerm("nick_taken"), lastNotice(notice));
        // The stored nickname stays empty.
        assertEquals("", Settings.getUserNick(context));
    }

    @Test
    public void aRefusedNicknameUpdateShowsTheError() {
        signIn("2");
        Settings.setUserNick(context, "");
        mainScreen();
        // Set after start so the sign-in succeeds but the update is refused.
        Settings.setToken(context, "stale");
        Dialog dialog = ShadowDialog.getLatestDialog();
        RelativeLayout notice = dialog.findViewById(R.id.rlSplashScreenMessageNotification);

        ((AutoCompleteTextView) dialog.findViewById(R.id.nickAutoCompleteView)).setText("gaucho101");
        dialog.findViewById(R.id.btnDone).performClick();
        await(() -> notice.getChildCount() > 0);
        assertEquals(AppUtil.getTerm("basicErrorTxt"), lastNotice(notice));
        // After a refusal the dialog stays open for another try.
        assertTrue(dialog.isShowing());
    }

    private MainActivity mainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    private static void changeEmail(MainActivity main, String email) {
        // Opens the profile dialog; its change button opens the e-mail dialog, read as the latest
        // dialog each time.
        main.userProfileClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnChangeEmail).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        ((TextView) change.findViewById(R.id.etChangeMail)).setText(email);
        change.findViewById(R.id.btnConfirmChangeEmail).performClick();
    }
}
