/*
 * Renders a pack as one row that holds its first three sticker images. For packs with more than
 * three stickers it adds a "+N" overlay counting the rest. Glide loads the images from the same
 * asset URIs the loader builds, showing a placeholder while loading and on error. Tapping the row
 * serializes the pack to JSON and opens the details dialog, as the per-sticker adapter does, when
 * a FragmentManager was supplied and the login check passes.
 */
package com.tortavex.oficial.stickers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tortavex.oficial.R;
import com.tortavex.oficial.settings.AppUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class StickerPreviewMoreAdapter extends RecyclerView.Adapter<StickerPreviewMoreViewHolder> {
    private final StickerPack stickerPack;
    private final LayoutInflater layoutInflater;
    private final int errorResource;

    private Context context;

    private final int cellLimit = 0;

    private WhatsappStickersInterface whatsappStickersInterface;

    private FragmentManager fragmentManager;

    private String key;
    StickerPreviewMoreAdapter(final LayoutInflater layoutInflater, final int errorResource, final StickerPack stickerPack,
                          FragmentManager fragmentManager, String key, Context context,  WhatsappStickersInterface whatsappStickersInterface) {
        this.layoutInflater = layoutInflater;
        this.errorResource = errorResource;
        this.stickerPack = stickerPack;
        this.fragmentManager = fragmentManager;
        this.key = key;
        this.context = context;
        this.whatsappStickersInterface = whatsappStickersInterface;
    }

    @Override
    public StickerPreviewMoreViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
         View itemView = layoutInflater.inflate(R.layout.sticker_more_images_item, viewGroup, false);
        return new StickerPreviewMoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StickerPreviewMoreViewHolder stickerPreviewViewHolder, int i) {
        // Works on a copy so the padding below never changes the pack's own sticker list.
        List<Sticker> stickers = new ArrayList<>(stickerPack.getStickers());

        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(stickerPreviewViewHolder.ivStickerImage1);
        imageViews.add(stickerPreviewViewHolder.ivStickerImage2);
        imageViews.add(stickerPreviewViewHolder.ivStickerImage3);

        // Pad a copy of the pack's stickers with empty stickers so three preview slots can be filled
        for (int j=0; j < 3; j++){
            // Each pass adds at most one filler entry until three are present. For example, a
            // one-sticker pack gets two "EmptySticker" entries, so the loop below can index slots
            // 0 to 2.
            if (stickers.size() < 3){
                stickers.add(new Sticker("EmptySticker", new ArrayList<String>()));
            }
        }

        // Slot j fills the j-th image view. Filler entries resolve to an asset URI for a file
        // named "EmptySticker"; if that cannot be loaded, Glide shows the error placeholder.
        for (int j=0; j < 3; j++){
            if (StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickers.get(j).imageFileName).equals("")) {
                Glide.with(context)
                        .load(R.drawable.gallery_placeholder)
                        .centerCrop()
                        .into(imageViews.get(j));
            } else {
                // RESOURCE caching stores the decoded, cropped image on disk rather than the
                // original source bytes.
                Glide.with(context)
                        .load(StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickers.get(j).imageFileName))
                        .placeholder(R.drawable.gallery_placeholder)
                        .error(R.drawable.gallery_placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageViews.get(j));
            }
        }

        // Counts the real stickers rather than the padded copy, so filler entries never add to the
        // overlay.
        int stickerCount = stickerPack.getStickers().size();

        // Show or hide "+X more" overlay
        if (stickerCount > 3) {
            // For example, a 10-sticker pack shows "+7".
            int remaining = stickerCount - 3;
            stickerPreviewViewHolder.tvMoreCount.setText("+" + remaining);
            stickerPreviewViewHolder.tvMoreCount.setVisibility(View.VISIBLE);
            stickerPreviewViewHolder.viewMoreCount.setVisibility(View.VISIBLE);
        } else {
            // Both views are hidden explicitly so rebinding a pack with three or fewer stickers
            // clears an overlay shown earlier.
            stickerPreviewViewHolder.tvMoreCount.setVisibility(View.GONE);
            stickerPreviewViewHolder.viewMoreCount.setVisibility(View.GONE);
        }

        // The listener sits on the surrounding layout, so a tap anywhere in the row opens the
        // dialog for the whole pack.
        if (fragmentManager != null) {
            stickerPreviewViewHolder.llStickerItems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()){
                        StickerPackDetailsFragment stickerPackDetailsFragment = new StickerPackDetailsFragment(whatsappStickersInterface);

                        Gson gson = new Gson();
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
        // Always one row, because this adapter shows a summary of the pack rather than one cell
        // per sticker.
        return 1;
    }
}
