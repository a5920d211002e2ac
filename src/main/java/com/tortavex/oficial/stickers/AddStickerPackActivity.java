package com.tortavex.oficial.stickers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.tortavex.oficial.settings.AppUtil;

/**
 * Base of the sticker screens: hands a pack of the app's provider to WhatsApp, which asks the user to
 * add it.
 */
public class AddStickerPackActivity extends DialogFragment {
    private static final int ADD_PACK = 200;

    @SuppressWarnings("deprecation")
    protected void addStickerPackToWhatsApp(Context context, String identifier, String stickerPackName) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(StickerPackDetailsFragment.EXTRA_STICKER_PACK_ID, identifier);
        intent.putExtra(StickerPackDetailsFragment.EXTRA_STICKER_PACK_AUTHORITY, StickerContentProvider.AUTHORITY);
        intent.putExtra(StickerPackDetailsFragment.EXTRA_STICKER_PACK_NAME, stickerPackName);
        try {
            // For a result: WhatsApp checks that the pack's provider belongs to the calling app.
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, AppUtil.getTerm("sticker_whatsapp_missing"), Toast.LENGTH_LONG).show();
        }
    }
}
