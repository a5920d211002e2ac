/*
 * Binds one wallpaper row. It loads the preview with Glide and sets a bottom bar whose icons and
 * cost label show whether the wallpaper is purchased, free or priced. The purchase flag and the
 * price string decide that state, and the same tests decide what the download button does. Clicks
 * go to the WallpapersInterface given at construction.
 */
package com.tortavex.oficial.adapters.wallpapers;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.WallpaperItemsBinding;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.maindata.wallpaper.WallpaperDetails;
import com.esportsfeatures.network.onrequest.wallpapers.WallpapersInterface;

import java.util.ArrayList;

public class WallpapersViewHolder extends RecyclerView.ViewHolder {

    private WallpaperItemsBinding binding;
    private WallpapersInterface wallpapersInterface;

    public WallpapersViewHolder(@NonNull WallpaperItemsBinding binding, WallpapersInterface wallpapersInterface) {
        super(binding.getRoot());
        this.wallpapersInterface = wallpapersInterface;
        this.binding = binding;
    }

    /**
     * Items are looked up by getAdapterPosition, while the position argument is the index that the
     * click callbacks report.
     */
    public void onBind(ArrayList<WallpaperDetails> wallpaperDetails, Context context, int position) {

        // An empty picture URL takes this branch: the preview is requested with the same options
        // as below, the bottom bar is hidden, and no click listeners are attached.
        if (wallpaperDetails.get(getAdapterPosition()).getPicUrl().equals(""))
        {
            // The signature ties the cache to getPicChangeTime, so a new change time forces a
            // fresh load even if the URL stays the same; RESOURCE caches only the decoded,
            // transformed image.
            Glide
                    .with(context)
                    .load(wallpaperDetails.get(getAdapterPosition()).getPicUrl())
                    .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .signature(new ObjectKey(wallpaperDetails.get(getAdapterPosition()).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.wallpaper_placeholder)
                    .error(R.drawable.wallpaper_placeholder).into(binding.ivWallpaperPreview);

            binding.bottom.setVisibility(View.GONE);
        }
        else {

            Glide
                    .with(context)
                    .load(wallpaperDetails.get(getAdapterPosition()).getPicUrl())
                    .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .signature(new ObjectKey(wallpaperDetails.get(getAdapterPosition()).getPicChangeTime()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.wallpaper_placeholder)
                    .error(R.drawable.wallpaper_placeholder).into(binding.ivWallpaperPreview);

            binding.bottom.setVisibility(View.VISIBLE);

            // Purchased takes priority over price: a bought wallpaper shows the purchased label in
            // yellow with no lock, coin or free icon, whatever its price.
            if (wallpaperDetails.get(getAdapterPosition()).isWallpaperPurchased()) {
                binding.ivLockedWallpaper.setVisibility(View.GONE);
                binding.tvWallpaperCost.setText(AppUtil.getTerm("wall_stick_purchased"));
                binding.tvWallpaperCost.setTextColor(context.getResources().getColor(R.color.yellow));
                binding.ivFree.setVisibility(View.GONE);
                binding.ivCoin.setVisibility(View.GONE);
                binding.ivLock.setVisibility(View.GONE);
            } else {

                // A price of "0" or an empty string counts as free; any other string, such as
                // "50", counts as a cost.
                if (wallpaperDetails.get(getAdapterPosition()).getWallpaper_price().equals("0") || wallpaperDetails.get(getAdapterPosition()).getWallpaper_price().equals("")) {
                    binding.ivLockedWallpaper.setVisibility(View.GONE);
                    // In the free state the free icon stands alone: the cost label is hidden even
                    // though its text and color are still set.
                    binding.tvWallpaperCost.setVisibility(View.GONE);
                    binding.tvWallpaperCost.setText(AppUtil.getTerm("wall_stick_free"));
                    binding.tvWallpaperCost.setTextColor(context.getResources().getColor(R.color.main_orange_color));
                    binding.ivFree.setVisibility(View.VISIBLE);
                    binding.ivCoin.setVisibility(View.GONE);
                    binding.ivLock.setVisibility(View.GONE);
                } else {

                    // The raw price string becomes the label, so its format comes straight from
                    // the wallpaper data.
                    binding.tvWallpaperCost.setText(wallpaperDetails.get(getAdapterPosition()).getWallpaper_price());
                    binding.tvWallpaperCost.setTextColor(context.getResources().getColor(R.color.main_white_color));
                    // A paid wallpaper that is not yet purchased gets the locked overlay plus the
                    // coin and lock icons.
                    binding.ivLockedWallpaper.setVisibility(View.VISIBLE);
                    binding.ivFree.setVisibility(View.GONE);
                    binding.ivLockedWallpaper.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.wallpaper_locked_placeholder));
                    binding.ivCoin.setVisibility(View.VISIBLE);
                    binding.ivLock.setVisibility(View.VISIBLE);
                }


            }


            // The clicked item is looked up at click time by the current adapter position, while
            // the reported index is the one captured at bind time.
            binding.ivWallpaperPreview.setOnClickListener(view -> wallpapersInterface.onWallpaperClick(wallpaperDetails.get(getAdapterPosition()),position));

            // Free or purchased wallpapers download directly; paid ones open the wallpaper first
            binding.ivDownload.setOnClickListener(view -> {

                // This is the same free test as the label logic, checked at click time. Example:
                // an unpurchased item priced "0" downloads directly, while one priced "50" opens
                // the wallpaper instead.
                if (wallpaperDetails.get(getAdapterPosition()).isWallpaperPurchased() ||
                        wallpaperDetails.get(getAdapterPosition()).getWallpaper_price().equals("") ||
                        wallpaperDetails.get(getAdapterPosition()).getWallpaper_price().equals("0")) {

                    wallpapersInterface.onDownloadClick(wallpaperDetails.get(getAdapterPosition()));
                } else {
                    wallpapersInterface.onWallpaperClick(wallpaperDetails.get(getAdapterPosition()),position);
                }
            });

        }
    }
}
