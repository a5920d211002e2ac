/*
 * Caches the views of one sticker-pack list row, looking them up once when the holder is created,
 * so that StickerPackListAdapter.onBindViewHolder can set them directly. The row's root view
 * itself serves as container.
 */
package com.tortavex.oficial.stickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;

public class StickerPackListItemViewHolder extends RecyclerView.ViewHolder {

    final View container;
    final TextView titleView;
    final TextView publisherView;
    final ImageView addButton;
    /**
     * Public, unlike the other fields, so code outside this package can reach the preview strip.
     */
    public final RecyclerView recyclerView;
    final RelativeLayout llPrice;
    final TextView tvPrice;
    final ImageView ivCoin;
    final TextView tvPurchased;
    final ImageView ivLock;
    final ImageView ivFree;

    StickerPackListItemViewHolder(View itemView) {
        super(itemView);
        // The whole row is the click target that the adapter uses to open the details dialog.
        container = itemView;
        titleView = itemView.findViewById(R.id.sticker_pack_title);
        publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        addButton = itemView.findViewById(R.id.add_button_on_list);
        recyclerView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
        llPrice = itemView.findViewById(R.id.llPrice);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        ivCoin = itemView.findViewById(R.id.ivCoin);
        tvPurchased = itemView.findViewById(R.id.tvPurchased);
        ivLock = itemView.findViewById(R.id.ivLock);
        ivFree = itemView.findViewById(R.id.ivFree);
    }
}
