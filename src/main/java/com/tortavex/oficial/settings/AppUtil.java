package com.tortavex.oficial.settings;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.esportsfeatures.network.maindata.homepage.Banner;
import com.loginmodule.network.userAdd.SponsorUserAdd;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.dialogs.EmailValidationDialog;
import com.tortavex.oficial.dialogs.LoginDialog;
import com.tortavex.oficial.dialogs.ReportDialogFragment;
import com.tortavex.oficial.fragments.profile.ProfileHolderFragment;

import java.util.HashMap;

/**
 * Helpers used all over the app: terms from the main data, the sign-in checks, permissions and the
 * blocked-user check.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /**
     * The text of a term from the main data. An unknown key comes back unchanged, so a text that is
     * already resolved can be passed again.
     */
    @SuppressWarnings("unchecked")
    public static String getTerm(String key) {
        if (key == null) {
            return "";
        }
        HashMap<String, String> terms = (HashMap<String, String>) MyApplication.getInstance().get("terms");
        if (terms != null && terms.containsKey(key)) {
            return terms.get(key);
        }
        return key;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** True when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True for a signed-in user whose e-mail address is given and confirmed; shows nothing. */
    public static boolean checkIfUserIsConfAndLoggedInWithoutPopup() {
        Context context = MyApplication.getInstance();
        return !Settings.getUserR(context).equals("0")
                && !Settings.getNeedEmail(context).equals("1")
                && !Settings.getNeedConfirm(context).equals("1");
    }

    /**
     * True for a signed-in user whose e-mail address is given and confirmed. Otherwise the screen in
     * front asks a guest to log in, or a signed-in user to confirm the address, and false comes back.
     */
    public static boolean checkIfUserIsConfAndLoggedIn() {
        if (checkIfUserIsConfAndLoggedInWithoutPopup()) {
            return true;
        }
        Activity activity = MyApplication.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            if (Settings.getUserR(activity).equals("0")) {
                new LoginDialog(activity).showDialog();
            } else if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                new EmailValidationDialog(mainActivity, mainActivity.getSupportFragmentManager(), mainActivity,
                        mainActivity, false, "").createEmailValidationDialog();
            }
        }
        return false;
    }

    /**
     * The video id of a YouTube link: its "v" query parameter, or the last path segment for short
     * links. For example, ".../watch?v=abc&t=5" and ".../abc" both give "abc".
     */
    public static String youtubeVideoId(String link) {
        Uri uri = Uri.parse(link);
        String videoId = uri.getQueryParameter("v");
        return videoId != null ? videoId : uri.getLastPathSegment();
    }

    /** True when userId is among the users this user has blocked. */
    public static boolean checkInBlockedIds(HashMap<String, String> blockedIds, String userId) {
        return blockedIds != null && userId != null && blockedIds.containsKey(userId);
    }

    /** Opens the profile of the user with that id. */
    public static void showSelectedUserProfile(String userId, FragmentManager fragmentManager) {
        ProfileHolderFragment.newInstance(userId).show(fragmentManager, "profile");
    }

    /**
     * A long press on the anchor opens the report dialog of the item (type AppConstants.stNews or
     * stImageVideo); with a userId it also offers to block that user. Guests are asked to log in.
     */
    public static void openReportDialog(View anchor, FragmentManager fragmentManager, String type, String itemId,
                                        String userId, String nick) {
        anchor.setOnLongClickListener(v -> {
            if (checkIfUserIsConfAndLoggedIn()) {
                ReportDialogFragment.newInstance(type, itemId, userId, nick).show(fragmentManager, "report_dialog");
            }
            return true;
        });
    }

    /** Opens the page of the user-add sponsor, when the main data has one. */
    public static void handleUserAddSponsorClick(Context context, FragmentManager fragmentManager, Object unused) {
        SponsorUserAdd sponsor = (SponsorUserAdd) MyApplication.getInstance().get(AppConstants.userAddSponsor);
        if (sponsor != null && !sponsor.getSponsorUrl().equals("")) {
            openSponsorPage(context, sponsor.getSponsorUrl());
        }
    }

    /** Opens the page a sponsor's banner leads to, when it has one. */
    public static void handleSponsorShow(Context context, Banner banner, FragmentManager fragmentManager, Object unused) {
        if (!banner.getBannerLink().equals("")) {
            openSponsorPage(context, banner.getBannerLink());
        }
    }

    /** A sponsor's page opens in a Custom Tab; the main data is loaded again when the user comes back. */
    private static void openSponsorPage(Context context, String url) {
        new CustomTabsIntent.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.games_item_blue))
                .build().launchUrl(context, Uri.parse(url));
        MyApplication.getInstance().set("openedWebView", true);
    }
}
