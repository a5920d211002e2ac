package com.esportsfeatures.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Settings kept on the device for every user of it: the ids of the users this user has blocked.
 */
public final class SharedSettings {
    private static final String PREFS = "shared_settings";
    private static final String BLOCKED_USERS = "blocked_users";

    private SharedSettings() {
    }

    /** Blocked user id to user id; empty when nobody is blocked. */
    public static HashMap<String, String> getBlockedUsersIds(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(BLOCKED_USERS, "{}");
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /** Keeps the ids of the users this user has blocked. */
    public static void setBlockedUsersIds(Context context, HashMap<String, String> blockedIds) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(BLOCKED_USERS, new Gson().toJson(blockedIds)).apply();
    }
}
