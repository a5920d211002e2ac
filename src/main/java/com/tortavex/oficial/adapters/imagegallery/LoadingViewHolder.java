/*
 * Wraps the loading item layout as a row with no data; GalleryLineupAdapter creates it for entries
 * of view type 1.
 */
package com.tortavex.oficial.adapters.imagegallery;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.LoadingItemBinding;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(@NonNull LoadingItemBinding loadingItemViewBinding) {
        super(loadingItemViewBinding.getRoot());
    }
}
