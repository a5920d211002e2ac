/*
 * Loads every sticker pack the app's content provider exposes and checks each one before use.
 * fetchStickerPacks queries the pack rows and copies each into a StickerPack, then rejects
 * duplicate identifiers and an empty result. For each pack it next queries that pack's sticker
 * list, reads every sticker asset in full to record its byte size, and passes the completed pack
 * to StickerPackValidator. Loading failures raised here come out as IllegalStateException. The two
 * URI builders share one authority, and the preview adapters also use the asset URI builder to
 * load images.
 */
package com.tortavex.oficial.stickers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class StickerPackLoader {
    /**
     * Sticker packs are fetched from the sticker content provider
     */
    public static ArrayList<StickerPack> fetchStickerPacks(final Context context) throws IllegalStateException {
        // Queries the provider's root URI with no projection or selection, so every row and column
        // it returns is read; a null cursor means the provider could not be queried, and loading
        // stops.
        final Cursor cursor = context.getContentResolver().query(StickerContentProvider.AUTHORITY_URI, null, null, null, null);
        if (cursor == null) {
            throw new IllegalStateException("could not fetch from content provider, com.tortavex.oficial.stickers.stickercontentprovider");
        }
        // Holds the identifiers seen so far; the first repeat throws, so packs with identifiers
        // "1", "2", "1" fail on the third.
        final HashSet<String> identifierSet = new HashSet<>();
        // All rows are copied into StickerPack objects before the cursor is closed on the next
        // line.
        final ArrayList<StickerPack> stickerPackList = fetchFromContentProvider(cursor);
        cursor.close();
        for (StickerPack stickerPack : stickerPackList) {
            if (identifierSet.contains(stickerPack.identifier)) {
                throw new IllegalStateException("sticker pack identifiers should be unique, there are more than one pack with identifier:" + stickerPack.identifier);
            } else {
                identifierSet.add(stickerPack.identifier);
            }
        }
        // An empty result, including a cursor with no rows, is an error rather than a valid
        // return.
        if (stickerPackList.isEmpty()) {
            throw new IllegalStateException("There should be at least one sticker pack in the app");
        }
        for (StickerPack stickerPack : stickerPackList) {
            // Stickers and their sizes are attached before validation, so the validator receives
            // the pack already filled in.
            stickerPack.setStickers(getStickersForPack(context, stickerPack));
            StickerPackValidator.verifyStickerPackValidity(context, stickerPack);
        }
        return stickerPackList;
    }

    /**
     * Lists the pack's stickers and reads each asset in full only to learn its byte length, which
     * becomes the sticker's size. A missing, unreadable or zero-byte asset stops the whole load
     * with an exception naming the pack and the file.
     */
    private static List<Sticker> getStickersForPack(Context context, StickerPack stickerPack) {
        final List<Sticker> stickers = fetchFromContentProviderForStickers(stickerPack.identifier, context.getContentResolver());
        for (Sticker sticker : stickers) {
            try {
                byte[] byteArray = fetchStickerAsset(stickerPack.identifier, sticker.imageFileName, context.getContentResolver());
                if (byteArray.length <= 0) {
                    throw new IllegalStateException("Asset file is empty, pack: " + stickerPack.name + ", sticker: " + sticker.imageFileName);
                }
                sticker.setSize(byteArray.length);
            } catch (IOException | IllegalArgumentException e) {
                // IOException from the read and IllegalArgumentException are both rewrapped as
                // IllegalStateException, with the original kept as the cause.
                throw new IllegalStateException("Asset file doesn't exist. pack: " + stickerPack.name + ", sticker: " + sticker.imageFileName, e);
            }
        }
        return stickers;
    }

    /**
     * Reads every row into a pack in cursor order, and an empty cursor yields an empty list.
     * getColumnIndexOrThrow makes a missing column throw IllegalArgumentException instead of
     * reading index -1.
     */
    private static ArrayList<StickerPack> fetchFromContentProvider(Cursor cursor) {
        ArrayList<StickerPack> stickerPackList = new ArrayList<>();
        if (!cursor.moveToFirst()) {
            return stickerPackList;
        }
        do {
            String identifier = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_identifier"));
            String name = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_name"));
            String publisher = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher"));
            String trayImage = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_icon"));
            String androidPlayStoreLink = cursor.getString(cursor.getColumnIndexOrThrow("android_play_store_link"));
            String iosAppLink = cursor.getString(cursor.getColumnIndexOrThrow("ios_app_download_link"));
            String publisherEmail = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher_email"));
            String publisherWebsite = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher_website"));
            String privacyPolicyWebsite = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_privacy_policy_website"));
            String licenseAgreementWebsite = cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_license_agreement_website"));
            String imageDataVersion = cursor.getString(cursor.getColumnIndexOrThrow("image_data_version"));
            String stickerPackId = cursor.getString(cursor.getColumnIndexOrThrow("stickers_pack_id"));
            String stickerCoinPrice = cursor.getString(cursor.getColumnIndexOrThrow("stickers_coins_price"));
            boolean wANotifyWebsite = false;
            // The cache flag arrives as a number: any positive value, for example 1, sets it true,
            // while 0 or a negative value leaves it false.
            short avoidCache = cursor.getShort(cursor.getColumnIndexOrThrow("whatsapp_will_not_cache_stickers"));
            if (avoidCache > 0) {
                wANotifyWebsite = true;
            }
            StickerPack stickerPack = new StickerPack(identifier, name, publisher, trayImage, publisherEmail, publisherWebsite,
                    privacyPolicyWebsite, licenseAgreementWebsite, imageDataVersion,
                    wANotifyWebsite, stickerPackId, stickerCoinPrice);
                    
            // The store links are set after construction because the constructor takes no link
            // arguments.
            stickerPack.setAndroidPlayStoreLink(androidPlayStoreLink);
            stickerPack.setIosAppStoreLink(iosAppLink);
            stickerPackList.add(stickerPack);
        } while (cursor.moveToNext());
        return stickerPackList;
    }

    /**
     * Asks the provider for only the file name and emoji columns of one pack's sticker list; a
     * null or empty cursor gives an empty list.
     */
    private static List<Sticker> fetchFromContentProviderForStickers(String identifier, ContentResolver contentResolver) {
        Uri uri = getStickerListUri(identifier);
        String[] projection = {"sticker_file_name", "sticker_emoji"};
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        List<Sticker> stickers = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("sticker_file_name"));
                String emojisConcatenated = cursor.getString(cursor.getColumnIndexOrThrow("sticker_emoji"));
                // Emoji arrive as one comma-joined string, so "a,b" becomes a two-item list.
                stickers.add(new Sticker(name, Arrays.asList(emojisConcatenated.split(","))));
            } while (cursor.moveToNext());
        }
        // Closed after the loop so the cursor is released whether or not it had rows.
        if (cursor != null) {
            cursor.close();
        }
        return stickers;
    }

    /**
     * Opens the asset URI and copies it into memory in 16384-byte chunks until read returns -1.
     * The try-with-resources block closes both streams on success or failure, and a null stream
     * from the resolver becomes an IOException.
     */
    static byte[] fetchStickerAsset(final String identifier, final String name, ContentResolver contentResolver) throws IOException {
        try (InputStream inputStream = contentResolver.openInputStream(getStickerAssetUri(identifier, name));
             ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            if (inputStream == null) {
                throw new IOException("cannot read sticker asset:" + identifier + "/" + name);
            }
            int read;
            byte[] data = new byte[16384];
            while ((read = inputStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, read);
            }
            return buffer.toByteArray();
        }
    }

    private static Uri getStickerListUri(String identifier) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority("com.tortavex.oficial.stickers.stickercontentprovider").appendPath("stickers").appendPath(identifier).build();
    }

    static Uri getStickerAssetUri(String identifier, String stickerName) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority("com.tortavex.oficial.stickers.stickercontentprovider").appendPath("stickers_asset").appendPath(identifier).appendPath(stickerName).build();
    }
}
