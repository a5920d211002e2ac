/*
 * Drives the app from its splash screen into the main screen under Robolectric, against the server
 * reached through the TestServer base, and checks what the side menu shows and where its rows
 * lead. Most tests reach the menu through openMenu, which starts a signed-in app itself when no
 * main screen exists yet. The guest and push tests call start first with their own intent and
 * sign-in choice. start and openMenu fill the fields main, controller and menu, which the lookup
 * helpers share. Rows are found by their visible term, so a term that is not on screen fails with
 * an AssertionError naming it.
 */
package com.tortavex.oficial.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import clubserver.NewsArea;
import clubserver.StatsArea;
import clubserver.Xml;

import com.esportsfeatures.util.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.LoginActivity;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.dialogs.MenuDialogFragment;
import com.tortavex.oficial.fragments.SubMenuFragment;
import com.tortavex.oficial.fragments.clubteams.TeamsDialogFragment;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** From the start: the side menu, its sub-menus, web links, contact, the sponsor, push routing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MenuTest extends TestServer {
    /**
     * Kept so a test can move the main screen through pause, stop, start and resume; only start
     * sets it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Null until start runs; openMenu checks it to decide whether to start the app itself.
     */
    private MainActivity main;
    /**
     * The dialog that the latest openMenu found under the tag menu_dialog; the tests read its
     * binding and its child fragment manager.
     */
    private MenuDialogFragment menu;

    /**
     * The expected list is compared in order, and terms reads only rows laid out as children, so
     * all 13 top-level rows must fit on the tall h1600dp screen. "El club" expands in place: its
     * row holds a nested list of three sub rows, and a second tap on the same row hides that list
     * again.
     */
    @Test
    public void theMenuListsTheServersCellsAndItsExpandableRowOpensAndCloses() {
        RecyclerView rows = openMenu();
        assertEquals(List.of("Inicio", "Noticias", "Videos", "Galería", "Juegos", "El club", "Torneos", "Apuestas",
                "Mi alineación", "Socios y entradas", "Tienda oficial", "Nuestro patrocinador", "Contacto"), terms(rows));
        assertEquals(View.VISIBLE, menu.binding.rlPointsCoins.getVisibility());
        // The coins of signed-in user 1 as the server sends them; the web-cell test later changes
        // this value on the server to 999.
        assertEquals("250", menu.binding.tvCoins.getText().toString());
        assertEquals(View.VISIBLE, menu.binding.ivToolbarSponsor.getVisibility());

        row(rows, "El club").performClick();
        await(() -> subRows(rows).getVisibility() == View.VISIBLE && subRows(rows).getChildCount() == 3);
        assertEquals(List.of("Planteles", "Patrocinadores", "Historia"), terms(subRows(rows)));
        row(subRows(rows), "Planteles").performClick();
        // The team list opens in the menu's own child fragment manager, not the activity's, under
        // the tag players.
        await(() -> menu.getChildFragmentManager().findFragmentByTag("players") instanceof TeamsDialogFragment);

        row(rows, "El club").performClick();
        await(() -> subRows(rows).getVisibility() == View.GONE);
    }

    /**
     * A top-level cell tied to a tab dismisses the menu dialog and moves both the navigation
     * controller and the bottom bar to that tab; both are checked because each one shows the
     * choice separately.
     */
    @Test
    public void aTabIndexSelectsThatTabAndClosesTheMenu() {
        RecyclerView rows = openMenu();
        row(rows, "Videos").performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("menu_dialog") == null);
        assertEquals(R.id.videos, navHost().getNavController().getCurrentDestination().getId());
        assertEquals(R.id.videos, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void aTabIndexUnderAnExpandedCellSelectsThatTabAndClosesTheMenu() {
        // The server data is changed before openMenu, so the menu built from it already has a
        // fourth sub cell under "El club", and its index 305 must select the Videos tab just as
        // the top-level cell does.
        server.data("menus").find(x -> x.get("term").equals("El club")).first("sub_cells")
                .add(new Xml("cell").attr("index", "305").attr("term", "Videos del club")
                        .attr("icon_url", "{base}img/menu_videos.png").attr("icon_ts", "1"));
        RecyclerView rows = openMenu();
        row(rows, "El club").performClick();
        // Four sub rows: the three from the server data plus the one added above.
        await(() -> subRows(rows).getChildCount() == 4);
        row(subRows(rows), "Videos del club").performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("menu_dialog") == null);
        assertEquals(R.id.videos, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void aSecondMenuOpensWithItsRows() {
        RecyclerView rows = openMenu();
        row(rows, "Socios y entradas").performClick();
        // A sub menu is a SubMenuFragment added to the menu's child fragment manager; the test
        // waits until it exists and has a view before reading its list.
        await(() -> subMenu() != null && subMenu().getView() != null);
        RecyclerView second = subMenu().requireView().findViewById(R.id.recycler);
        await(() -> second.getChildCount() == 3);
        assertEquals(List.of("Hacete socio", "Entradas", "Planteles"), terms(second));

        row(second, "Hacete socio").performClick();
        // getNextStartedActivity takes the intent off the queue, so each later check in a test
        // reads only what was started after it.
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals("https://tortavex.club/socios", tab.getDataString());
    }

    @Test
    public void aWebCellOpensACustomTabAndTheMainDataIsLoadedAgainOnReturn() {
        RecyclerView rows = openMenu();
        row(rows, "Tienda oficial").performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://tortavex.club/tienda", tab.getDataString());
        // The session extra marks the intent as a custom tab and not a plain browser view.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        // Opening the web cell also records a user_stat with the value 800 on the server; the wait
        // ends once that record has arrived.
        await(() -> server.area(StatsArea.class).of("user_stat").stream().anyMatch(s -> "800".equals(s.get("stat"))));

        // The coins change only on the server, so the label can read 999 only after the main
        // screen fetches its data again on coming back to the foreground.
        server.users.byId("1").coins = 999;
        controller.pause().stop();
        controller.start().resume();
        TextView coins = main.findViewById(R.id.tvCoins);
        await(() -> coins.getText().toString().equals("999"));
        // The openedWebView flag kept in the application is back to false once the screen has
        // returned.
        assertEquals(false, MyApplication.getInstance().get("openedWebView"));
    }

    @Test
    public void contactSendsAMailToTheClubsAddresses() {
        RecyclerView rows = openMenu();
        row(rows, "Contacto").performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Each assertion passes the whole mail data string as its message, so a failure shows it.
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:?subject=Ayuda con mi cuenta&body="));
        assertTrue(mail.getDataString(), mail.getDataString().endsWith("&to=contacto@tortavex.club&cc=prensa@tortavex.club"));
        // Contact records a user_stat with the value 900, as the web cell records 800.
        await(() -> server.area(StatsArea.class).of("user_stat").stream().anyMatch(s -> "900".equals(s.get("stat"))));
    }

    /**
     * The same sponsor page is reached three ways: the menu row, the sponsor image in the menu's
     * header and the sponsor image on the main screen.
     */
    @Test
    public void theSponsorOpensItsPageFromTheMenuAndTheHeader() {
        RecyclerView rows = openMenu();
        row(rows, "Nuestro patrocinador").performClick();
        assertEquals("https://bancodelvalle.example/socios", shadowOf(main).getNextStartedActivity().getDataString());

        menu.binding.ivToolbarSponsor.performClick();
        assertEquals("https://bancodelvalle.example/socios", shadowOf(main).getNextStartedActivity().getDataString());

        View header = main.findViewById(R.id.ivToolbarSponsor);
        assertEquals(View.VISIBLE, header.getVisibility());
        header.performClick();
        assertEquals("https://bancodelvalle.example/socios", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aGuestsMenuHasNoTotalsAndItsLineupAsksToLogIn() {
        // Passing false routes start through the login screen's guest button instead of signing
        // user 1 in.
        start(new Intent(), false);
        RecyclerView rows = openMenu();
        // A guest's menu has neither the totals row nor the sponsor image.
        assertEquals(View.GONE, menu.binding.rlPointsCoins.getVisibility());
        assertEquals(View.GONE, menu.binding.ivToolbarSponsor.getVisibility());
        row(rows, "Mi alineación").performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals(AppUtil.getTerm("loginreg_popup_title"), ((TextView) login.findViewById(R.id.loginTitle)).getText().toString());
        // The absence check comes after an await whose condition is already true, so it runs only
        // after whatever that call lets run; the login popup must appear in place of the lineup
        // fragment.
        await(() -> true);
        assertNull(menu.getChildFragmentManager().findFragmentByTag("gallery_lineup_fragment"));
    }

    @Test
    public void aPushOpensItsNewsOnceAfterTheStart() {
        // The news id travels as an extra on the splash intent, and start builds the main screen
        // from the intent the splash starts.
        start(new Intent().putExtra("news_id", "1002"), true);
        await(() -> details(main) != null && details(main).getView() != null);
        assertEquals("Abren la venta de abonos",
                ((TextView) details(main).requireView().findViewById(R.id.tvTitle)).getText().toString());
        // The push value stored in the application is emptied once the article has opened.
        assertEquals("", MyApplication.getInstance().get(Constants.push_news_id));

        // A second main screen built afterwards finds that value empty and opens no article, so a
        // push is handled only once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> true);
        assertNull(details(again));
    }

    @Test
    public void aPushsArticleSharesItsLinkAndTellsTheServer() {
        start(new Intent().putExtra("news_id", "1002"), true);
        await(() -> details(main) != null && details(main).getView() != null);
        details(main).requireView().findViewById(R.id.llShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://tortavex.club/noticias/1002", share.getStringExtra(Intent.EXTRA_TEXT));
        // The server's NewsArea count of shares for article 1002 goes from none to one.
        await(() -> server.area(NewsArea.class).shares.getOrDefault("1002", 0) == 1);
    }

    @Test
    public void aPushOpensItsPageIndex() {
        // Page index 650 from a push opens the team list in the activity's own fragment manager
        // under the tag players, and the stored push value is emptied afterwards.
        start(new Intent().putExtra("app_page_index", "650"), true);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("players") instanceof TeamsDialogFragment);
        assertEquals("", MyApplication.getInstance().get(Constants.push_app_page_index));
    }

    /**
     * Builds the splash screen with the given intent and waits until it starts its next screen.
     * For a guest it also passes through the login screen's guest button. The main screen is then
     * built from the intent started last, and its controller is kept for lifecycle moves.
     */
    private void start(Intent extras, boolean signedIn) {
        if (signedIn) {
            signIn("1");
        }
        // Setting the class name points the caller's intent, which may carry push extras, at the
        // splash screen.
        extras.setClassName("com.tortavex.oficial", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, extras).setup().get();
        // peekNextStartedActivity leaves the intent queued; the getNextStartedActivity call after
        // it takes it.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (!signedIn) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            login.findViewById(R.id.btnGuest).performClick();
            next = shadowOf(login).getNextStartedActivity();
        }
        // setup runs the main screen through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
    }

    /**
     * Opens the side menu from the toolbar button and returns its top-level list once it has rows.
     */
    private RecyclerView openMenu() {
        if (main == null) {
            start(new Intent(), true);
        }
        main.findViewById(R.id.ivMenu).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("menu_dialog") != null);
        menu = (MenuDialogFragment) main.getSupportFragmentManager().findFragmentByTag("menu_dialog");
        // The rows sit in a fragment that the menu places in its frame_layout, so the wait covers
        // both the menu's view and that child fragment.
        await(() -> menu.getView() != null && menu.getChildFragmentManager().findFragmentById(R.id.frame_layout) != null);
        RecyclerView rows = menu.getChildFragmentManager().findFragmentById(R.id.frame_layout).requireView().findViewById(R.id.recycler);
        await(() -> rows.getChildCount() > 0);
        return rows;
    }

    private NavHostFragment navHost() {
        // The NavHostFragment in fragment_main holds the navigation controller, whose current
        // destination tells which tab is shown.
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    /**
     * Returns the first SubMenuFragment among the menu's child fragments, or null while none has
     * been added.
     */
    private SubMenuFragment subMenu() {
        for (Fragment fragment : menu.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SubMenuFragment) {
                return (SubMenuFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Searches the given screen's own fragment manager, so it can also check a screen other than
     * main, as the push test does with its second screen.
     */
    private static NewsDetailsDialogFragment details(MainActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NewsDetailsDialogFragment) {
                return (NewsDetailsDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The sub rows are a nested list inside the "El club" row, so this fails through row's
     * AssertionError when that row is not on screen.
     */
    private static RecyclerView subRows(RecyclerView rows) {
        return row(rows, "El club").findViewById(R.id.sub_menu_holder);
    }

    /**
     * Reads the term of each laid-out child in order; rows scrolled out of view are not children
     * and are left out.
     */
    private static List<String> terms(RecyclerView rows) {
        List<String> terms = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            terms.add(((TextView) rows.getChildAt(i).findViewById(R.id.term)).getText().toString());
        }
        return terms;
    }

    /**
     * Returns the first laid-out row whose term equals the text exactly; when none matches, it
     * throws an AssertionError naming the term instead of returning null.
     */
    private static View row(RecyclerView rows, String term) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.term)).getText().toString().equals(term)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + term);
    }
}
