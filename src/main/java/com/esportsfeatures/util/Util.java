package com.esportsfeatures.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.StatsService;
import com.esportsfeatures.network.maindata.homepage.InListNotification;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.loginmodule.settings.Settings;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View helpers and the statistics the app reports to the club's server.
 */
public final class Util {
    private static final long CLICK_BLOCK_MS = 800;

    private Util() {
    }

    /** Blocks repeated taps: the view is disabled and enabled again a moment later. */
    public static void handleMultipleClicks(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), CLICK_BLOCK_MS);
    }

    /**
     * Shows text in a banner across the top of container: it fades in over animMs, stays showMs and is
     * removed again.
     */
    public static void makeNotification(GFMinimalNotificationStyle style, Context context, String text,
                                        RelativeLayout container, int showMs, int animMs) {
        if (container == null) {
            return;
        }
        TextView banner = new TextView(context);
        banner.setText(text);
        banner.setTextColor(Color.WHITE);
        banner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        banner.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        banner.setBackgroundColor(style == GFMinimalNotificationStyle.ERROR ? Color.parseColor("#C62828") : Color.parseColor("#2E7D32"));
        container.addView(banner, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
        banner.setAlpha(0f);
        banner.animate().alpha(1f).setDuration(animMs);
        banner.postDelayed(() -> banner.animate().alpha(0f).setDuration(animMs)
                .withEndAction(() -> container.removeView(banner)), showMs + animMs);
    }

    /** Short form of a count: 999 stays, 1200 gives 1.2K, 1500000 gives 1.5M. */
    public static String formaCounts(String count) {
        long value;
        try {
            value = Long.parseLong(count.trim());
        } catch (NumberFormatException e) {
            return count;
        }
        if (value < 1000) {
            return String.valueOf(value);
        }
        double shown = value < 1000000 ? value / 1000.0 : value / 1000000.0;
        String suffix = value < 1000000 ? "K" : "M";
        String text = String.format(Locale.US, "%.1f", Math.floor(shown * 10) / 10);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + suffix;
    }

    /** True when the text looks like an e-mail address. */
    public static boolean checkRegex(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static void enableView(View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public static void disableView(View view) {
        view.setEnabled(false);
        view.setAlpha(0.5f);
    }

    /** Row height in pixels for a picture of the given size shown across screenWidth. */
    public static int getImageRatio(float height, float width, int screenWidth) {
        return (int) (screenWidth * height / width);
    }

    /**
     * Flies the coin from the view "from" to the point target (screen coordinates, e.g. the header
     * avatar) and hides it there.
     */
    public static void startCoinPointAnimation(ImageView coin, int[] target, View from) {
        int[] start = new int[2];
        from.getLocationOnScreen(start);
        int[] parent = new int[2];
        ((View) coin.getParent()).getLocationOnScreen(parent);
        coin.setX(start[0] - parent[0]);
        coin.setY(start[1] - parent[1]);
        coin.setAlpha(1f);
        coin.setVisibility(View.VISIBLE);
        coin.animate().x(target[0] - parent[0]).y(target[1] - parent[1]).alpha(0.3f).setDuration(800)
                .withEndAction(() -> coin.setVisibility(View.GONE));
    }

    /** Reports that the user opened a screen or did an action, identified by statCode. */
    public static void collectUserStats(Context context, String statCode) {
        HashMap<String, String> params = statParams(context, "user_stat");
        params.put("stat", statCode);
        sendStats(params);
    }

    /** Reports how long a medium was watched or heard. */
    public static void collectMediaDurationStats(Context context, String mediaId, String mediaType, String clicks, String seconds) {
        HashMap<String, String> params = statParams(context, "media_duration");
        params.put("media_id", mediaId);
        params.put("media_type", mediaType);
        params.put("clicks", clicks);
        params.put("seconds", seconds);
        sendStats(params);
    }

    /** Reports a hit (hitType "3" view, "4" click) of a sponsor's banner of the home list. */
    public static void collectSponsorStats(Context context, String bannerId, String bannerPosition, String hitType) {
        HashMap<String, String> params = statParams(context, "sponsor_hit");
        params.put("banner_id", bannerId);
        params.put("banner_position", bannerPosition);
        params.put("hit_type", hitType);
        sendStats(params);
    }

    /** Reports a hit (hitType "3" view) of a banner of the home ad carousel at its campaign position. */
    public static void collectAdvertisingStats(Context context, String positionId, String bannerId, String clicks, String hitType) {
        HashMap<String, String> params = statParams(context, "advertising_hit");
        params.put("position_id", positionId);
        params.put("banner_id", bannerId);
        params.put("clicks", clicks);
        params.put("hit_type", hitType);
        sendStats(params);
    }

    /** The fields every statistic carries. */
    public static HashMap<String, String> statParams(Context context, String action) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "1");
        params.put("action", action);
        params.put("user_id", Settings.getUserR(context));
        return params;
    }

    /** Sends a statistic; the reply is not read. */
    public static void sendStats(HashMap<String, String> params) {
        RetrofitClient.getXmlClient().create(StatsService.class)
                .send(params, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /** Tells the server the new state of an in-list notification: is_showed "1" once the user removed it. */
    public static void editNotification(Context context, InListNotification notification, String isShowed) {
        HashMap<String, String> params = statParams(context, "edit_notification");
        params.put("notification_id", notification.getId());
        params.put("is_showed", isShowed);
        sendStats(params);
    }
}
