/*
 * Acts as the app's launch screen: it records push-notification extras and the screen size, then
 * downloads the main data and fetches a messaging token when a network is present, or shows a
 * retry dialog when there is none. The download result reaches onDownloadCompleted, and every
 * later step funnels into navigateToApp. That method first reacts to the server's status string,
 * then runs the Play update check on the first OK pass, and finally opens the home or login
 * screen. Progress is tracked in shared boolean flags, so navigateToApp can safely be called again
 * from each async callback.
 */
package com.tortavex.oficial.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.ActivitySplashBinding;
import com.tortavex.oficial.dialogs.AppUpdateDialog;
import com.tortavex.oficial.dialogs.AppVersionProtectDialog;
import com.tortavex.oficial.dialogs.DataDialogResponse;
import com.tortavex.oficial.dialogs.MaintenanceModeDialog;
import com.tortavex.oficial.dialogs.NoDataDialog;
import com.tortavex.oficial.download.DownloadMainData;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.DownloadCallback;
import com.esportsfeatures.network.homewidget.HomeWidget;
import com.esportsfeatures.network.schedule.Schedule;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loginmodule.settings.LoginUtil;
import com.loginmodule.settings.Settings;

public class SplashActivity extends AppCompatActivity implements DownloadCallback, DataDialogResponse {
    private ActivitySplashBinding binding;
    private Context context;
    private NoDataDialog noDataDialog;
    private boolean downloadFinished = false;
    private boolean videoFinished = false;
    /**
     * Set once the Play update check has finished or been skipped; the OK branch of navigateToApp
     * only starts the next screen after this is true.
     */
    private boolean chekForUpdateFinished = false;
    private DownloadMainData downloadMainData;
    /**
     * Set in onStart and read in onStop to measure how long the splash was visible.
     */
    private long currentTime;
    /**
     * Starts empty rather than null so the equals checks in navigateToApp never meet null before a
     * download completes.
     */
    private String response = "";
    private AppUpdateManager appUpdateManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must run before setContentView, because window features cannot be changed
        // once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        context = getApplicationContext();

