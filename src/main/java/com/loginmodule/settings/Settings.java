/*
 * Each value is kept under its own key in the login_settings preferences file, read through get
 * with a default and written through set with apply. Every value is a string except the lineup
 * flag, which is a boolean. Because the file is opened through the application context, any
 * context passed in reaches the same file. Sign-in writes the account fields one at a time, and
 * clearSettings wipes the file but carries the push token over. Poll answers are stored as one
 * JSON object.
 */
package com.loginmodule.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The signed-in user's data, kept in the app's preferences. A user id of "0" means nobody is signed in.
 */
public final class Settings {
    /**
     * These are the keys of the one preferences file. Renaming a key leaves the value saved under
     * the old name unread.
     */
    private static final String PREFS = "login_settings";
    private static final String USER_R = "user_r";
    private static final String TOKEN = "token";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_NICK = "user_nick";
    private static final String USER_AVATAR = "user_avatar";
    private static final String NEED_CONFIRM = "need_confirm";
    private static final String NEED_EMAIL = "need_email";
    private static final String REG_ID_TOKEN = "reg_id_token";
    private static final String REG_CONFIRM_MAX = "reg_confirm_max";
    private static final String GALLERY_TAB = "gallery_tab";
    private static final String LINEUP_UPLOAD_SHARED = "lineup_upload_shared";
    private static final String POLL_ANSWER_IDS = "poll_answer_ids";

    private Settings() {
    }

    /**
     * Uses the application context, so an activity or a service passed in reads and writes the
     * same file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    /**
     * apply queues the disk write and returns at once. A get right after it still sees the new
     * value, because the in-memory copy is updated first.
     */
    private static void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Defaults to "0", the id that marks nobody signed in. The statistics send this value as
     * user_id.
     */
    public static String getUserR(Context context) {
        return get(context, USER_R, "0");
    }

    public static void setUserR(Context context, String userR) {
        set(context, USER_R, userR);
    }

    public static String getToken(Context context) {
        return get(context, TOKEN, "");
    }

    public static void setToken(Context context, String token) {
        set(context, TOKEN, token);
    }

    public static String getUserEmail(Context context) {
        return get(context, USER_EMAIL, "");
    }

    public static void setUserEmail(Context context, String email) {
        set(context, USER_EMAIL, email);
    }

    public static String getUserNick(Context context) {
        return get(context, USER_NICK, "");
    }

    public static void setUserNick(Context context, String nick) {
        set(context, USER_NICK, nick);
    }

    public static String getUserAvatarImageUrl(Context context) {
        return get(context, USER_AVATAR, "");
    }

    public static void setUserAvatarImageUrl(Context context, String url) {
        set(context, USER_AVATAR, url);
    }

    /** "1" while the user's e-mail address waits for confirmation. */
    public static String getNeedConfirm(Context context) {
        return get(context, NEED_CONFIRM, "0");
    }

    public static void setNeedConfirm(Context context, String needConfirm) {
        set(context, NEED_CONFIRM, needConfirm);
    }

    /** "1" while the user has given no e-mail address. */
    public static String getNeedEmail(Context context) {
        return get(context, NEED_EMAIL, "0");
    }

    public static void setNeedEmail(Context context, String needEmail) {
        set(context, NEED_EMAIL, needEmail);
    }

    /** The push token; "0" until one has been received. */
    public static String getRegIdToken(Context context) {
        return get(context, REG_ID_TOKEN, "0");
    }

    public static void setRegIdToken(Context context, String token) {
        set(context, REG_ID_TOKEN, token);
    }

    /** How many times the confirm-email reminder has been shown, as integer text. */
    public static String getRegConfirmMax(Context context) {
        // Callers that count reminders must parse this text, add one and write the number back as
        // a string.
        return get(context, REG_CONFIRM_MAX, "0");
    }

    public static void setRegConfirmMax(Context context, String count) {
        set(context, REG_CONFIRM_MAX, count);
    }

    public static String getGalleryTab(Context context) {
        return get(context, GALLERY_TAB, "0");
    }

    public static void setGalleryTab(Context context, String tab) {
        set(context, GALLERY_TAB, tab);
    }

    /**
     * The only boolean in the file. Reading this key with getString would throw a
     * ClassCastException.
     */
    public static void setLineupUploadShared(Context context, boolean shared) {
        prefs(context).edit().putBoolean(LINEUP_UPLOAD_SHARED, shared).apply();
    }

    /** Poll id to the id of the answer this user gave; never null. */
    public static HashMap<String, String> getPollAnswerIds(Context context) {
        // Gson parses the stored JSON object into a map. With nothing saved, the default "{}"
        // gives an empty map.
        HashMap<String, String> ids = new Gson().fromJson(get(context, POLL_ANSWER_IDS, "{}"),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        // Gson returns null for the text "null", which toJson writes for a null map, so an empty
        // map is returned instead.
        return ids != null ? ids : new HashMap<>();
    }

    /**
     * The whole map is rewritten as one JSON object, so callers read the full map, change it and
     * save it back.
     */
    public static void setPollAnswerIds(Context context, HashMap<String, String> ids) {
        set(context, POLL_ANSWER_IDS, new Gson().toJson(ids));
    }

    /**
     * Signs the user out: every user value is dropped, so getUserR gives "0" again. The device's push
     * token stays.
     */
    public static void clearSettings(Context context) {
        // The token is read first and put back in the same edit. clear always runs before that
        // edit's puts, so a saved token "abc" survives while getUserR falls back to "0".
        String regIdToken = getRegIdToken(context);
        prefs(context).edit().clear().putString(REG_ID_TOKEN, regIdToken).apply();
    }
}
