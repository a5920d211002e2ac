/*
 * Posts one request with the user id, token, registration id and app version code. When the reply
 * has a body, it stores the terms and the store link in MyApplication before it looks at the
 * status. Only an OK status stores the rest of the data. The callback then gets the server's
 * status with new empty HomeWidget and Schedule objects. An HTTP error, a missing body or a failed
 * call gives "NOK" with nulls instead.
 */
package com.tortavex.oficial.download;

import android.content.Context;
import android.content.pm.PackageManager;

import com.esportsfeatures.network.DownloadCallback;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.homewidget.HomeWidget;
import com.esportsfeatures.network.maindata.DeleteAccountReason;
import com.esportsfeatures.network.maindata.MainDataService;
import com.esportsfeatures.network.maindata.MainDataXml;
import com.esportsfeatures.network.maindata.Term;
import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.maindata.menu.Menus;
import com.esportsfeatures.network.maindata.partners.Partners;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.wallpaper.Wallpapers;
import com.esportsfeatures.network.profile.UserRankings;
import com.esportsfeatures.network.schedule.Schedule;
import com.loginmodule.network.pojo.EventLineup;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.MyApplication;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the main data of the app (terms, settings, menus, content and the user's own lists and
 * totals) and keeps it in the MyApplication store for the screens. The callback always gets a status:
 * "OK", "app_maintenance_on", "app_version_protect", or any other text for a failure.
 */
public class DownloadMainData {
    private final Context context;
    private final DownloadCallback callback;

    public DownloadMainData(Context context, DownloadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void downloadMainData() {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(context));
        data.put("token", Settings.getToken(context));
        // versionCode() returns 0 when the package lookup fails, and that value is sent as the
        // string "0".
        data.put("app_version", String.valueOf(versionCode()));
        data.put("reg_id", Settings.getRegIdToken(context));

        RetrofitClient.getXmlClient().create(MainDataService.class)
                .getMainData(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<MainDataXml>() {
                    @Override
                    public void onResponse(Call<MainDataXml> call, Response<MainDataXml> response) {
                        MainDataXml mainData = response.body();
                        // An HTTP error or an empty body is handled the same way as a failed call.
                        if (!response.isSuccessful() || mainData == null) {
                            callback.onDownloadCompleted("NOK", null, null);
                            return;
                        }
                        // Terms and the store link are stored whatever the status, so screens
                        // shown for a non-OK status still have them.
                        storeTerms(mainData);
                        MyApplication.getInstance().set("playStoreLink", mainData.getPlayStoreLink());
                        if (mainData.getStatus().equals("OK")) {
                            store(mainData);
                        }
                        // The HomeWidget and Schedule passed are always new empty objects, not
                        // data from this reply.
                        callback.onDownloadCompleted(mainData.getStatus(), new HomeWidget(), new Schedule());
                    }

                    @Override
                    public void onFailure(Call<MainDataXml> call, Throwable t) {
                        callback.onDownloadCompleted("NOK", null, null);
                    }
                });
    }

    private long versionCode() {
        try {
            // The int versionCode widens to the long return type.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static void storeTerms(MainDataXml mainData) {
        HashMap<String, String> terms = new HashMap<>();
        // A duplicate key keeps the last value read, and the new map replaces the stored terms as
        // a whole.
        for (Term term : mainData.getTerms()) {
            terms.put(term.getKey(), term.getValue());
        }
        MyApplication.getInstance().set("terms", terms);
    }

    private static void store(MainDataXml mainData) {
        MyApplication app = MyApplication.getInstance();
        app.set("support_email", mainData.getSupportEmail());
        app.set("clubIcons", mainData.getClubIcons());
        app.set("globalFactorCoins", mainData.getGlobalFactorCoins());
        app.set("globalFactorPoints", mainData.getGlobalFactorPoints());
        app.set("streakCount", mainData.getStreakCount());
        app.set("walletCoins", mainData.getWalletCoins());
        app.set("virtualPoints", mainData.getVirtualPoints());

        // orEmpty puts a new empty object in place of a missing section, so readers of these keys
        // get a non-null value; values set directly, such as newsList, are stored as the reply
        // gives them, null included.
        app.set("mainHeader", orEmpty(mainData.getHeader(), new Header()));
        app.set("appMenus", orEmpty(mainData.getMenus(), new Menus()));
        app.set("homePage", orEmpty(mainData.getHome(), new HomeXml()));
        app.set("newsList", mainData.getNewsList());
        app.set("videoNewsList", mainData.getVideoNewsList());
        app.set("videoStoriesHome", mainData.getVideoStoriesHome());
        app.set("polls", orEmpty(mainData.getPolls(), new Polls()));
        app.set("quiezzes", mainData.getQuizzes());
        app.set("gameLinking", orEmpty(mainData.getGameLinking(), new GameLinking()));
        app.set("gameDirection", mainData.getGameDirection());
        app.set("clubTeams", orEmpty(mainData.getClubTeams(), new ClubTeams()));
        app.set("partners", orEmpty(mainData.getPartners(), new Partners()));
        app.set("wallpaper", orEmpty(mainData.getWallpapers(), new Wallpapers()));
        app.set("globalAndFantasyRanking", orEmpty(mainData.getRankings(), new UserRankings()));
        app.set("tournamentsList", mainData.getTournaments());
        app.set(AppConstants.userAddSponsor, mainData.getSponsor());
        app.set(AppConstants.deleteAccountReason, orEmpty(mainData.getDeleteReasons(), new DeleteAccountReason()));

        // the user's own lists
        app.set("newsIds", mainData.getNewsIds());
        app.set("userAddQuizes", mainData.getUserQuizzes());
        app.set("pollIdArrray", mainData.getPollIds());
        app.set("gameLinkingIds", mainData.getGameLinkingIds());
        app.set("gamesDirectionIds", mainData.getGameDirectionIds());
        app.set("eventLineUp", orEmpty(mainData.getEventLineup(), new EventLineup()));

        // the podcasts (PodcastListFragment)
        app.set("podcasts", mainData.getPodcasts());
    }

    /**
     * Returns value unless it is null; the caller builds the empty object even when it goes
     * unused.
     */
    private static <T> T orEmpty(T value, T empty) {
        return value != null ? value : empty;
    }
}
