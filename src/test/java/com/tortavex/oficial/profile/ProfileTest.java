/*
 * Drives the profile screens end to end against the TestServer backend. A user is signed in, the
 * splash activity hands over to MainActivity, and a profile is opened from the header avatar, from
 * MainActivity.userProfileClick or from AppUtil.showSelectedUserProfile. openedProfile must follow
 * each opening, since it sets the profile field from the fragment tagged profile and waits for the
 * nick. media then opens the pictures or videos screen in that profile's fragment_profile
 * container. The tests compare what is shown with the server's data and check that only one's own
 * profile offers own actions, pushes and deletion.
 */
package com.tortavex.oficial.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.util.DateConvertUtil;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.dialogs.ImagePreviewDialogFragment;
import com.tortavex.oficial.fragments.profile.PhotoAndVideoUserFragment;
import com.tortavex.oficial.fragments.profile.ProfileHolderFragment;
import com.tortavex.oficial.fragments.profile.ProfileVideosFragment;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** From the start: one's own profile and another user's, their pictures and videos, deleting one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ProfileTest extends TestServer {
    /**
     * Reassigned after a recreate from the application's current activity, because recreate builds
     * a new instance.
     */
    private MainActivity main;
    /**
     * Looked up again by openedProfile after each opening, since a recreated activity holds a new
     * fragment.
     */
    private ProfileHolderFragment profile;

    @Test
    public void theHeaderAvatarOpensOnesProfileWithTheServersTotalsPushesAndPictures() {
        signIn("1");
        start();
        // Changed after the app has started but before the profile opens, so a 262 on screen shows
        // the profile reads the server afresh.
        server.users.byId("1").coins = 262;
        main.findViewById(R.id.ivUserAvatar).performClick();
        openedProfile();
        assertEquals("Gaucho10", text(profile.requireView(), R.id.tvNick));
        assertEquals("262", text(profile.requireView(), R.id.tvCoins));
        assertEquals("1480", text(profile.requireView(), R.id.tvPoints));
        RecyclerView points = profile.requireView().findViewById(R.id.rvPoints);
        // The first row of the points rules; its number text keeps a leading space.
        assertEquals(List.of(" 1.", "Por cada respuesta correcta en un quiz", "10"),
                List.of(text(points.getChildAt(0), R.id.number), text(points.getChildAt(0), R.id.action_txt),
                        text(points.getChildAt(0), R.id.points_txt)));
        assertEquals(List.of("Tu foto tiene 10 me gusta.", "¡Hoy es el derby! Vamos Tortavex.",
                "Nueva encuesta: elige al jugador del mes."), texts(profile.requireView().findViewById(R.id.rvPushes), R.id.tvDescription));
        // the derby push went out at 16:00 UTC: shown in local time on a 24-hour clock
        String derby = DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm", "HH:mm", "2024-05-04 16:00");
        // The second push's date must end with that local hour and minute plus seconds of :00,
        // whatever the machine's time zone.
        assertTrue(texts(profile.requireView().findViewById(R.id.rvPushes), R.id.date_txt).get(1).endsWith(derby + ":00"));
        // The own-actions block is shown on one's own profile.
        assertEquals(View.VISIBLE, profile.requireView().findViewById(R.id.llOwn).getVisibility());

        RecyclerView pictures = media(R.id.btnPictures);
        // User 1 has two pictures, listed with 19 and 12 likes.
        assertEquals(List.of("19", "12"), texts(pictures, R.id.tvReactionsLikes));
        pictures.getChildAt(0).performClick();
        idle();
        Fragment screen = profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile);
        // Tapping a picture adds an image preview as the first child fragment of the media screen.
        assertTrue(screen.getChildFragmentManager().getFragments().get(0) instanceof ImagePreviewDialogFragment);
    }

    @Test
    public void twoPicturesChosenAndConfirmedAreDeletedOnTheServer() {
        signIn("1");
        start();
        main.userProfileClick();
        openedProfile();
        RecyclerView pictures = media(R.id.btnPictures);
        // The list's parent holds the delete controls of the pictures screen.
        View screen = (View) pictures.getParent();
        // Enters selection mode; the two taps then select both of the user's pictures.
        screen.findViewById(R.id.tvDelete).performClick();
        pictures.getChildAt(0).performClick();
        pictures.getChildAt(1).performClick();
        idle();
        screen.findViewById(R.id.delete_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the app's term for photo deletion.
        assertEquals(AppUtil.getTerm("photo_deletealert"), text(confirm.findViewById(R.id.tvDeleteInfo), 0));
        confirm.findViewById(R.id.btnDelete).performClick();

        // Deletion is asynchronous, and the no-data view appearing marks its end; with both
        // pictures gone, the server keeps none for user 1, the adapter is empty and the button
        // counts 0.
        await(() -> screen.findViewById(R.id.rlNoData).getVisibility() == View.VISIBLE);
        assertTrue(server.data("media").all("picture").stream().noneMatch(p -> p.get("user_id").equals("1")));
        assertEquals(0, pictures.getAdapter().getItemCount());
        assertEquals("Fotos (0)", text(profile.requireView(), R.id.btnPictures));
    }

    @Test
    public void anotherUsersProfileHasNoOwnActionsPushesNorDelete() {
        signIn("1");
        start();
        // Opens user 4's profile while signed in as user 1.
        AppUtil.showSelectedUserProfile("4", main.getSupportFragmentManager());
        openedProfile();
        assertEquals("Tribuna_Sur", text(profile.requireView(), R.id.tvNick));
        assertEquals(View.GONE, profile.requireView().findViewById(R.id.llOwn).getVisibility());
        assertEquals(View.GONE, profile.requireView().findViewById(R.id.tvPushesTitle).getVisibility());
        assertEquals("Videos (1)", text(profile.requireView(), R.id.btnVideos));

        RecyclerView videos = media(R.id.btnVideos);
        // Another user's media screen hides the delete entry.
        assertEquals(View.GONE, ((View) videos.getParent()).findViewById(R.id.tvDelete).getVisibility());
        videos.getChildAt(0).performClick();
        idle();
        Fragment screen = profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile);
        // Tapping a video adds the videos fragment as a child of the media screen.
        assertTrue(screen.getChildFragmentManager().getFragments().get(0) instanceof ProfileVideosFragment);
    }

    @Test
    public void theVideoDialogClosesOverTheVideosScreenWhenTheScreenIsRecreated() {
        signIn("1");
        start();
        AppUtil.showSelectedUserProfile("4", main.getSupportFragmentManager());
        openedProfile();
        media(R.id.btnVideos).getChildAt(0).performClick();
        idle();
        // Recreate replaces the activity, so main and profile are looked up afresh from the
        // application and the fragment manager.
        main.recreate();
        idle();
        main = (MainActivity) MyApplication.getInstance().getCurrentActivity();
        openedProfile();
        Fragment screen = profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile);
        assertTrue(screen instanceof PhotoAndVideoUserFragment && screen.getView().isShown());
        // After recreation the media screen is shown again but holds no child fragment, so the
        // video dialog was not brought back.
        assertTrue(screen.getChildFragmentManager().getFragments().isEmpty());
    }

    private void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen hands over by starting an activity; the wait lasts until one is
        // pending.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
    }

    /** The profile shown, once the server's reply is on it. */
    private void openedProfile() {
        idle();
        profile = (ProfileHolderFragment) main.getSupportFragmentManager().findFragmentByTag("profile");
        // An empty nick means the server's reply has not yet been bound.
        await(() -> !text(profile.requireView(), R.id.tvNick).isEmpty());
    }

    /** Opens the pictures or videos of the profile and returns their list. */
    private RecyclerView media(int button) {
        profile.requireView().findViewById(button).performClick();
        idle();
        // The list sits in whichever fragment the button placed in fragment_profile.
        return profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile).requireView().findViewById(R.id.recycler);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        // An id of 0 means the view itself is the TextView; the text is not trimmed.
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        return text.getText().toString();
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }
}
