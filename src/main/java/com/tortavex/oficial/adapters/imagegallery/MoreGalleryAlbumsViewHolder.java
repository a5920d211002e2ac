/*
 * Holds an item view with no binding or click logic of its own; the constructor hands only the
 * view to RecyclerView.ViewHolder and keeps no reference to the interface it receives.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.interfaces.DownloadUserGalleryPicturesInterface;

public class MoreGalleryAlbumsViewHolder extends RecyclerView.ViewHolder {
    public MoreGalleryAlbumsViewHolder(@NonNull View itemView,
                                       DownloadUserGalleryPicturesInterface interfaceObject) {
        super(itemView);
    }
}
