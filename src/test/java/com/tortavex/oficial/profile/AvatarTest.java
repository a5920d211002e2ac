/*
 * Drives the avatar screens end to end under Robolectric against the TestServer backend. Each test
 * signs a user in, runs the splash activity, follows it into MainActivity, opens the profile from
 * the header avatar and then opens the avatar builder. avatarBuilder sets the shared main and
 * profile fields, and page, faceBuilder and avatarScreen read them, so avatarBuilder must run
 * first. The 4000dp-tall screen qualifier lets lists lay out the rows that the tests reach by
 * getChildAt. Assertions check the views and also the server's own records: coins, owned items and
 * the stored avatar URL.
 */
package com.tortavex.oficial.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import clubserver.ProfileArea;

import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.avatars.ArAvatarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Set;

import javax.imageio.ImageIO;

/** From the start: the avatar builder of one's profile, buying a face with coins, a new avatar picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class AvatarTest extends TestServer {
    /**
     * Set by avatarBuilder from the activity the splash screen hands over; every helper looks
     * views and fragments up through it.
     */
    private MainActivity main;
    /**
     * The fragment tagged profile in the activity's fragment manager; page and avatarScreen search
     * its child fragments for the builder's screens.
     */
    private Fragment profile;

    @Test
    public void aFaceBoughtWithEnoughCoinsIsOwnedAndItsPriceDebited() {
        // User 1 can afford the item in row 1, whose price text keeps a trailing space because
        // text does not trim.
        View builder = faceBuilder("1");
        RecyclerView items = builder.findViewById(R.id.items);
        assertEquals("30 ", text(items.getChildAt(1), R.id.price));
        items.getChildAt(1).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.btnBuy).performClick();

        // The purchase completes asynchronously, so the header's coin text is awaited first; 220
        // is what the 30-coin price leaves, and the server record and the builder's own counter
        // must agree.
        await(() -> text(main.findViewById(R.id.tvCoins), 0).equals("220"));
        assertEquals(220, server.users.byId("1").coins);
        // The user's owned set holds exactly the bought face's id, so nothing else was granted.
        assertEquals(Set.of("102"), server.area(ProfileArea.class).owned.get("1"));
        assertEquals("220", text(builder, R.id.tv_coins_amount));
        // Runs the main looper's pending work so the purchased badge is checked after the row
        // reflects the purchase.
        idle();
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.purchased).getVisibility());
    }

    @Test
    public void aFaceDearerThanTheCoinsLeftIsRefused() {
        // User 4's server record holds 5 coins, fewer than the 30 the face costs, so the buy must
        // be refused.
        View builder = faceBuilder("4");
        RecyclerView items = builder.findViewById(R.id.items);
        items.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();

        ViewGroup notice = builder.findViewById(R.id.rlSplashScreenMessageNotification);
        // The refusal appears as a view added to the builder's notice container, so the test waits
        // for its first child.
        await(() -> notice.getChildCount() > 0);
        assertEquals("No tienes monedas suficientes.", text(notice.getChildAt(0), 0));
        // Neither the coins nor the owned set change, and the row still shows its buy price.
        assertEquals(5, server.users.byId("4").coins);
        assertEquals(Set.of(), server.area(ProfileArea.class).owned.get("4"));
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.rlBuyPrice).getVisibility());
    }

    @Test
    public void aSelfieGoesToTheCameraAndAChosenPictureBecomesTheHeadersAvatar() throws Exception {
        avatarBuilder("1");
        // Granting CAMERA and registering an activity for the capture action lets the app start
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        View photo = page(2);
        photo.findViewById(R.id.take_photo_linear).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture must write its output to a content URI of the app's file provider.
        assertEquals("com.tortavex.oficial.fileprovider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

        photo.findViewById(R.id.upload_photo_linear).performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // A 120×90 black JPEG is written to a temp file and returned to the picker request as a
        // successful result.
        File picture = File.createTempFile("selfie", ".jpg");
        ImageIO.write(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        // Saving uploads the picture; the app's stored avatar URL then points at the test server's
        // port with a query suffix, while the server keeps the path under a {base} placeholder.
        photo.findViewById(R.id.save).performClick();

        String uploaded = "http://127.0.0.1:" + server.port() + "/img/upload/avatar_1_2.jpg?=2";
        await(() -> Settings.getUserAvatarImageUrl(main).equals(uploaded));
        assertEquals("{base}img/upload/avatar_1_2.jpg", server.users.byId("1").avatarUrl);
    }

    @Test
    public void aMaskOfTheArPageHandsThePhotoOverToTheCamera() {
        avatarBuilder("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page(3);
        // Keeps the last ArAvatarFragment among the activity's top-level fragments; if none was
        // added, ar stays null and the next lookup throws.
        ArAvatarFragment ar = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ArAvatarFragment) ar = (ArAvatarFragment) fragment;
        }
        ((RecyclerView) ar.requireView().findViewById(R.id.rvModels)).getChildAt(0).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("com.tortavex.oficial.fileprovider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
    }

    /** Signed in as that user, from the start to one's profile and its avatar builder. */
    private void avatarBuilder(String userId) {
        // The splash screen moves on by starting an activity, so the test waits until one is
        // pending before taking MainActivity from it.
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        // Each tap is followed by idle so the fragment transactions it posts have committed before
        // the next lookup.
        main.findViewById(R.id.ivUserAvatar).performClick();
        idle();
        profile = main.getSupportFragmentManager().findFragmentByTag("profile");
        profile.requireView().findViewById(R.id.btnAvatar).performClick();
        idle();
    }

    /** The face builder of a man's face, once its items are on it. */
    private View faceBuilder(String userId) {
        avatarBuilder(userId);
        // Page 0 offers the male face builder; two list rows mean its items have arrived.
        page(0).findViewById(R.id.male_linear).performClick();
        View builder = avatarScreen().requireView();
        await(() -> ((RecyclerView) builder.findViewById(R.id.items)).getChildCount() == 2);
        return builder;
    }

    /** Taps that page of the avatar builder and returns the screen it opens there. */
    private View page(int position) {
        Fragment holder = profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile);
        ViewPager2 pager = holder.requireView().findViewById(R.id.viewPager);
        // Jumping without smooth scroll and then idling lays the page out at once; if that
        // position were not laid out, findViewHolderForAdapterPosition would return null and the
        // click would throw.
        pager.setCurrentItem(position, false);
        idle();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Fragment screen = avatarScreen();
        // Null when the tap placed no screen in fragment_avatar.
        return screen != null ? screen.requireView() : null;
    }

    private Fragment avatarScreen() {
        // Idles first so a pending transaction that swaps the avatar screen has committed before
        // the lookup two fragment managers deep.
        idle();
        Fragment holder = profile.getChildFragmentManager().findFragmentById(R.id.fragment_profile);
        return holder.getChildFragmentManager().findFragmentById(R.id.fragment_avatar);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        // An id of 0 means the view itself is the TextView.
        TextView text = id == 0 ? (TextView) view : view.findViewById(id);
        return text.getText().toString();
    }
}
