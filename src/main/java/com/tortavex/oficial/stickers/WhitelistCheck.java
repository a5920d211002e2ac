package com.tortavex.oficial.stickers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Asks the installed WhatsApp apps (consumer and business) whether they already have a pack of this
 * app's provider: true when every installed one has it, false when none is installed.
 */
class WhitelistCheck {
    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

    static boolean isWhitelisted(Context context, String identifier) {
        boolean installed = false;
        for (String pkg : WHATSAPP_PACKAGES) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            installed = true;
            Uri uri = new Uri.Builder().scheme("content").authority(pkg + ".provider.sticker_whitelist_check")
                    .appendPath("is_whitelisted").appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                    .appendQueryParameter("identifier", identifier).build();
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor == null || !cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndexOrThrow("result")) != 1) {
                    return false;
                }
            }
        }
        return installed;
    }
}
