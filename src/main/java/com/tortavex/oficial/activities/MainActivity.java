package com.tortavex.oficial.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.DownloadCallback;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.loginmodule.network.userAdd.SponsorUserAdd;
import com.loginmodule.network.deleteaccount.DeleteAccountXml;
import com.loginmodule.retrofit.RetrofitUtil;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.home.AllNewsAdapter;
import com.tortavex.oficial.databinding.ActivityMainBinding;
import com.tortavex.oficial.dialogs.ChangeEmailDialog;
import com.tortavex.oficial.dialogs.ConfirmEmailDialog;
import com.tortavex.oficial.dialogs.DeletedAccountDialog;
import com.tortavex.oficial.dialogs.EmailValidationInterface;
import com.tortavex.oficial.dialogs.MenuDialogFragment;
import com.tortavex.oficial.dialogs.NickNameDialog;
import com.tortavex.oficial.dialogs.NoDataDialog;
import com.tortavex.oficial.download.DownloadMainData;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.clubteams.TeamsDialogFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryLineupDialogFragment;
import com.tortavex.oficial.fragments.news.NewsDetailsDialogFragment;
import com.tortavex.oficial.fragments.partners.PartnersFragment;
import com.tortavex.oficial.fragments.tournaments.BetsFragment;
import com.tortavex.oficial.fragments.tournaments.TournamentsFragment;
import com.tortavex.oficial.interfaces.VideoGalleryInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: the header with the user's avatar, coins and points, the tabs of the bottom
 * navigation over one navigation host, and the notice area the screens show their messages in.
 */
