/*
 * Shows one gallery as a card with its name, description, up to three thumbnails, and a "+N"
 * overlay for pictures beyond those. onBind fills each of the three image slots either from a
 * thumbnail or with the placeholder, so no image from the holder's previous item stays visible. A
 * click stores the GalleryDetail in MyApplication under "galleryDetails" and passes it, its
 * position and "0" to onGalleryClick.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.interfaces.DownloadUserGalleryPicturesInterface;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.galleriesbypageid.Thumbnail;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;

public class GalleryLineupViewHolder extends RecyclerView.ViewHolder {
    private TextView tvGalleryName, tvGalleryDescription, tvMoreCount;
    private ImageView ivGalleryImage1, ivGalleryImage2, ivGalleryImage3;
    private View overlayView;

    public GalleryLineupViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void initViews(View itemView) {
        tvGalleryName = itemView.findViewById(R.id.tvGalleryName);
        tvGalleryDescription = itemView.findViewById(R.id.tvGalleryDescription);

        ivGalleryImage1 = itemView.findViewById(R.id.ivGalleryImage1);
        ivGalleryImage2 = itemView.findViewById(R.id.ivGalleryImage2);
        ivGalleryImage3 = itemView.findViewById(R.id.ivGalleryImage3);

        tvMoreCount = itemView.findViewById(R.id.tvMoreCount);
        overlayView = itemView.findViewById(R.id.overlayView);
    }

    public void onBind(int position, ArrayList<GalleryDetail> galleryDetails,
                       DownloadUserGalleryPicturesInterface interfaceObject, Context context) {
        ArrayList<Thumbnail> thumbnails =
                galleryDetails.get(position).getThumbnails().getThumbnailArrayList();
        ArrayList<ImageView> imageViewArrayList = new ArrayList<>();
        imageViewArrayList.add(ivGalleryImage1);
        imageViewArrayList.add(ivGalleryImage2);
        imageViewArrayList.add(ivGalleryImage3);

        // An empty list gets one default Thumbnail so the first slot still goes through the loop;
        // this adds to the GalleryDetail's own list, so it holds that entry on later binds too.
        if (thumbnails.size() == 0) {
            thumbnails.add(new Thumbnail());
        }

        for (int i = 0; i < thumbnails.size(); i++) {
            // Only three image views exist; further thumbnails are skipped.
            if (i > 2) break;

            // Clearing cancels any Glide load still pending for this recycled view, which could
            // otherwise land over the placeholder.
            if (thumbnails.get(i).getUrl().equals("")) {
                Glide.with(context).clear(imageViewArrayList.get(i));
                imageViewArrayList.get(i).setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.gallery_placeholder));
            } else {
                // The timestamp is in both the query and the signature, so a new ts forces a fresh
                // load instead of a cache hit.
                Glide.with(context)
                        .load(thumbnails.get(i).getUrl() + "?ts=" + thumbnails.get(i).getTs())
                        .placeholder(R.drawable.gallery_placeholder)
                        .error(R.drawable.gallery_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(thumbnails.get(i).getTs()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageViewArrayList.get(i));
            }
        }
        // Slots past the last thumbnail get the placeholder; with two thumbnails only the third
        // slot is reset here.
        for (int i = thumbnails.size(); i < imageViewArrayList.size(); i++) {
            Glide.with(context).clear(imageViewArrayList.get(i));
            imageViewArrayList.get(i).setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.gallery_placeholder));
        }

        // Counted against the three slots: a gallery of 7 images shows "+4", and one of 3 or fewer
        // hides both the count and the overlay.
        int moreItemsCount = galleryDetails.get(position).getImagesCount() - imageViewArrayList.size();
        if (moreItemsCount > 0) {
            tvMoreCount.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.VISIBLE);
            tvMoreCount.setText(String.format("+%d", moreItemsCount));
        } else {
            tvMoreCount.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
        }
        if (galleryDetails.get(position).getGalleryName().equals("")) {
            tvGalleryName.setVisibility(View.GONE);
        } else {
            tvGalleryName.setVisibility(View.VISIBLE);
            tvGalleryName.setText(galleryDetails.get(position).getGalleryName());
        }
        if (galleryDetails.get(position).getGallery_description().equals("")) {
            tvGalleryDescription.setVisibility(View.GONE);
        } else {
            tvGalleryDescription.setVisibility(View.VISIBLE);
            tvGalleryDescription.setText(galleryDetails.get(position).getGallery_description());
        }

        // The position used here is the one passed at bind time.
        itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            // Stored before the callback, so it is already in MyApplication when onGalleryClick
            // runs.
            MyApplication.getInstance().set("galleryDetails", galleryDetails.get(position));
            interfaceObject.onGalleryClick(galleryDetails.get(position), position, "0");
        });
    }
}
