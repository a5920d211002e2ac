/*
 * Drives the app's login flows in Robolectric against the server inherited from TestServer,
 * checking what the app stored in Settings, what the server holds and which screen was started
 * next. Most tests enter through loginScreen, which goes from the splash screen to the login
 * screen and closes its welcome dialog. Answers from the server arrive asynchronously, so each
 * step waits with await on something visible, such as a started activity or a new child in the
 * notice area, before asserting. Google sign-in is played out by handing a result back to the
 * login activity with receiveResult. The tests treat a stored user id of "0" as nobody signed in.
 */
package com.tortavex.oficial.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.PasswordRecoveryActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.termsweb.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;

import clubserver.Users;

/** The login screen from the start, Google's answer, password recovery, the terms pages, a guest asked to log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestServer {
    /**
     * The application context, so the Settings reads here see the same stored values the
     * activities write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registerThenLogInReachesTheMainScreen() {
        LoginActivity login = loginScreen();
        // Registering with a fresh address; send waits until the login screen has started another
        // screen.
        send(login, "nueva@fans.club", "clave9", R.id.btnRegister);
        MainActivity main = next(login, MainActivity.class);
        Users.User user = server.users.byEmail("nueva@fans.club");
        // The stored id and token must match the record the server created for that address, which
        // proves the session came from the server's answer.
        assertEquals(user.id, Settings.getUserR(context));
        assertEquals(user.token, Settings.getToken(context));
        assertEquals("1", Settings.getNeedConfirm(context));
        // The main data was fetched again for the new user: the totals are the account's.
        assertEquals("0", ((TextView) main.findViewById(R.id.tvCoins)).getText().toString());

        // Clearing the settings drops the registration's session, so the second half proves the
        // login button alone signs the same account in again.
        Settings.clearSettings(context);
        // Built directly rather than through loginScreen.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        send(login, "nueva@fans.club", "clave9", R.id.btnLogin);
        next(login, MainActivity.class);
        assertEquals(user.id, Settings.getUserR(context));
    }

    @Test
    public void wrongPasswordShowsTheServersTerm() {
        LoginActivity login = loginScreen();
        RelativeLayout notice = login.findViewById(R.id.rlNotification);
        ((TextView) login.findViewById(R.id.etEmail)).setText("gaucho10@fans.club");
        ((TextView) login.findViewById(R.id.etPassword)).setText("otra");
        login.findViewById(R.id.btnLogin).performClick();
        // The failed login answers asynchronously; the notice area gaining its first child is the
        // sign that it arrived.
        await(() -> notice.getChildCount() > 0);
        assertEquals(AppUtil.getTerm("err_wrong_login"), lastNotice(notice));
        // No screen started and the user id left at "0": a wrong password leaves nobody signed in.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("0", Settings.getUserR(context));
    }

    @Test
    public void guestReachesTheMainScreenAndAGatedActionAsksToLogIn() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btnGuest).performClick();
        MainActivity main = next(login, MainActivity.class);
        assertEquals("0", Settings.getUserR(context));

        // As a guest, the profile action opens a login/register popup, read back as ShadowDialog's
        // latest dialog.
        main.userProfileClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppUtil.getTerm("loginreg_popup_title"), ((TextView) dialog.findViewById(R.id.loginTitle)).getText().toString());
        dialog.findViewById(R.id.btnLogin).performClick();
        // The popup's login button both finishes the main screen and starts the login screen.
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
    }

    @Test
    public void googleSignInHandsOverToGooglesScreen() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btnGoogle).performClick();
        // The intent Google's library gives for these options (without Google Play services here, its fallback).
        Intent signIn = GoogleSignIn.getClient(login, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build()).getSignInIntent();
        // filterEquals compares action, data, type, component and categories but ignores extras,
        // so this checks that the same sign-in screen was targeted.
        assertTrue(signIn.filterEquals(shadowOf(login).getNextStartedActivity()));
    }

    @Test
    public void googleAnswerForAKnownAddressSignsInItsUser() {
        // The address belongs to a server account with id 3, so the stored nickname is the
        // account's own, not the Google display name passed in.
        googleAnswers(loginScreen(), "capitana7@fans.club", "Capitana Siete", "108000000000000000003");
        assertEquals("3", Settings.getUserR(context));
        assertEquals("Capitana7", Settings.getUserNick(context));
        // The latest dialog is closed, so a known account gets no nickname prompt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void googleAnswerForANewAddressMakesAnAccountAskedForItsNickname() {
        googleAnswers(loginScreen(), "nuevo.hincha@gmail.com", "Nuevo Hincha", "108000000000000000100");
        // The Google answer made the server create an account for the unknown address, and that
        // account's id and token are the ones stored.
        Users.User user = server.users.byEmail("nuevo.hincha@gmail.com");
        assertEquals(user.id, Settings.getUserR(context));
        assertEquals(user.token, Settings.getToken(context));
        Dialog nickname = ShadowDialog.getLatestDialog();
        assertTrue(nickname.isShowing());
        assertNotNull(nickname.findViewById(R.id.nickAutoCompleteView));
    }

    @Test
    public void cancelledGoogleAnswerShowsTheErrorAndStays() {
        LoginActivity login = loginScreen();
        RelativeLayout notice = login.findViewById(R.id.rlNotification);
        login.findViewById(R.id.btnGoogle).performClick();
        // RESULT_CANCELED with no data plays out the user backing out of Google's screen.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(AppUtil.getTerm("basicErrorTxt"), lastNotice(notice));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("0", Settings.getUserR(context));
    }

    @Test
    public void passwordRecoveryRefusesAnEmptyFieldAndSendsToAKnownAddress() {
        LoginActivity login = loginScreen();
        ((TextView) login.findViewById(R.id.etEmail)).setText("capitana7@fans.club");
        login.findViewById(R.id.tvForgotPassword).performClick();
        // peek leaves the intent queued, so next can still consume it, while keeping it to hand
        // the recovery's result back to the login screen later.
        Intent started = shadowOf(login).peekNextStartedActivity();
        PasswordRecoveryActivity recovery = next(login, PasswordRecoveryActivity.class);
        TextView email = recovery.findViewById(R.id.etEmail);
        RelativeLayout notice = recovery.findViewById(R.id.rlNotification);
        // The address typed on the login screen is carried into the recovery screen.
        assertEquals("capitana7@fans.club", email.getText().toString());

        email.setText("");
        recovery.findViewById(R.id.btnRecover).performClick();
        // The empty field is refused without a server round trip, which is why no await is needed
        // here.
        assertEquals(AppUtil.getTerm("err_mandatory"), lastNotice(notice));

        email.setText("capitana7@fans.club");
        recovery.findViewById(R.id.btnRecover).performClick();
        // More than one child, because the earlier mandatory-field notice is still in the area and
        // the sent notice comes after it.
        await(() -> notice.getChildCount() > 1);
        assertEquals(AppUtil.getTerm("pass_recover_sent") + " capitana7@fans.club", lastNotice(notice));
        // Advancing the main looper's clock by 2.4 seconds lets the recovery screen's delayed
        // finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertTrue(recovery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recovery).getResultCode());

        ((TextView) login.findViewById(R.id.etEmail)).setText("");
        // The login field was emptied first, so seeing the address again proves it came back
        // through the recovery's result intent.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, shadowOf(recovery).getResultIntent());
        assertEquals("capitana7@fans.club", ((TextView) login.findViewById(R.id.etEmail)).getText().toString());
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tvForgotPassword).performClick();
        PasswordRecoveryActivity recovery = next(login, PasswordRecoveryActivity.class);
        TextView condition = recovery.findViewById(R.id.condition);
        Spanned text = (Spanned) condition.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The terms and privacy pages are served by the local test server on its port.
        String base = "http://127.0.0.1:" + server.port() + "/";
        String[] pages = {"terms", "privacy"};
        // Link 0 must read termsCond1 and open terms.html; link 1 must read termsCond3 and open
        // privacy.html.
        for (int i = 0; i < links.length; i++) {
            assertEquals(AppUtil.getTerm(i == 0 ? "termsCond1" : "termsCond3"),
                    text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(condition);
            WebActivity web = next(recovery, WebActivity.class);
            View page = web.findViewById(android.R.id.content);
            // The WebView is the first child of the web screen's content view.
            WebView webView = (WebView) ((android.view.ViewGroup) page).getChildAt(0);
            assertEquals(base + "pages/" + pages[i] + ".html", shadowOf(webView).getLastLoadedUrl());
        }
        // Checked after the loop so that missing links fail here rather than letting an empty loop
        // pass.
        assertEquals(2, links.length);
    }

    /** The login screen reached from the start, its welcome message closed. */
    private LoginActivity loginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen moves on asynchronously; the login screen exists only once it has
        // started something.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        LoginActivity login = next(splash, LoginActivity.class);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals(AppUtil.getTerm("reg_manifesto_desc"), ((TextView) welcome.findViewById(R.id.tvMessage)).getText().toString());
        // The login content stays hidden until the welcome dialog is closed with its done button.
        assertEquals(View.GONE, login.findViewById(R.id.llContent).getVisibility());
        welcome.findViewById(R.id.button_done).performClick();
        assertFalse(welcome.isShowing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.llContent).getVisibility());
        assertEquals(3, ((ViewPager) login.findViewById(R.id.vpTutorial)).getAdapter().getCount());
        return login;
    }

    /** Google's screen, opened by the Google button, answers with this account; the main screen follows. */
    private static MainActivity googleAnswers(LoginActivity login, String email, String name, String id) {
        login.findViewById(R.id.btnGoogle).performClick();
        // Consumes the intent Google's screen would have been opened with, so the result can be
        // delivered against it.
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // Google's factory: id, id token, address, name, given and family names, photo, expiry, obfuscated id, scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, email, name, null, null, null, 0L, id, new HashSet<>());
        // A RESULT_OK answer carrying the account in its data sends the login screen down its
        // success path.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // Signing in with the server is asynchronous; the main screen is started only after its
        // answer.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    private static void send(LoginActivity login, String email, String password, int button) {
        ((TextView) login.findViewById(R.id.etEmail)).setText(email);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(button).performClick();
        // Waits for a started screen, so callers use it only where the button is expected to move
        // on.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    static String lastNotice(RelativeLayout notice) {
        // Notices pile up in the area, so the last child is the newest one; an empty area gives a
        // null child and a NullPointerException.
        return ((TextView) notice.getChildAt(notice.getChildCount() - 1)).getText().toString();
    }
}