        // Push notification data arrives as intent extras; missing keys are stored as empty
        // strings so later readers always get a String.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            MyApplication.getInstance().set(Constants.push_news_id, bundle.getString("news_id") != null ? bundle.getString("news_id") : "");
            MyApplication.getInstance().set(Constants.push_app_page_index, bundle.getString("app_page_index") != null ? bundle.getString("app_page_index") : "");
        }

        createDimensions();

        Log.i("user_id", Settings.getUserR(getApplicationContext()));

        // Without a connection nothing is downloaded; the dialog's DataDialogResponse callback
        // (checkData) is the way back into the download.
        if (AppUtil.isNetworkConnected(context)) {
            downloadMainData();
            getFirebaseToken();
        } else {
            noDataDialog = new NoDataDialog(this, "Algo está mal, por favor intente más tarde.", "Rever", R.drawable.no_internet);
            noDataDialog.delegate = this;
            // Showing a dialog on a finishing activity would fail, so the animation and dialog are
            // skipped in that case.
            if (!isFinishing()) {
                getWindow().setWindowAnimations(R.style.EntryAnimation);
                noDataDialog.noDataDialog();
            }
        }
    }

    private void getFirebaseToken() {
        String token = Settings.getRegIdToken(getApplicationContext());
        // A stored token of "0" means none has been saved yet; the token is fetched and stored
        // only on success, so a failure leaves "0" and the next launch tries again.
        if (token.equals("0")) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        Settings.setRegIdToken(getApplicationContext(), task.getResult());
                    }
                }
            });
        }
    }

    private void chekIfUpdateExists() {
        // The Play check runs only on runs whose count is a multiple of ten, for example 10 or 20
        // but not 21; on other runs the flag is set at once.
        int runCount = (int) MyApplication.getInstance().get("runCount");
        if (runCount % 10 == 0) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(info -> {
                // An immediate update hands control to the dialog and leaves the flag false, so
                // navigation waits; any other outcome continues straight to the app.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppUpdateDialog dialog = new AppUpdateDialog(SplashActivity.this, appUpdateManager, info);
                    dialog.showDialog();
                } else {
                    chekForUpdateFinished = true;
                    navigateToApp();
                }
            }).addOnFailureListener(e -> {
                chekForUpdateFinished = true;
                navigateToApp();
            });
        } else {
            chekForUpdateFinished = true;
            navigateToApp();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (context != null) {
            String media_type = "1";
            Util.collectUserStats(context, media_type);
        }
    }

    @Override
    public boolean checkData(boolean repeat) {

        if (!repeat) {
            downloadMainData();
        }
        return false;
    }

    public void downloadMainData() {
        // A new downloader is created for each call, so a retry starts a fresh request whose
        // result again reaches onDownloadCompleted.
        downloadMainData = new DownloadMainData(getApplicationContext(), this::onDownloadCompleted);
        downloadMainData.downloadMainData();
    }

    @Override
    public void onDownloadCompleted(String response, HomeWidget homeWidget, Schedule schedule) {
        this.response = response;
        downloadFinished = true;
        // The retry dialog exists only if it was shown earlier; it is told the download ended so
        // it can update its own state.
        if (noDataDialog != null) {
            noDataDialog.updateDownloadDataFinished(true);
        }
        navigateToApp();
    }



    private void navigateToApp() {

        // Does nothing until data has arrived; the update-check callbacks can call this before
        // that, and the later download result re-runs it.
        if (downloadFinished) {
            if (response.equals("OK")) {
                if (chekForUpdateFinished) {
                    Intent intent;
                    // A stored user id above zero is read as a signed-in user and opens
                    // MainActivity; zero or less opens LoginActivity.
                    if (Integer.valueOf(Settings.getUserR(getApplicationContext())) > 0) {  // daca userul este logat
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                    } else {
                        intent = new Intent(SplashActivity.this, LoginActivity.class);
                    }

                    // The splash is not finished here; onStop finishes it once the next screen
                    // covers it.
                    startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(getApplicationContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
                } else {
                    // First OK pass: starts the update check, whose callbacks set the flag and
                    // call back into this method.
                    chekIfUpdateExists();
                }

            } else if (response.equals("app_maintenance_on")) {

                // Texts for the maintenance dialog come from the downloaded terms; no navigation
                // happens on this path.
                String apology = AppUtil.getTerm("maintenance_info");
                String excuse = AppUtil.getTerm("maintenance_note");

                MaintenanceModeDialog maintenanceModeDialog = new MaintenanceModeDialog(this, apology, excuse, R.drawable.maintenance);
                maintenanceModeDialog.showDialog();

            } else if (response.equals("app_version_protect")) {
                String urlMarket = "";
                // Prefers a store link saved in the application store and falls back to the Play
                // Store details page for this package.
                if (MyApplication.getInstance().get("playStoreLink") != null) {
                    urlMarket = (String) MyApplication.getInstance().get("playStoreLink");
                } else {
                    urlMarket = "https://play.google.com/store/apps/details?id=" + getPackageName();
                }

                String text1 = AppUtil.getTerm("app_version_protect");
                String text2 = AppUtil.getTerm("download_from_store");

                AppVersionProtectDialog appVersionProtectDialog = new AppVersionProtectDialog(this, text1, text2, urlMarket, R.drawable.new_app_version);
                appVersionProtectDialog.showDialog();

            } else {
                // Any other status is shown as a data error: the dialog is created on the first
                // failure, and later failures only hide its progress bar.
                if (noDataDialog == null) {
                    showNoDataDialog();
                } else {
                    noDataDialog.removeProgressBar();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        currentTime = System.currentTimeMillis();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Elapsed time is truncated to whole seconds, e.g. 4,900 ms gives 4.
        long timeSpentInSecond = (System.currentTimeMillis() - currentTime) / 1000;
        LoginUtil.measureTime(getApplicationContext(), timeSpentInSecond);
        // Finishing on every stop removes the splash from the back stack, so Back from the next
        // screen does not return here.
        finish();
    }

    private void createDimensions() {
        // Stores the display size in pixels in the application-wide store so other screens can
        // read it without a window.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        MyApplication.getInstance().set(Constants.screenHeight, height);
        MyApplication.getInstance().set(Constants.screenWidth, width);
    }

    private void showNoDataDialog() {
        // Hides the splash's own spinner, since the dialog takes over showing the failure.
        binding.progressBar.setVisibility(View.GONE);
        noDataDialog = new NoDataDialog(this, "Algo está mal, por favor intente más tarde.", "Rever", R.drawable.no_internet);
        noDataDialog.delegate = this;
        if (!isFinishing()) {
            getWindow().setWindowAnimations(R.style.EntryAnimation);
            noDataDialog.noDataDialog();
        }
    }

    /**
     * Public entry that marks the update check as done and retries navigation, for code that
     * handles the update dialog.
     */
    public void startNoUpdateNavigation() {
        chekForUpdateFinished = true;
        navigateToApp();
    }
}
