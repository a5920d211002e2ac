/*
 * Answers content queries for the sticker packs listed in the assets' contents.json. query turns
 * the parsed list into cursors, either pack rows or the sticker rows of one pack. openFile copies
 * one asset of a pack folder into the cache and returns a read-only descriptor to that copy. The
 * list is parsed on the first query by the synchronized packs() and then kept for the provider's
 * life, so every later query reads the same objects. Insert, delete and update are refused.
 */
package com.tortavex.oficial.stickers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Serves the sticker packs carried in the app's assets (contents.json, one folder per pack) to the
 * app and to WhatsApp: metadata[/identifier], stickers/identifier and stickers_asset/identifier/file.
 */
public class StickerContentProvider extends ContentProvider {
    static final String AUTHORITY = "com.tortavex.oficial.stickers.stickercontentprovider";
    public static final Uri AUTHORITY_URI = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
            .authority(AUTHORITY).appendPath("metadata").build();
    /**
     * Rows in query are positional arrays, so a column added or moved here needs its value at the
     * same index in the addRow call.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "stickers_pack_id", "stickers_coins_price"};

    /**
     * Null until packs() first reads contents.json; read and set only under that method's lock.
     */
    private List<StickerPack> packs;

    @Override
    public boolean onCreate() {
        // Nothing is read here; contents.json is parsed on the first query instead.
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> path = uri.getPathSegments();
        // A URI with no path segments fails at get(0) before reaching any branch.
        if (path.get(0).equals("metadata")) {
            MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
            for (StickerPack p : packs()) {
                // With one segment every pack gets a row; with metadata/id only the pack whose
                // identifier matches, so an unknown id gives an empty cursor rather than an error.
                if (path.size() == 1 || p.identifier.equals(path.get(1))) {
                    // The boolean goes out as 1 or 0, so a pack with avoidCache true reports 1 in
                    // that column.
                    cursor.addRow(new Object[]{p.identifier, p.name, p.publisher, p.trayImageFile,
                            p.androidPlayStoreLink, p.iosAppStoreLink, p.publisherEmail, p.publisherWebsite,
                            p.privacyPolicyWebsite, p.licenseAgreementWebsite, p.imageDataVersion,
                            p.avoidCache ? 1 : 0, p.getStickersPackId(), p.getStickersCoinsPrice()});
                }
            }
            return cursor;
        }
        if (path.get(0).equals("stickers") && path.size() == 2) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
            for (StickerPack p : packs()) {
                // Packs with other identifiers add nothing, so an unknown id yields an empty
                // cursor.
                if (p.identifier.equals(path.get(1))) {
                    for (Sticker sticker : p.getStickers()) {
                        // Emojis travel as one comma-joined string, for example ["a", "b"] becomes
                        // "a,b".
                        cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                    }
                }
            }
            return cursor;
        }
        // Reached by any other first segment, and by stickers with other than exactly one
        // identifier after it.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    /**
     * stickers_asset/identifier/file: the asset file of the pack's folder, served from a fresh copy in
     * the cache (a file of its own, whatever the packaging did to the asset).
     */
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        // Exactly three segments are needed: stickers_asset, the pack identifier and the file
        // name.
        if (path.size() != 3 || !path.get(0).equals("stickers_asset")) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The cache path mirrors the asset path, so stickers_asset/p1/a.webp is copied from asset
        // p1/a.webp to cacheDir/stickers/p1/a.webp.
        File file = new File(getContext().getCacheDir(), "stickers/" + path.get(1) + "/" + path.get(2));
        try (InputStream in = getContext().getAssets().open(path.get(1) + "/" + path.get(2))) {
            // The result of mkdirs is not checked; if the folder is missing, createTempFile fails
            // and that failure lands in the catch below.
            file.getParentFile().mkdirs();
            // Written beside it, then renamed over it: a reader of the former copy keeps reading that.
            File copy = File.createTempFile(path.get(2), null, file.getParentFile());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[16384];
                // Copies in 16 KB chunks until read returns -1 at the end of the asset.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // renameTo signals failure only by returning false, so it is turned into an
            // IOException to be handled like any other copy failure.
            if (!copy.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (IOException e) {
            // Every read, copy or rename failure leaves as FileNotFoundException, the only checked
            // exception openFile declares, without its cause.
            throw new FileNotFoundException("no asset " + uri);
        }
        // The file is opened read-only whatever mode the caller passed.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private synchronized List<StickerPack> packs() {
        // The lock makes concurrent first queries parse contents.json once and see the same list.
        if (packs == null) {
            try (Reader reader = new InputStreamReader(getContext().getAssets().open("contents.json"),
                    StandardCharsets.UTF_8)) {
                // Gson fills StickerPack's fields straight from the JSON names, without the
                // constructor or setStickers, so totalSize is only what the JSON gives, or 0.
                packs = new Gson().fromJson(reader, new TypeToken<List<StickerPack>>() { }.getType());
            } catch (IOException e) {
                // The unchecked exception reaches the query's caller; packs stays null, so the
                // next call reads the file again.
                throw new IllegalStateException("cannot read contents.json", e);
            }
        }
        return packs;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
