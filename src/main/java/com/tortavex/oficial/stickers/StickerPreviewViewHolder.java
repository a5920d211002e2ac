/*
 * Keeps the Fresco drawee view for one sticker cell, looked up once by ID so StickerPreviewAdapter
 * can set its image on each bind.
 */
package com.tortavex.oficial.stickers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StickerPreviewViewHolder extends RecyclerView.ViewHolder{
    final SimpleDraweeView stickerPreviewView;

    StickerPreviewViewHolder(final View itemView) {
        super(itemView);
        stickerPreviewView = itemView.findViewById(R.id.sticker_preview);
    }
}
