/*
 * Robolectric tests that start the app from the splash screen as user 1, open the gallery through
 * the bottom navigation and check its two pager pages, the picture preview, likes, reporting and
 * blocking, uploads and club albums. Tests edit the server data inherited from TestServer either
 * before or after a list loads, and that order decides whether the list or only a later reload
 * shows the change. JUnit gives each test a fresh instance, so main starts null and galleryTab
 * must run before open, navigation, gallery and the other helpers that read main. Fragments are
 * found by tag or type in the gallery's child fragment manager, and the main looper is idled or
 * awaited before each check.
 */
package com.tortavex.oficial.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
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

import clubserver.ReportArea;
import clubserver.Xml;

import com.esportsfeatures.util.SharedSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.dialogs.ImagePreviewDialogFragment;
import com.tortavex.oficial.dialogs.ReportDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryImagesDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.TakeImageFragment;
import com.tortavex.oficial.fragments.search.fullsearch.FullSearchDialogFragment;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** From the start: the gallery tab, a picture's view, like, report and block, and an upload. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GalleryTest extends TestServer {
    /**
     * Set by galleryTab on its first call; the recreation test replaces it with the new activity
     * once the old one has been recreated.
     */
    private MainActivity main;

    @Test
    public void galleryTabListsTheFansPicturesNewestFirst() {
        RecyclerView fans = galleryTab(0);
        // Rows are read in order from the laid-out children; the h4000dp height in @Config gives
        // the list room to lay out every row as a child, which texts and getChildAt rely on.
        assertEquals(List.of("Gaucho10", "Tribuna_Sur", "Capitana7", "LaHinchada", "Gaucho10"), texts(fans, R.id.tvNickname));
        assertEquals("Golazo en el #derby de la Copa", texts(fans, R.id.tvDescription).get(0));
        assertEquals("19", text(fans.getChildAt(0), R.id.tvReactionCount));
        assertEquals("2", text(fans.getChildAt(4), R.id.tvCommentsCount));
    }

    @Test
    public void theNextPageFollowsAtTheEndOfTheList() {
        // Eleven approved pictures of user 3 with ids 610 to 620 and dates from the 10th to the
        // 20th, added before the list is first loaded.
        for (int i = 10; i <= 20; i++) {
            server.data("media").add(new Xml("picture").attr("id", "6" + i).attr("approved", "1").attr("user_id", "3")
                    .attr("user_nick", "Capitana7").attr("count_likes", "0").attr("width", "100").attr("height", "100")
                    .attr("url", "{base}img/p6" + i + ".png").attr("date_time", "2024-04-" + i + " 10:00:00"));
        }
        RecyclerView fans = galleryTab(0);
        assertEquals(10, fans.getAdapter().getItemCount());
        fans.scrollToPosition(9);
        // The five seeded pictures plus these eleven make 16; scrolling to position 9, the last of
        // the first 10, must bring in the remaining six, and the item at position 15 must then
        // have view type 0.
        await(() -> fans.getAdapter().getItemCount() == 16 && fans.getAdapter().getItemViewType(15) == 0);
    }

    @Test
    public void aHashtagInADescriptionOpensTheSearchForIt() {
        TextView description = galleryTab(0).getChildAt(0).findViewById(R.id.tvDescription);
        Spanned text = (Spanned) description.getText();
        // The description holds one hashtag, so the first ClickableSpan is the one for #derby;
        // calling onClick directly takes the place of a tap on that text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(description);
        // Idling lets the transaction that shows the search dialog commit before it is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        FullSearchDialogFragment search = (FullSearchDialogFragment) gallery().getChildFragmentManager().findFragmentByTag("fullSearch");
        assertEquals("#derby", ((EditText) search.getView().findViewById(R.id.etSearchInput)).getText().toString());
    }

    @Test
    public void aLikeInThePictureShowsTheServersCountThereAndInTheList() {
        // The list is loaded first, so it shows the old count of 19; the server count is raised to
        // 40 only afterwards, so the 41 checked later is the server's count after the like, not 19
        // plus one.
        galleryTab(0);
        server.data("media").find(x -> x.get("id").equals("505")).attr("count_likes", "40");
        View picture = open(0);
        assertEquals("Golazo en el #derby de la Copa", text(picture, R.id.tvDescription));
        // Waits until the preview's comment list has settled with no rows before the like is made.
        await(() -> comments(picture) == 0);
        picture.findViewById(R.id.llLikes).performClick();
        await(() -> text(picture, R.id.tvReactionCount).equals("41"));
        // tvCoins is itself the TextView, hence id 0 in text; the coin balance shown must read 251
        // after the like.
        await(() -> text(main.findViewById(R.id.tvCoins), 0).equals("251"));
        // The list row behind the preview must also show the server's 41.
        await(() -> listed(0, R.id.tvReactionCount).equals("41"));
    }

    @Test
    public void aLikeOnAPictureWithoutACountShowsOne() {
        // Set before the list loads, so the row starts without a count; the like must then show 1
        // at once, with no waiting.
        server.data("media").find(x -> x.get("id").equals("505")).attr("count_likes", "");
        View row = galleryTab(0).getChildAt(0);
        row.findViewById(R.id.llLikes).performClick();
        assertEquals("1", text(row, R.id.tvReactionCount));
    }

    @Test
    public void aDoubleTapOnAListedPictureLikesIt() {
        RecyclerView fans = galleryTab(0);
        // Raised after loading, as in the preview like test, so 31 means the server's count
        // reached the list.
        server.data("media").find(x -> x.get("id").equals("504")).attr("count_likes", "30");
        View picture = fans.getChildAt(1).findViewById(R.id.ivGalleryPicture);
        // Two clicks with no time between them count as a double tap on row 1, picture 504.
        picture.performClick();
        picture.performClick();
        await(() -> listed(1, R.id.tvReactionCount).equals("31"));
        // Moving past the same 600 ms that open allows for a single tap shows that the double tap
        // opened no preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(preview());
    }

    @Test
    public void anotherUsersPictureIsReportedThenItsUserBlocked() {
        // Row 1 is picture 504 of another user; a long press on the opened preview's picture
        // brings up the report dialog.
        open(1).findViewById(R.id.ivGalleryPicture).performLongClick();
        report().getView().findViewById(R.id.btnReport).performClick();
        await(() -> server.area(ReportArea.class).reports.size() == 1);
        // The report carries the reporting user 1, type 1 and the picture's id.
        assertEquals(Map.of("user_id", "1", "type", "1", "item_id", "504"), server.area(ReportArea.class).reports.get(0));

        // The preview stays open after reporting, so a second long press brings the dialog back,
        // this time for blocking.
        preview().getView().findViewById(R.id.ivGalleryPicture).performLongClick();
        report().getView().findViewById(R.id.btnBlock).performClick();
        await(() -> SharedSettings.getBlockedUsersIds(main).containsKey("4"));
        // Blocking stores user 4 both in the local settings and under user 1 on the server.
        assertEquals(Set.of("4"), server.area(ReportArea.class).blocks.get("1"));
        preview().dismiss();

        // Switching to another tab and back rebuilds the gallery, whose reloaded list must leave
        // out Tribuna_Sur's picture.
        navigation().setSelectedItemId(R.id.news);
        navigation().setSelectedItemId(R.id.gallery);
        // fans() is null while the gallery is being rebuilt, hence the null check inside the wait.
        await(() -> fans() != null && fans().getChildCount() == 4);
        assertEquals(List.of("Gaucho10", "Capitana7", "LaHinchada", "Gaucho10"), texts(fans(), R.id.tvNickname));
    }

    @Test
    public void onesOwnPictureOffersNoReport() {
        // Row 0 is taken as a picture of user 1, so a long press must show no report dialog;
        // report() idles first so a dialog would already be showing if one had been requested.
        open(0).findViewById(R.id.ivGalleryPicture).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(report());
    }

    @Test
    public void aPictureTakenGoesToTheCameraAndAChosenOneIsUploadedToAwaitApproval() throws Exception {
        // The upload button sits outside the list, so it is found from the root view; the idle
        // lets TakeImageFragment be added under the tag takePhotoScreen.
        galleryTab(0).getRootView().findViewById(R.id.btnUploadPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View upload = ((TakeImageFragment) gallery().getChildFragmentManager().findFragmentByTag("takePhotoScreen")).getView();

        // Granting the camera permission first lets the take-photo button start the camera intent
        // directly, which getNextStartedActivityForResult then returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        upload.findViewById(R.id.btnTakePhoto).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must come from the app's file provider authority, the location the camera
        // is asked to write to.
        assertEquals("com.tortavex.oficial.fileprovider", output.getAuthority());

        upload.findViewById(R.id.btnPickPhoto).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // A five-byte temporary .jpg file is handed back as the picker's result, as if the user
        // had chosen it.
        File file = File.createTempFile("fans", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        Files.write(file.toPath(), bytes);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling lets the chosen picture be handled before the description is typed and the form
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) upload.findViewById(R.id.etDescription)).setText("Mi primera foto #aLaCancha");
        upload.findViewById(R.id.btnSend).performClick();

        // The upload must appear at the top of the fans' list with the note that it awaits the
        // club's approval.
        await(() -> listed(0, R.id.tvDescription).equals("Mi primera foto #aLaCancha"));
        assertEquals("Tu foto espera la aprobación del club.", listed(0, R.id.tvWaitingForPictureApprove));
        // On the server the new entry is unapproved, belongs to user 1 and has a url built from
        // its own id.
        Xml stored = server.data("media").find(x -> "Mi primera foto #aLaCancha".equals(x.get("description")));
        assertEquals("0", stored.get("approved"));
        assertEquals("1", stored.get("user_id"));
        assertTrue(stored.get("url").endsWith("img/upload/" + stored.get("id") + ".jpg"));

        // Tapping the unapproved picture opens no preview even after 600 ms; a notification in the
        // list's parent repeats the waiting note instead.
        fans().getChildAt(0).findViewById(R.id.ivGalleryPicture).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(preview());
        ViewGroup notice = ((ViewGroup) fans().getParent()).findViewById(R.id.rlNotification);
        assertEquals("Tu foto espera la aprobación del club.", text(notice.getChildAt(0), 0));
    }

    @Test
    public void aPictureSentFromTheUploadScreenAfterTheScreenIsRecreatedIsStoredAndRewarded() throws Exception {
        galleryTab(0).getRootView().findViewById(R.id.btnUploadPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity while the upload screen is shown checks that a restored
        // TakeImageFragment can still pick and send.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated activity is a new object, fetched from the application as its current
        // activity; every helper that reads main needs it.
        main = (MainActivity) MyApplication.getInstance().getCurrentActivity();
        // Waits for the restored gallery and its upload screen, found again by the same tag.
        await(() -> gallery() != null && gallery().getChildFragmentManager().findFragmentByTag("takePhotoScreen") != null);
        TakeImageFragment restored = (TakeImageFragment) gallery().getChildFragmentManager().findFragmentByTag("takePhotoScreen");
        View upload = restored.getView();

        upload.findViewById(R.id.btnPickPhoto).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        File file = File.createTempFile("fans", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) upload.findViewById(R.id.etDescription)).setText("Foto tras girar #aLaCancha");
        upload.findViewById(R.id.btnSend).performClick();

        // Sending removes the upload screen, so the restored fragment no longer being added marks
        // the end of the send.
        await(() -> !restored.isAdded());
        Xml stored = server.data("media").find(x -> "Foto tras girar #aLaCancha".equals(x.get("description")));
        assertEquals("1", stored.get("user_id"));
        // The reward shows as +1 in the new_coins view of the recreated activity.
        assertEquals("+1", ((TextView) main.findViewById(R.id.new_coins)).getText().toString());
    }

    @Test
    public void theClubTabListsItsAlbumsAndAnAlbumItsPictures() {
        galleryTab(1);
        // Page 1 lists the club's albums rather than single pictures.
        RecyclerView albums = list(1);
        assertEquals(List.of("Victoria ante Rivadavia", "Pretemporada"), texts(albums, R.id.tvGalleryName));
        // Only the first album shows a more count, +2; the second hides that view.
        assertEquals("+2", text(albums.getChildAt(0), R.id.tvMoreCount));
        assertEquals(View.GONE, albums.getChildAt(1).findViewById(R.id.tvMoreCount).getVisibility());
        // Opening page 1 saves it as the chosen gallery tab, which the check at the end relies on.
        assertEquals("1", Settings.getGalleryTab(main));

        albums.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GalleryImagesDialogFragment album = null;
        // The album dialog is found by type among the gallery's child fragments; the loop keeps
        // the last match.
        for (Fragment fragment : gallery().getChildFragmentManager().getFragments()) {
            if (fragment instanceof GalleryImagesDialogFragment) album = (GalleryImagesDialogFragment) fragment;
        }
        assertNotNull(album);
        FragmentManager albumPages = album.getChildFragmentManager();
        // The album pages sit in the dialog's own child fragment manager; the wait ends once its
        // single page shows six rows.
        await(() -> albumPages.getFragments().size() == 1 && ((RecyclerView) albumPages.getFragments().get(0).getView()
                .findViewById(R.id.rvGallery)).getChildCount() == 6);
        RecyclerView pictures = albumPages.getFragments().get(0).getView().findViewById(R.id.rvGallery);
        // Row 0 is the album's title row and row 1 its first picture, shown without an avatar.
        assertEquals("Victoria ante Rivadavia", text(pictures.getChildAt(0), R.id.tvTitle));
        assertEquals("El festejo del primer gol #vamosTortavex", text(pictures.getChildAt(1), R.id.tvDescription));
        assertEquals(View.GONE, pictures.getChildAt(1).findViewById(R.id.llAvatar).getVisibility());
        album.dismiss();

        // After leaving the gallery and coming back, the pager must reopen on page 1, the tab
        // saved earlier.
        navigation().setSelectedItemId(R.id.news);
        navigation().setSelectedItemId(R.id.gallery);
        await(() -> gallery() != null && gallery().getView() != null);
        assertEquals(1, ((ViewPager2) gallery().getView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Signs user 1 in, starts the app, opens the gallery tab at that page and returns its list. */
    private RecyclerView galleryTab(int page) {
        // Only the first call starts the app; later calls just switch pages on the running
        // gallery.
        if (main == null) {
            signIn("1");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The wait ends once the splash screen has started another activity, and next returns
            // the MainActivity it leads to.
            await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            main = next(splash, MainActivity.class);
            navigation().setSelectedItemId(R.id.gallery);
            await(() -> gallery() != null && gallery().getView() != null);
        }
        ((ViewPager2) gallery().getView().findViewById(R.id.viewPager)).setCurrentItem(page, false);
        // Waits until that page's fragment has a view and its list has laid out at least one row.
        await(() -> list(page) != null && list(page).getChildCount() > 0);
        return list(page);
    }

    /** Taps the picture of that row of the fans' gallery and returns the picture's view that opens. */
    private View open(int row) {
        galleryTab(0).getChildAt(row).findViewById(R.id.ivGalleryPicture).performClick();
        // The clock is moved on 600 ms, the same span the double-tap test waits, before waiting
        // for the preview to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> preview() != null && preview().getView() != null);
        return preview().getView();
    }

    private BottomNavigationView navigation() {
        return main.findViewById(R.id.bottomNavigation);
    }

    private Fragment gallery() {
        // The gallery is the primary navigation fragment of the child manager of the fragment in
        // fragment_main, so it changes when the bottom navigation switches tabs.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView list(int page) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment f followed by its item id,
        // here the page number; the result is null until that page's view exists.
        Fragment fragment = gallery().getChildFragmentManager().findFragmentByTag("f" + page);
        return fragment != null && fragment.getView() != null ? fragment.getView().findViewById(R.id.rvGallery) : null;
    }

    private RecyclerView fans() {
        // Null while the gallery or its view is missing, so waits during a tab switch can poll it.
        return gallery() != null && gallery().getView() != null ? list(0) : null;
    }

    private ImagePreviewDialogFragment preview() {
        return dialog(ImagePreviewDialogFragment.class);
    }

    private ReportDialogFragment report() {
        // Idles first so a report dialog that was just requested is showing before the search.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog(ReportDialogFragment.class);
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        for (Fragment fragment : gallery().getChildFragmentManager().getFragments()) {
            // Only a resumed fragment counts, so a dialog that is closing but still listed is not
            // returned; null if none matches.
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    /** A text of a row of the fans' gallery, once the list has been laid out again. */
    private String listed(int row, int id) {
        // Moves the clock 100 ms so the list has rebound its rows before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return text(fans().getChildAt(row), id);
    }

    private static int comments(View picture) {
        // Counts the rows currently shown in the preview's comment list.
        return ((ViewGroup) picture.findViewById(R.id.commentsList)).getChildCount();
    }

    private static String text(View view, int id) {
        // An id of 0 means the given view is the TextView itself, as for tvCoins and the
        // notification's first child.
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        assertNotNull(text);
        return text.getText().toString();
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows without that view are skipped, so the list may hold rows of other kinds.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }
}
