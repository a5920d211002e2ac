/*
 * Exercises the sticker-pack list and its details dialog against the test server. start signs a
 * user in and reaches MainActivity, and show opens StickersFragment as a dialog in the main
 * container's child manager. open waits until every pack row is bound, and details clicks a row
 * and waits for the purchase area. The fields main and stickers carry the activity and the list
 * from these helpers to the assertions, so start must run before show, details or tiles. The
 * server users differ in coins and purchases, which is why each test picks its own id.
 */
package com.tortavex.oficial.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.settings.MyApplication;
import com.tortavex.oficial.stickers.StickerPackDetailsFragment;
import com.tortavex.oficial.stickers.StickersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

/** Sticker packs from the games tile 2004: the list, buying with coins, adding to WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class StickersTest extends TestServer {
    /**
     * Set by start; tiles and the started-intent checks read it.
     */
    private MainActivity main;
    /**
     * Set by show or by the back-arrow test; null before either runs.
     */
    private StickersFragment stickers;

    /**
     * Runs before each test, so the directory is set before any activity is built.
     */
    @Before
    public void nativeLibraryDir() throws Exception {
        // SoLoader, started with Fresco by the sticker list, needs it; Robolectric leaves it unset.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
                Files.createTempDirectory("lib").toString();
    }

    @Test
    public void thePacksAreListedWithTheBoughtOnesMarked() {
        RecyclerView list = open("1");
        // User 1 sees the server's two packs: row 0 is free, and row 1 is already bought, so its
        // price is hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Escudo y colores", text(row(list, 0, R.id.sticker_pack_title)));
        assertEquals(View.VISIBLE, row(list, 0, R.id.ivFree).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.tvPurchased).getVisibility());
        assertEquals("Comprado", text(row(list, 1, R.id.tvPurchased)));
        assertEquals(View.GONE, row(list, 1, R.id.tvPrice).getVisibility());
    }

    @Test
    public void buyingWithEnoughCoinsDebitsThePriceAndOffersTheAddButton() {
        // The details for pack 1 show a price of 60. Since the await below expects user 3 to end
        // with 60 coins after paying it, user 3 starts with 120.
        StickerPackDetailsFragment details = details(open("3"), 1);
        assertEquals("60", text(details.requireView().findViewById(R.id.tvCoinsPrice)));
        details.requireView().findViewById(R.id.btBuy).performClick();
        // The server's record and the coin counter on the main screen must both show the new
        // balance.
        await(() -> server.users.byId("3").coins == 60 && "60".equals(text(main.findViewById(R.id.tvCoins))));
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.add_to_whatsapp_button).getVisibility());
    }

    @Test
    public void buyingWithTooFewCoinsIsRefusedWithTheServersTerm() {
        // User 4 holds 5 coins, which the assertion below checks are left untouched.
        StickerPackDetailsFragment details = details(open("4"), 1);
        details.requireView().findViewById(R.id.btBuy).performClick();
        // shown in the details window, which covers the main screen
        ViewGroup notice = details.requireView().findViewById(R.id.rlNotification);
        await(() -> notice.getChildCount() > 0);
        assertEquals("No tienes monedas suficientes.", text(notice.getChildAt(0)));
        assertEquals(5, server.users.byId("4").coins);
        // After the refusal the buy area stays on show, so the user can still try again.
        assertEquals(View.VISIBLE, details.requireView().findViewById(R.id.llBuyStickers).getVisibility());
    }

    @Test
    public void addingABoughtPackHandsItToWhatsApp() {
        RecyclerView list = open("1");
        // Row 1 is already bought for user 1, so its list button sends the pack out at once, with
        // no details step.
        row(list, 1, R.id.add_button_on_list).performClick();
        // getNextStartedActivity consumes the intent Robolectric recorded for the main activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("hinchada", intent.getStringExtra("sticker_pack_id"));
        assertEquals("com.tortavex.oficial.stickers.stickercontentprovider", intent.getStringExtra("sticker_pack_authority"));
        assertEquals("La hinchada", intent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void aFailedListRequestStopsTheSpinnerAndShowsTheError() {
        start("1");
        // Stopping the server before the list is shown makes the list's request fail.
        server.stop();
        show();
        View view = stickers.requireView();
        // The empty-state view showing and the spinner hiding together show that the failure
        // reached the list.
        await(() -> view.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("Error: Algo salió mal. Inténtalo de nuevo.", text(view.findViewById(R.id.error_message)));
    }

    @Test
    public void aListClosedBeforeItsReplyLetsTheReplyIn() {
        start("1");
        show();
        // Dismissed before the reply arrives. The await then checks that the reply is still stored
        // in the application under the key read below.
        stickers.dismiss();
        // Runs the dismissal now, so the fragment is gone before any reply can come in.
        tiles().executePendingTransactions();
        await(() -> MyApplication.getInstance().get("purchasedWhatsappStickers") != null);
    }

    /** From the home row the list is added over the main screen; its back arrow takes it away again. */
    @Test
    public void theBackArrowClosesTheListAddedOverTheMainScreen() {
        start("1");
        stickers = new StickersFragment();
        // Added with a back-stack entry in the main container, unlike show, which goes through
        // DialogFragment.show.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_main, stickers).addToBackStack(null).commit();
        // A hidden spinner means the list request has finished, so the back arrow is tapped on a
        // loaded screen.
        await(() -> stickers.getView() != null
                && stickers.requireView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        stickers.requireView().findViewById(R.id.ivBack).performClick();
        // isAdded turns false once the back arrow has removed the fragment.
        await(() -> !stickers.isAdded());
    }

    private void start(String userId) {
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
    }

    /** Shows the list as the games tile does; its request's reply is not in yet. */
    private void show() {
        // The screen_key argument is given as the games tile gives it.
        stickers = new StickersFragment();
        Bundle args = new Bundle();
        args.putString("screen_key", "menu");
        stickers.setArguments(args);
        stickers.show(tiles(), null);
        // Executing the pending transaction at once gives show's callers a view to read straight
        // away.
        tiles().executePendingTransactions();
    }

    private RecyclerView open(String userId) {
        start(userId);
        show();
        RecyclerView list = stickers.requireView().findViewById(R.id.sticker_pack_list);
        // Waiting until every row is bound lets row and details read any pack's view holder by
        // position.
        await(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private StickerPackDetailsFragment details(RecyclerView list, int position) {
        // The row at that position must be on screen, or its view holder is null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        FragmentManager fm = tiles();
        // The details fragment is found by type, not by tag, in the same manager that holds the
        // list.
        await(() -> detailsIn(fm) != null && detailsIn(fm).getView() != null
                && detailsIn(fm).requireView().findViewById(R.id.llBuyStickers).getVisibility() == View.VISIBLE);
        return detailsIn(fm);
    }

    private static StickerPackDetailsFragment detailsIn(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof StickerPackDetailsFragment) {
                return (StickerPackDetailsFragment) f;
            }
        }
        return null;
    }

    private FragmentManager tiles() {
        // The child manager of the fragment in the main container, where the list and details
        // dialogs are shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
    }

    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
