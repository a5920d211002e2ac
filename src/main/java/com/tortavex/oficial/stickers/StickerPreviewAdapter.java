/*
 * Shows one grid cell per sticker of a single pack, each cell loading its image from the
 * provider's asset URI. Tapping a cell opens a details dialog for the whole pack. The pack goes to
 * the dialog as JSON along with a screen key. Taps do nothing when no FragmentManager was given or
 * the login check fails.
 */
package com.tortavex.oficial.stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.settings.AppUtil;
import com.google.gson.Gson;

public class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewViewHolder> {
    private final StickerPack stickerPack;
    private final LayoutInflater layoutInflater;
    private final int errorResource;

    /**
     * Zero turns off the cap in getItemCount; a positive value such as 6 would show at most 6
     * cells.
     */
    private final int cellLimit = 0;
    private WhatsappStickersInterface whatsappStickersInterface;

    private FragmentManager fragmentManager;

    private String key;

    StickerPreviewAdapter(final LayoutInflater layoutInflater, final int errorResource, final StickerPack stickerPack,
                          FragmentManager fragmentManager, String key, WhatsappStickersInterface whatsappStickersInterface) {
        this.layoutInflater = layoutInflater;
        this.errorResource = errorResource;
        this.stickerPack = stickerPack;
        this.fragmentManager = fragmentManager;
        this.key = key;
        this.whatsappStickersInterface = whatsappStickersInterface;
    }

    @Override
    public StickerPreviewViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View itemView = layoutInflater.inflate(R.layout.sticker_image_item, viewGroup, false);
        return new StickerPreviewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StickerPreviewViewHolder stickerPreviewViewHolder, int i) {
        // The error resource is set first, and the sticker image for position i then replaces it.
        stickerPreviewViewHolder.stickerPreviewView.setImageResource(errorResource);

        stickerPreviewViewHolder.stickerPreviewView.setImageURI(StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickerPack.getStickers().get(i).imageFileName));

        // Without a FragmentManager no click listener is set on the cell.
        if (fragmentManager != null) {
            stickerPreviewViewHolder.stickerPreviewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        StickerPackDetailsFragment stickerPackDetailsFragment = new StickerPackDetailsFragment(whatsappStickersInterface);

                        Gson gson = new Gson();
                        // The whole pack, including its sticker list, goes under "sticker", and
                        // the caller's key goes under "screen_key".
                        String stickerJsonString = gson.toJson(stickerPack);

                        final Bundle bundle = new Bundle();
                        bundle.putString("sticker", stickerJsonString);
                        bundle.putString("screen_key", key);

                        stickerPackDetailsFragment.setArguments(bundle);

                        stickerPackDetailsFragment.show(fragmentManager, null);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int maxCount = stickerPack.getStickers().size();
        // With cellLimit at 0 this returns the full sticker count; for example, 12 stickers give
        // 12 cells.
        return cellLimit > 0 ? Math.min(maxCount, cellLimit) : maxCount;
    }
}
