/*
 * Binds a gallery header row, showing a Picture entry's name and description in the title and
 * description views.
 */
package com.tortavex.oficial.adapters.imagegallery;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.GalleryImagesHeaderItemBinding;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

public class GalleryImagesHeaderViewHolder extends RecyclerView.ViewHolder {
    private GalleryImagesHeaderItemBinding binding;
    public GalleryImagesHeaderViewHolder(@NonNull GalleryImagesHeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    /**
     * Sets both texts on every bind, so a recycled header never keeps the previous entry's title
     * or description.
     */
    public void onBind(Picture pictureArrayList) {
        binding.tvTitle.setText(pictureArrayList.getPictureName());
        binding.tvDescription.setText(pictureArrayList.getDescription());
    }
}
