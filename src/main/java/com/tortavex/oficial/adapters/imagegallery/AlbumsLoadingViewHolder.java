/*
 * Holds the root view of an inflated albums-loading layout binding as a RecyclerView row, with no
 * data binding of its own.
 */
package com.tortavex.oficial.adapters.imagegallery;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.AlbumsLoadingItemBinding;

public class AlbumsLoadingViewHolder extends RecyclerView.ViewHolder {
    public AlbumsLoadingViewHolder(@NonNull AlbumsLoadingItemBinding binding) {
        super(binding.getRoot());
    }
}
