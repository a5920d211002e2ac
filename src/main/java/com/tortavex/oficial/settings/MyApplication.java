package com.tortavex.oficial.settings;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.esportsfeatures.network.RetrofitClient;
import com.google.firebase.FirebaseApp;
import com.tortavex.oficial.R;

import java.util.HashMap;

/**
 * The app: holds the data shared by all screens (main data, user totals, screen size...) in one
 * key-value store, counts the launches and follows which activity is in front.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static MyApplication instance;
    /** True while no activity of the app is started, i.e. the app is in the background. */
    public static boolean wasInBackground = false;

    private final HashMap<String, Object> store = new HashMap<>();
    private CacheDataSourceFactory cacheDataSource;
    private Activity currentActivity;
    private int startedActivities = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RetrofitClient.setBaseUrl(getString(R.string.server_url));
        FirebaseApp.initializeApp(this);

        SharedPreferences prefs = getSharedPreferences("app", MODE_PRIVATE);
        int runCount = prefs.getInt("runCount", 0) + 1;
        prefs.edit().putInt("runCount", runCount).apply();
        set("runCount", runCount);

        registerActivityLifecycleCallbacks(this);
    }

    public Object get(String key) {
        return store.get(key);
    }

    public void set(String key, Object value) {
        store.put(key, value);
    }

    /** The one media cache of the app, made on first use. */
    public CacheDataSourceFactory getCacheDataSource() {
        if (cacheDataSource == null) {
            cacheDataSource = new CacheDataSourceFactory(this);
        }
        return cacheDataSource;
    }

    /** The resumed activity, where popups are shown; null when none is. */
    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        wasInBackground = false;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
