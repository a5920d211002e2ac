/*
 * Drives the search dialog end to end under Robolectric. Each test signs in, reaches the gallery's
 * fans page and taps a hashtag link in a picture description to get the FullSearchDialogFragment
 * it opens. Typing into its input starts searches, and the results sit in a ViewPager2 whose tabs
 * are read through page, list and rows. Those helpers select a tab, idle the main looper and
 * collect the visible row texts. Conditions that depend on the test server's replies are handed to
 * await rather than asserted once.
 */
package com.tortavex.oficial.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.search.fullsearch.FullSearchDialogFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The search opened from a hashtag link; users, hashtags and media found on the server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends TestServer {

    @Test
    public void typingTheFirstLettersOfANickListsThatUser() {
        // Row 2 of the fans gallery opens the dialog. "capi" has four characters, above the three
        // that plain text needs.
        FullSearchDialogFragment search = openFromGallery(2);
        input(search).setText("capi");
        // Tab 1 is read here as the users found.
        await(() -> rows(search, 1).equals(List.of("Capitana7")));
    }

    @Test
    public void aTypedHashtagListsHashtagsAndMediaPageByPage() {
        FullSearchDialogFragment search = openFromGallery(2);
        input(search).setText("#derb");
        // "#derb" has five characters with its '#', past the four a hashtag needs. Tab 0 lists the
        // matching hashtags.
        await(() -> rows(search, 0).equals(List.of("#derby")));
        // The first page holds four media; the fifth comes with the next page at the bottom.
        await(() -> rows(search, 2).size() == 4);
        // Scrolling the media list toward its end makes the adapter ask for the next page.
        RecyclerView media = list(search, 2);
        media.scrollBy(0, 500);
        // The count goes from four to five, and the appended item at index 4 must carry view type
        // 3002, so both are checked together.
        await(() -> media.getAdapter().getItemCount() == 5 && media.getAdapter().getItemViewType(4) == 3002);

        // A hashtag found is searched in turn.
        list(search, 0).getChildAt(0).performClick();
        // The follow-up dialog is hosted by the hashtags tab's own child manager, so it is looked
        // up there and not in the first dialog's manager.
        FragmentManager hashtagsPage = page(search, 0).getChildFragmentManager();
        // Idling lets the click's fragment transaction commit before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        FullSearchDialogFragment next = (FullSearchDialogFragment) hashtagsPage.findFragmentByTag("fullSearch");
        // The second dialog starts with the tapped tag as its search text.
        assertEquals("#derby", input(next).getText().toString());
    }

    @Test
    public void tooShortATextSendsNoSearch() throws Exception {
        FullSearchDialogFragment search = openFromGallery(2);
        // Waiting for the first results means the adapter kept below is the one from a finished
        // search.
        await(() -> rows(search, 0).equals(List.of("#cantera")));
        ViewPager2 pager = search.getView().findViewById(R.id.resultsViewPager);
        // Kept to check by identity that no new results adapter is installed.
        RecyclerView.Adapter<?> shown = pager.getAdapter();
        // Plain text needs three characters, a hashtag four with its '#'.
        for (String text : new String[]{"Ga", "#Ga"}) {
            input(search).setText(text);
            // Ten rounds of sleep-then-idle give about a second of real time for any search
            // started by the text change to post its work to the main looper.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The same adapter object and a hidden progress bar together show that no request went
            // out.
            assertSame(shown, pager.getAdapter());
            assertEquals(View.GONE, search.getView().findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void theSearchShowsItsResultsAgainWhenTheScreenIsRecreated() {
        // Row 0 of the fans gallery opens a dialog whose hashtag results are #derby.
        FullSearchDialogFragment search = openFromGallery(0);
        await(() -> rows(search, 0).equals(List.of("#derby")));
        // recreate destroys the activity and builds a new one, so every view and fragment
        // reference taken before is stale.
        search.requireActivity().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The new activity is taken from the application's current activity, because main from
        // setup belonged to the destroyed instance.
        MainActivity main = (MainActivity) MyApplication.getInstance().getCurrentActivity();
        FragmentManager tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
        // The restored dialog is found under its tag in the gallery tab's child manager and must
        // show its results again without a new tap.
        FullSearchDialogFragment again = (FullSearchDialogFragment) tabs.getPrimaryNavigationFragment().getChildFragmentManager()
                .findFragmentByTag("fullSearch");
        await(() -> rows(again, 0).equals(List.of("#derby")));
    }

    /** Signs in, starts the app and taps the hashtag in the description of a fans' picture (row 2: #cantera). */
    private FullSearchDialogFragment openFromGallery(int row) {
        // User 1 is the signed-in user for every search test.
        signIn("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen moves on by starting another activity. next is given the splash and
        // the wanted class to obtain the MainActivity it started.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.gallery);
        FragmentManager tabs = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
        // The gallery tab counts as ready only when it is the primary navigation fragment and its
        // view exists.
        await(() -> tabs.getPrimaryNavigationFragment() != null && tabs.getPrimaryNavigationFragment().getView() != null);
        Fragment gallery = tabs.getPrimaryNavigationFragment();
        ((ViewPager2) gallery.requireView().findViewById(R.id.viewPager)).setCurrentItem(0, false);
        await(() -> fans(gallery) != null && fans(gallery).getChildCount() > 0);
        // The row's view holder exists only after the row has been scrolled into view.
        fans(gallery).scrollToPosition(row);
        await(() -> fans(gallery).findViewHolderForAdapterPosition(row) != null);
        TextView description = fans(gallery).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvDescription);
        Spanned text = (Spanned) description.getText();
        // The first clickable span in the description is taken as the hashtag link and clicked
        // directly, as a tap on the text would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(description);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is shown in the gallery's child manager under the tag fullSearch.
        FullSearchDialogFragment search = (FullSearchDialogFragment) gallery.getChildFragmentManager().findFragmentByTag("fullSearch");
        assertNotNull(search);
        return search;
    }

    /**
     * Returns null until the fans page and its view exist, so it can sit inside await conditions.
     */
    private static RecyclerView fans(Fragment gallery) {
        Fragment page = gallery.getChildFragmentManager().findFragmentByTag("f0");
        return page != null && page.getView() != null ? page.getView().findViewById(R.id.rvGallery) : null;
    }

    private static EditText input(FullSearchDialogFragment search) {
        return search.getView().findViewById(R.id.etSearchInput);
    }

    /**
     * Selects the tab and idles the looper so ViewPager2 creates its fragment, which is found by
     * the f-plus-position tag. Returns null while no results adapter is set.
     */
    private static Fragment page(FullSearchDialogFragment search, int tab) {
        ViewPager2 pager = search.getView().findViewById(R.id.resultsViewPager);
        if (pager.getAdapter() == null) {
            return null;
        }
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        return search.getChildFragmentManager().findFragmentByTag("f" + tab);
    }

    private static RecyclerView list(FullSearchDialogFragment search, int tab) {
        Fragment page = page(search, tab);
        // The same view id serves as the list in every result tab.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_hashtags_results);
    }

    /** The texts of each row on show in that tab. */
    private static List<String> rows(FullSearchDialogFragment search, int tab) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(search, tab);
        // A null list yields an empty result, so equals checks inside await simply fail until
        // results show.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    /**
     * Joins the text of every TextView beneath the view depth-first, each followed by a space.
     * rows trims the trailing space, so a row holding only "Capitana7" compares equal to that
     * string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
