package com.loginmodule.settings;

import android.content.Context;

import com.esportsfeatures.util.Util;

import java.util.HashMap;

/**
 * Session helpers of the login module.
 */
public final class LoginUtil {
    private LoginUtil() {
    }

    /** Reports how many seconds the user spent in the app before it went to the background. */
    public static void measureTime(Context context, long seconds) {
        HashMap<String, String> params = Util.statParams(context, "session");
        params.put("seconds", String.valueOf(seconds));
        Util.sendStats(params);
    }
}