public class MainActivity extends AppCompatActivity implements EmailValidationInterface {
    private ActivityMainBinding binding;
    private NavController navController;
    private NavHostFragment navHostFragment;
    private DownloadCallback reDownloadListener;
    private NoDataDialog noDataDialog;
    private boolean downloading = false;
    private ChangeEmailDialog changeEmailDialog;
    /** The confirm-email reminder shown after this many others cannot be closed. */
    private static final int REG_CONFIRM_MAX = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_main);
        navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        updateHeaderCoinsAndIcon("main_activity");
        binding.ivUserAvatar.setOnClickListener(v -> userProfileClick());
        // Coins won in the screens fly to the header avatar: its place on the screen is kept for them.
        binding.ivUserAvatar.post(() -> {
            int[] location = new int[2];
            binding.ivUserAvatar.getLocationOnScreen(location);
            MyApplication.getInstance().set(Constants.avatarLocation, location);
        });

        // A signed-in user without a nickname chooses one; one whose e-mail address waits is reminded
        // of it (the reminder counts how often it was shown).
        if (!Settings.getUserR(this).equals("0")) {
            if (Settings.getUserNick(this).equals("")) {
                new NickNameDialog(this, this).showDialog();
            } else if (Settings.getNeedConfirm(this).equals("1") || Settings.getNeedEmail(this).equals("1")) {
                new ConfirmEmailDialog(this, Integer.parseInt(Settings.getRegConfirmMax(this)), REG_CONFIRM_MAX, this, this, false).createConfirmDialog();
            }
        }

        // The side menu; a video playing in the videos tab waits while it is open.
        binding.ivMenu.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            Fragment tab = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            VideoGalleryInterface videos = tab instanceof VideoGalleryInterface ? (VideoGalleryInterface) tab : null;
            if (videos != null) {
                videos.pauseVideoPlayback();
            }
            new MenuDialogFragment(videos, navController, binding.bottomNavigation).show(getSupportFragmentManager(), "menu_dialog");
        });
        binding.ivToolbarSponsor.setOnClickListener(v -> userAddSponsorClick());
        openPushTarget();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a web page or the mail app the app opened: the main data is loaded again.
        if (Boolean.TRUE.equals(MyApplication.getInstance().get("openedWebView"))) {
            MyApplication.getInstance().set("openedWebView", false);
            downloadMainData();
        }
    }

    /** The news or the page of the push the app was started from opens once. */
    @SuppressWarnings("unchecked")
    private void openPushTarget() {
        MyApplication app = MyApplication.getInstance();
        String newsId = (String) app.get(Constants.push_news_id);
        String pageIndex = (String) app.get(Constants.push_app_page_index);
        app.set(Constants.push_news_id, "");
        app.set(Constants.push_app_page_index, "");
        if (newsId != null && !newsId.equals("")) {
            ArrayList<HomeNews> news = new ArrayList<>((ArrayList<HomeNews>) app.get("newsList"));
            news.addAll((ArrayList<HomeNews>) app.get("videoNewsList"));
            for (HomeNews item : news) {
                if (item.getNewsID().equals(newsId)) {
                    ArrayList<HomeNews> shown = new ArrayList<>();
                    shown.add(item);
                    NewsDetailsDialogFragment details = NewsDetailsDialogFragment.newInstance(new AllNewsAdapter(shown, this,
                            getSupportFragmentManager(), new ViewModelProvider(this).get(MainActivityViewModel.class)));
                    details.requireArguments().putString("homeNews", new Gson().toJson(item));
                    details.show(getSupportFragmentManager(), null);
                    return;
                }
            }
        } else if (pageIndex != null) {
            openPage(pageIndex);
        }
    }

    /** Opens the screen of a menu index as the side menu does: a tab, or a screen over the tabs. */
    private void openPage(String index) {
        FragmentManager manager = getSupportFragmentManager();
        switch (index) {
            case "10":
                binding.bottomNavigation.setSelectedItemId(R.id.home);
                break;
            case "20":
                binding.bottomNavigation.setSelectedItemId(R.id.news);
                break;
            case "305":
                binding.bottomNavigation.setSelectedItemId(R.id.videos);
                break;
            case "351":
                binding.bottomNavigation.setSelectedItemId(R.id.more);
                break;
            case "400":
                binding.bottomNavigation.setSelectedItemId(R.id.gallery);
                break;
            case "40":
                TournamentsFragment.newInstance(false, true).show(manager, null);
                break;
            case "50":
                BetsFragment.newInstance(false).show(manager, null);
                break;
            case "60":
                PartnersFragment.newInstance().show(manager, null);
                break;
            case "420":
                if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    GalleryLineupDialogFragment.newInstance().show(manager, "gallery_lineup_fragment");
                }
                break;
            case "650":
                new TeamsDialogFragment().show(manager, "players");
                break;
            case "6000":
                userAddSponsorClick();
                break;
        }
    }

    public RelativeLayout getRlNotification() {
        return binding.rlNotification;
    }

    public ImageView getFlyingCoin() {
        return binding.flyingCoin;
    }

    /** Shows the stored coins and points of a signed-in user and reloads the avatar. */
    public void updateHeaderCoinsAndIcon(String source) {
        boolean loggedIn = !Settings.getUserR(this).equals("0");
        binding.llCoins.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.llPoints.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            binding.tvCoins.setText((String) MyApplication.getInstance().get("walletCoins"));
            binding.tvPoints.setText((String) MyApplication.getInstance().get("virtualPoints"));
        }
        Glide.with(this).load(Settings.getUserAvatarImageUrl(this))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.ivUserAvatar);

        // The user-add sponsor's icon, where the sponsor is placed in the navigation.
        SponsorUserAdd sponsor = (SponsorUserAdd) MyApplication.getInstance().get(AppConstants.userAddSponsor);
        boolean showSponsor = sponsor != null && sponsor.getPlacementNavigation().equals("1");
        binding.ivToolbarSponsor.setVisibility(showSponsor ? View.VISIBLE : View.GONE);
        if (showSponsor) {
            Glide.with(this).load(sponsor.getSponsorIcon() + "?=" + sponsor.getSponsorIconTs())
                    .signature(new ObjectKey(sponsor.getSponsorIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.ivToolbarSponsor);
        }
    }

    /**
     * Shows "+N" beside the coins and points a reward brought for a moment, then stores the new totals
     * and shows them.
     */
    public void showDailyReward(UserInfo info) {
        if (info.getRewardCoins().getReward().equals("0") && info.getRewardPoints().getReward().equals("0")) {
            return;
        }
        binding.newCoins.setText("+" + info.getRewardCoins().getReward());
        binding.newPoints.setText("+" + info.getRewardPoints().getReward());
        for (View label : new View[]{binding.newCoins, binding.newPoints}) {
            label.setAlpha(0f);
            label.setVisibility(View.VISIBLE);
            label.animate().alpha(1f).setDuration(500)
                    .withEndAction(() -> label.animate().alpha(0f).setStartDelay(3000).setDuration(500)
                            .withEndAction(() -> label.setVisibility(View.INVISIBLE)));
        }
        if (!info.getWalletCoins().getWalletCoins().equals("")) {
            MyApplication.getInstance().set("walletCoins", info.getWalletCoins().getWalletCoins());
        }
        if (!info.getVirtualPoints().getVirtualPoints().equals("")) {
            MyApplication.getInstance().set("virtualPoints", info.getVirtualPoints().getVirtualPoints());
        }
        updateHeaderCoinsAndIcon("reward");
    }

    /** Shows the term of an error in the notice area. */
    public void showErrorMessage(String error) {
        Util.makeNotification(GFMinimalNotificationStyle.ERROR, this, AppUtil.getTerm(error), binding.rlNotification, 2000, 500);
    }

    /** The listener is told the result of the next download of the main data; null stops that. */
    public void setReDownloadListener(DownloadCallback listener) {
        reDownloadListener = listener;
    }

    /** Downloads the main data again, e.g. from the no-data dialog's retry; one download at a time. */
    public void downloadMainData() {
        if (downloading) {
            return;
        }
        downloading = true;
        new DownloadMainData(getApplicationContext(), (status, homeWidget, schedule) -> {
            downloading = false;
            if (noDataDialog != null) {
                noDataDialog.updateDownloadDataFinished(true);
            }
            if (status.equals("OK")) {
                if (noDataDialog != null) {
                    noDataDialog.removeNoDataDialog();
                    noDataDialog = null;
                }
                updateHeaderCoinsAndIcon("download");
            } else if (noDataDialog == null) {
                noDataDialog = new NoDataDialog(this, "Algo está mal, por favor intente más tarde.", "Rever", R.drawable.no_internet);
                noDataDialog.noDataDialog();
            } else {
                noDataDialog.removeProgressBar();
            }
            if (reDownloadListener != null) {
                reDownloadListener.onDownloadCompleted(status, homeWidget, schedule);
            }
        }).downloadMainData();
    }

    /** Opens the user's own profile; a guest is asked to log in first. */
    public void userProfileClick() {
        if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
            AppUtil.showSelectedUserProfile(Settings.getUserR(this), getSupportFragmentManager());
        }
    }

    /** Opens the page of the user-add sponsor shown in the header. */
    public void userAddSponsorClick() {
        AppUtil.handleUserAddSponsorClick(this, getSupportFragmentManager(), null);
    }

    /** Keeps the open change-email dialog, so it is closed with the screen. */
    public void setChangeEmailDialog(ChangeEmailDialog dialog) {
        changeEmailDialog = dialog;
    }

    /** How long the result of a deletion is shown before the signed-out app goes to the login screen. */
    private static final long DELETED_ACCOUNT_SHOWN_MS = 3000;

    /**
     * Deletes the signed-in user's account, leaving the reason chosen with the server. The result is
     * shown; when the account is gone the app signs out and, a moment later, goes to the login screen.
     */
    public void deleteAccount(String termsId, String optionType, String otherTxt, String improveReason) {
        HashMap<String, String> data = new HashMap<>();
        data.put("key", "YOUR_API_KEY");
        data.put("p", "delete_account");
        data.put("app_id", "1");
        data.put("user_id", Settings.getUserR(this));
        data.put("token", Settings.getToken(this));
        data.put("terms_id", termsId);
        data.put("option_type", optionType);
        data.put("other_txt", otherTxt);
        data.put("improve_reason", improveReason);
        RetrofitUtil.getDeleteAccountXmlService().deleteAccount(data, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<DeleteAccountXml>() {
            @Override
            public void onResponse(Call<DeleteAccountXml> call, Response<DeleteAccountXml> response) {
                onAccountDeleted(response.isSuccessful() && response.body() != null ? response.body().getStatus() : "");
            }

            @Override
            public void onFailure(Call<DeleteAccountXml> call, Throwable t) {
                onAccountDeleted("");
            }
        });
    }

    private void onAccountDeleted(String status) {
        new DeletedAccountDialog(this, status).showDialog();
        if (status.equals("OK")) {
            Settings.clearSettings(this);
            GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut();
            binding.getRoot().postDelayed(() -> {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(intent);
            }, DELETED_ACCOUNT_SHOWN_MS);
        }
    }

    /** After the e-mail dialog that a sponsor's page waited for: the page opens. */
    @Override
    public void openSponsors() {
        userAddSponsorClick();
    }

    @Override
    public void onEmailValidated(boolean emailConfirmed) {
        updateHeaderCoinsAndIcon("email_validated");
    }

    @Override
    public void onDialogClosed() {
    }

    @Override
    protected void onDestroy() {
        if (changeEmailDialog != null) {
            changeEmailDialog.removeDialog();
        }
        super.onDestroy();
    }
}
