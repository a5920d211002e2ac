/*
 * Checks one pack in a fixed order: required text fields, the sticker count, then the tray image
 * and each sticker image for byte size and pixel size. It stops at the first broken rule by
 * throwing IllegalStateException with a message naming the pack. Images are fetched through
 * StickerPackLoader.fetchStickerAsset with the context's content resolver, so each check reads the
 * file through the provider.
 */
package com.tortavex.oficial.stickers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;

/**
 * WhatsApp's rules for a pack: identifier, name, publisher and tray image given; 3 to 30 stickers;
 * tray 96x96 up to 50 KB, stickers 512x512 up to 100 KB.
 */
class StickerPackValidator {

    /** Throws IllegalStateException naming the first rule the pack breaks. */
    static void verifyStickerPackValidity(Context context, StickerPack stickerPack) throws IllegalStateException {
        // TextUtils.isEmpty treats null and "" alike, so either one fails.
        if (TextUtils.isEmpty(stickerPack.identifier) || TextUtils.isEmpty(stickerPack.name)
                || TextUtils.isEmpty(stickerPack.publisher) || TextUtils.isEmpty(stickerPack.trayImageFile)) {
            throw new IllegalStateException("identifier, name, publisher and tray image are required, pack: "
                    + stickerPack.identifier);
        }
        int count = stickerPack.getStickers().size();
        // Both bounds are inclusive: 3 and 30 pass, while 2 and 31 fail.
        if (count < 3 || count > 30) {
            throw new IllegalStateException("a pack holds 3 to 30 stickers, pack " + stickerPack.identifier + " has " + count);
        }
        // The tray is checked before any sticker, so a bad tray is reported even when stickers are
        // also bad.
        checkImage(context, stickerPack, stickerPack.trayImageFile, 96, 50 * 1024);
        for (Sticker sticker : stickerPack.getStickers()) {
            checkImage(context, stickerPack, sticker.imageFileName, 512, 100 * 1024);
        }
    }

    private static void checkImage(Context context, StickerPack stickerPack, String file, int side, int maxBytes) {
        byte[] bytes;
        try {
            bytes = StickerPackLoader.fetchStickerAsset(stickerPack.identifier, file, context.getContentResolver());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + stickerPack.identifier + "/" + file, e);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only width and height are read and no bitmap is allocated; bytes that cannot be decoded
        // leave them at -1, which fails the size test.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // For a sticker the limit is 102400 bytes, so a 512x512 file of 102401 bytes fails. The
        // message shows the limit divided down to whole KB.
        if (bytes.length > maxBytes || options.outWidth != side || options.outHeight != side) {
            throw new IllegalStateException(stickerPack.identifier + "/" + file + " must be " + side + "x" + side
                    + " and at most " + maxBytes / 1024 + " KB");
        }
    }
}
