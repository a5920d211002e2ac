/*
 * Holds the views of the three-image row that StickerPreviewMoreAdapter binds: three sticker image
 * slots, the "+N" text with its backing overlay view, and the clickable container. Each view is
 * looked up once by ID when the holder is created, so every bind reuses it.
 */
package com.tortavex.oficial.stickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;

public class StickerPreviewMoreViewHolder extends RecyclerView.ViewHolder {
    final ImageView ivStickerImage1;
    final ImageView ivStickerImage2;
    final ImageView ivStickerImage3;
    final TextView tvMoreCount;
    final View viewMoreCount;
    final LinearLayout llStickerItems;
    StickerPreviewMoreViewHolder(final View itemView) {
        super(itemView);
        ivStickerImage1 = itemView.findViewById(R.id.ivStickerImage1);
        ivStickerImage2 = itemView.findViewById(R.id.ivStickerImage2);
        ivStickerImage3 = itemView.findViewById(R.id.ivStickerImage3);
        tvMoreCount = itemView.findViewById(R.id.tvMoreCount);
        viewMoreCount = itemView.findViewById(R.id.viewMoreCount);
        llStickerItems = itemView.findViewById(R.id.llStickerItems);
    }
}
