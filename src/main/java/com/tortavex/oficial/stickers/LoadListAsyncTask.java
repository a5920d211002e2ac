package com.tortavex.oficial.stickers;

import android.content.Context;
import android.os.AsyncTask;

import com.tortavex.oficial.settings.MyApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads the sticker packs from the app's provider off the main thread, then hands them (or the reason
 * they could not be loaded) to the StickersFragment, if it is still there.
 */
@SuppressWarnings("deprecation")
class LoadListAsyncTask extends AsyncTask<Void, Void, Object> {
    private final WeakReference<StickersFragment> fragment;
    private final Context context;

    LoadListAsyncTask(StickersFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
        this.context = MyApplication.getInstance();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            return StickerPackLoader.fetchStickerPacks(context);
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        StickersFragment stickersFragment = fragment.get();
        if (stickersFragment == null || !stickersFragment.isAdded()) {
            return;
        }
        if (result instanceof String) {
            stickersFragment.showErrorMessage((String) result);
        } else {
            stickersFragment.showStickerPack((ArrayList<StickerPack>) result);
        }
    }
}
