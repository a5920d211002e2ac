/*
 * Checks the wallpaper grid, its preview dialog and downloads against the test server. open signs
 * a user in, reaches MainActivity and shows WallpapersFragment in the main container's child
 * manager, then waits for the shimmer to hide and every grid cell to bind. preview clicks a cell
 * and waits for the preview fragment. Downloads are checked on Robolectric's shadow of the
 * platform DownloadManager, looking up each request by the id ImageDataUtil returns. The fields
 * main and wallpapers are filled by open and read by the later helpers.
 */
package com.tortavex.oficial.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esportsfeatures.util.ImageDataUtil;
import com.tortavex.oficial.R;
import com.tortavex.oficial.TestServer;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.activities.SplashActivity;
import com.tortavex.oficial.fragments.wallpapers.WallpaperPreviewFragment;
import com.tortavex.oficial.fragments.wallpapers.WallpapersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/** Wallpapers from the games tile 2003: the grid, buying with coins, downloading. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest extends TestServer {
    private MainActivity main;
    private WallpapersFragment wallpapers;

    @Test
    public void theGridShowsTheServersWallpapersWithTheBoughtOnesMarked() {
        RecyclerView grid = open("1");
        // User 1 sees four wallpapers: cell 0 is free, cell 1 is locked at 50 coins, and cell 2 is
        // bought, so its lock is hidden.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, item(grid, 0, R.id.ivFree).getVisibility());
        assertEquals("50", text(item(grid, 1, R.id.tvWallpaperCost)));
        assertEquals(View.VISIBLE, item(grid, 1, R.id.ivLock).getVisibility());
        assertEquals("Comprado", text(item(grid, 2, R.id.tvWallpaperCost)));
        assertEquals(View.GONE, item(grid, 2, R.id.ivLock).getVisibility());
    }

    @Test
    public void buyingWithEnoughCoinsDebitsThePriceAndMarksItBought() {
        RecyclerView grid = open("1");
        WallpaperPreviewFragment preview = preview(grid, 1);
        preview.requireView().findViewById(R.id.btBuy).performClick();
        // The server balance, the counter on the main screen and the grid cell must all update;
        // the cell's label changes from 50 to the bought text.
        await(() -> server.users.byId("1").coins == 200
                && "200".equals(text(main.findViewById(R.id.tvCoins)))
                && "Comprado".equals(text(item(grid, 1, R.id.tvWallpaperCost))));
        // Once the wallpaper is bought, the preview offers its download.
        assertEquals(View.VISIBLE, preview.requireView().findViewById(R.id.btDownload).getVisibility());
    }

    @Test
    public void buyingWithTooFewCoinsIsRefusedWithTheServersTerm() {
        RecyclerView grid = open("4");
        WallpaperPreviewFragment preview = preview(grid, 1);
        preview.requireView().findViewById(R.id.btBuy).performClick();
        ViewGroup notice = preview.requireView().findViewById(R.id.rlNotification);
        await(() -> notice.getChildCount() > 0);
        assertEquals("No tienes monedas suficientes.", text(notice.getChildAt(0)));
        // Nothing is debited: the server, the counter and the cell keep the 5 coins and the 50
        // price.
        assertEquals(5, server.users.byId("4").coins);
        assertEquals("5", text(main.findViewById(R.id.tvCoins)));
        assertEquals("50", text(item(grid, 1, R.id.tvWallpaperCost)));
    }

    @Test
    public void downloadingAFreeOneHandsItsUrlToTheDownloadManager() {
        // User 2's cell 0 is free, so tapping its download icon starts the download with no
        // purchase.
        RecyclerView grid = open("2");
        item(grid, 0, R.id.ivDownload).performClick();
        ShadowDownloadManager downloads = downloads();
        assertEquals(1, downloads.getRequestCount());
        // Exactly one request, whose URI is the test server's image path for that cell.
        assertEquals(url("img/wp_71.png"), requestUri(downloads));
        ViewGroup notice = wallpapers.requireView().findViewById(R.id.rlNotification);
        // The confirmation is the first child of the fragment's notification area.
        assertEquals("El fondo se está guardando en tus imágenes.", text(notice.getChildAt(0)));
    }

    /** Below API 33 the storage permission comes first; once granted, the wallpaper is downloaded once. */
    @Test
    public void belowApi33TheDownloadWaitsForThePermissionAndRunsOnce() {
        RecyclerView grid = open("1");
        // The real level is saved so the finally block can put it back even if a step throws.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field; ReflectionHelpers overwrites it so the fragment takes
        // its pre-33 path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            item(grid, 2, R.id.ivDownload).performClick();
            // No request yet, because the download is waiting for the storage permission.
            assertEquals(0, downloads().getRequestCount());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The permission is first granted in the shadow application, then the result callback
            // is invoked directly with request code 1, as the platform would after its dialog.
            wallpapers.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // One request after the grant, for cell 2's image, which is bought for user 1.
        assertEquals(1, downloads().getRequestCount());
        assertEquals(url("img/wp_73.png"), requestUri(downloads()));
    }

    /** Signs the user in, starts the app and opens the wallpapers as the games tile does. */
    private RecyclerView open(String userId) {
        signIn(userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        FragmentManager tiles = main.getSupportFragmentManager().findFragmentById(R.id.fragment_main).getChildFragmentManager();
        wallpapers = new WallpapersFragment();
        wallpapers.show(tiles, null);
        // The shimmer placeholder is hidden once loading ends.
        await(() -> wallpapers.getView() != null
                && wallpapers.requireView().findViewById(R.id.shimmerFrameLayout).getVisibility() == View.GONE);
        RecyclerView grid = wallpapers.requireView().findViewById(R.id.rvWallpapers);
        // Waits until every item has a bound view, so item can reach each cell's holder.
        await(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    private WallpaperPreviewFragment preview(RecyclerView grid, int position) {
        item(grid, position, R.id.ivWallpaperPreview).performClick();
        // The preview is added to the grid fragment's parent manager under the tag
        // fragment_wallpapers.
        FragmentManager fm = wallpapers.getParentFragmentManager();
        await(() -> fm.findFragmentByTag("fragment_wallpapers") != null
                && fm.findFragmentByTag("fragment_wallpapers").getView() != null);
        return (WallpaperPreviewFragment) fm.findFragmentByTag("fragment_wallpapers");
    }

    private static View item(RecyclerView grid, int position, int id) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        // Returns null for a missing view, so await conditions can read a view that is not yet
        // present.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private String url(String path) {
        // Builds the address on the local test server's port, for comparison with the download
        // request's URI.
        return "http://127.0.0.1:" + server.port() + "/" + path;
    }

    private static String requestUri(ShadowDownloadManager downloads) {
        // The request is looked up by the id that ImageDataUtil.getDownloadId returns.
        return shadowOf(downloads.getRequest(ImageDataUtil.getDownloadId())).getUri().toString();
    }
}
