/*
 * Walks the account deletion flow of the account settings dialog for signed-in user 1, from the
 * start of the app. toReasons() must run first: it sets main and settings, shows the dialog, taps
 * the delete entry, checks the first page and moves on to the reasons page. The flow's pages
 * replace one another in the dialog's child frame. Each helper reads whichever page is there now,
 * idling the main looper first so clicks and page changes have finished. The tests check the
 * server's user store and deletion records, the stored session value and the dialogs after the
 * confirm step.
 */
package com.tortavex.oficial.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.AccountArea;
import clubserver.Xml;

import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.profile.accountdelete.AccountSettingsDialogFragment;
import com.tortavex.oficial.fragments.profile.accountdelete.SurveySecondFragment;
import com.tortavex.oficial.fragments.profile.accountdelete.SurveyThirdFragment;
import com.tortavex.oficial.settings.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Deleting one's account from the account settings, from the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest extends TestServer {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private AccountSettingsDialogFragment settings;

    @Test
    public void deletingWithAReasonClosesTheAccountAndSignsOutToTheLoginScreen() {
        toReasons();
        // Row 3 is a reason with its own text box, which is filled in besides the general
        // feedback.
        pick(3).performClick();
        ((TextView) row(3).findViewById(R.id.editext)).setText("Me mudo al extranjero");
        feedback().setText("Más partidos en vivo");
        // The first continue leaves the reasons for the third page. The second brings up the
        // confirm dialog, whose box must be checked before its continue acts.
        click(R.id.continueBtn);
        click(R.id.continueBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.checkBox).performClick();
        confirm.findViewById(R.id.continueBtn).performClick();
        // Confirming with the box checked closes the dialog at once; the result comes in a new
        // dialog.
        assertFalse(confirm.isShowing());

        await(() -> ShadowDialog.getLatestDialog() != confirm);
        // The result dialog shows the success term, the settings dialog is gone and the server no
        // longer has user 1.
        assertEquals(AppUtil.getTerm("deleteAcc_ok_response"), text(ShadowDialog.getLatestDialog(), R.id.firstTxt));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("account_settings"));
        assertNull(server.users.byId("1"));
        Xml kept = server.area(AccountArea.class).deletions.get(0);
        // The values are compared in the order the record's attribute map yields them, so both
        // content and order are checked. The order is the user id and the reason's term key, then
        // "1", the row's text and the feedback.
        assertEquals(List.of("1", "delete_reason_other", "1", "Me mudo al extranjero", "Más partidos en vivo"),
                List.copyOf(kept.attrs.values()));
        // The stored session value drops to "0"; the tests that keep the account read "1" here.
        assertEquals("0", Settings.getUserR(context));

        // Three seconds later the main screen is finishing and the login screen is the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(main.isFinishing());
        LoginActivity login = next(main, LoginActivity.class);
        // A dialog the login screen shows is closed with its done button before the form is
        // filled.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick();
        ((TextView) login.findViewById(R.id.etEmail)).setText("gaucho10@fans.club");
        ((TextView) login.findViewById(R.id.etPassword)).setText("tortavex1");
        login.findViewById(R.id.btnLogin).performClick();
        RelativeLayout notice = login.findViewById(R.id.rlNotification);
        await(() -> notice.getChildCount() > 0);
        // Since the server removed the user, the old credentials now give the wrong-login term and
        // start no screen.
        assertEquals(AppUtil.getTerm("err_wrong_login"), lastNotice(notice));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachMissingAnswerShowsItsTermAndNothingIsSent() {
        toReasons();
        // The type "2" reason is the feedback box's hint, not a row.
        assertEquals(4, reasons().getAdapter().getItemCount());
        assertEquals("Cuéntanos qué podríamos mejorar", feedback().getHint().toString());

        click(R.id.continueBtn);
        // Continuing with no reason picked shows the choose-option term.
        assertEquals(AppUtil.getTerm("delete_acc_chooseOption"), notice());
        pick(0).performClick();
        click(R.id.continueBtn);
        // A plain reason alone is not enough; an empty feedback box gives the mandatory-feedback
        // term.
        assertEquals(AppUtil.getTerm("delete_acc_mandatory_feedback"), notice());
        feedback().setText("Más partidos en vivo");
        pick(3).performClick();
        // Reasons act as a single choice: picking row 3 unchecks row 0.
        assertFalse(pick(0).isChecked());
        click(R.id.continueBtn);
        // Row 3 also needs its own text, so with only the feedback filled the other-reason term
        // shows and the page stays.
        assertEquals(AppUtil.getTerm("delete_acc_other_reason"), notice());

        assertTrue(page() instanceof SurveySecondFragment);
        assertNotNull(server.users.byId("1"));
        assertTrue(server.area(AccountArea.class).deletions.isEmpty());
    }

    @Test
    public void aRowReusedForAnotherReasonStartsUncheckedAndChecksWhenPicked() {
        toReasons();
        // The holder shown for row 0 is kept so it can be bound to row 1 after row 0 has been
        // checked.
        RecyclerView.ViewHolder first = reasons().findViewHolderForAdapterPosition(0);
        pick(0).performClick();
        reasons().getAdapter().onBindViewHolder(first, 1);    // as a scroll reuses the row
        RadioButton reused = first.itemView.findViewById(R.id.radio_btn);
        // Binding the holder to another reason must clear the check it kept from row 0.
        assertFalse(reused.isChecked());

        reused.performClick();
        assertTrue(reused.isChecked());
    }

    @Test
    public void anUncheckedBoxDeletesNothingAndStayingLeavesTheFlow() {
        toReasons();
        pick(0).performClick();
        feedback().setText("Nada");
        click(R.id.continueBtn);
        // A plain reason with feedback moves on to the third page.
        assertTrue(page() instanceof SurveyThirdFragment);
        click(R.id.continueBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        View delete = confirm.findViewById(R.id.continueBtn);
        delete.performClick();
        // Delete is pressed before the box is checked, and again after checking and unchecking it;
        // both presses must leave the dialog open.
        confirm.findViewById(R.id.checkBox).performClick();
        confirm.findViewById(R.id.checkBox).performClick();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isShowing());

        // Choosing to stay closes the dialog and the settings and leaves the account and the
        // stored session as they were.
        confirm.findViewById(R.id.stayingBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("account_settings"));
        assertNotNull(server.users.byId("1"));
        assertTrue(server.area(AccountArea.class).deletions.isEmpty());
        assertEquals("1", Settings.getUserR(context));
    }

    @Test
    public void aRefusedDeletionShowsTheFailureAndKeepsTheSession() {
        toReasons();
        // Replacing the stored token before the request is the only change from the successful
        // path, and here the server refuses the deletion.
        Settings.setToken(context, "caducado");
        pick(1).performClick();
        feedback().setText("Nada");
        click(R.id.continueBtn);
        click(R.id.continueBtn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.checkBox).performClick();
        confirm.findViewById(R.id.continueBtn).performClick();

        await(() -> ShadowDialog.getLatestDialog() != confirm);
        // The failure term is shown. After the same three seconds the main screen keeps running,
        // with the session and the user intact.
        assertEquals(AppUtil.getTerm("deleteAcc_pop2_msg"), text(ShadowDialog.getLatestDialog(), R.id.firstTxt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(main.isFinishing());
        assertEquals("1", Settings.getUserR(context));
        assertNotNull(server.users.byId("1"));
    }

    /**
     * Signed in, from the start to the main screen; the account settings opened as the own profile
     * opens them (a dialog over the main screen); then the first two pages passed to the reasons.
     */
    private void toReasons() {
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        settings = AccountSettingsDialogFragment.newInstance(null, null);
        settings.show(main.getSupportFragmentManager(), "account_settings");
        click(R.id.rlDeleteAccount);
        // The first page greets with the user's nick followed by the sorry term.
        assertEquals("Gaucho10" + AppUtil.getTerm("delete_acc_sorry"), text(R.id.firstTxt).getText().toString());
        click(R.id.continueBtn);
    }

    private Fragment page() {
        // Idles first, so a page that a click has just replaced is the one found in the frame.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager pages = settings.getChildFragmentManager();
        return pages.findFragmentById(R.id.account_delete_frame);
    }

    private void click(int id) {
        page().requireView().findViewById(id).performClick();
        // Idling after each click lets the page change or notice it causes take effect before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int id) {
        return page().requireView().findViewById(id);
    }

    private RecyclerView reasons() {
        return page().requireView().findViewById(R.id.recycler);
    }

    /** The feedback box, the view after the reasons (the reason rows' boxes share its id). */
    private EditText feedback() {
        ViewGroup column = (ViewGroup) reasons().getParent();
        // The box is the recycler's next sibling in their shared parent, so it is found by index
        // instead of by id.
        return (EditText) column.getChildAt(column.indexOfChild(reasons()) + 1);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be used.
        return reasons().findViewHolderForAdapterPosition(position).itemView;
    }

    private RadioButton pick(int position) {
        return row(position).findViewById(R.id.radio_btn);
    }

    private String notice() {
        return lastNotice(page().requireView().findViewById(R.id.rlNotification));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String lastNotice(RelativeLayout notice) {
        // The last child is taken as the newest notice.
        return ((TextView) notice.getChildAt(notice.getChildCount() - 1)).getText().toString();
    }
}
