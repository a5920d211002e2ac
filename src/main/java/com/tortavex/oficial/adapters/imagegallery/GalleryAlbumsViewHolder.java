/*
 * Fills one album row with three thumbnail slots, a "+N" overlay for images beyond those three,
 * and the album's name and description, each hidden when empty. Thumbnails load through Glide with
 * a timestamp both in the URL and in the cache signature. Tapping the row stores the album in the
 * application-wide store and then hands it to the click callback.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class GalleryAlbumsViewHolder extends RecyclerView.ViewHolder {
    private TextView tvGalleryName;
    private TextView tvGalleryDescription;
    private ImageView ivGalleryImage1, ivGalleryImage2, ivGalleryImage3;
    private TextView tvMoreCount;
    private View viewMoreCount;
    public GalleryAlbumsViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }
    /**
     * Looks up the child views once per holder so later binds reuse them.
     */
    private void initViews(View itemView) {
        tvGalleryName = itemView.findViewById(R.id.tvGalleryName);
        tvGalleryDescription = itemView.findViewById(R.id.tvGalleryDescription);
        ivGalleryImage1 = itemView.findViewById(R.id.ivGalleryImage1);
        ivGalleryImage2 = itemView.findViewById(R.id.ivGalleryImage2);
        ivGalleryImage3 = itemView.findViewById(R.id.ivGalleryImage3);
        tvMoreCount = itemView.findViewById(R.id.tvMoreCount);
        viewMoreCount = itemView.findViewById(R.id.viewMoreCount);
    }
    public void onBind(int position, ArrayList<GalleryDetail> galleryDetails, DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface, Context context) {
        ArrayList<Thumbnail> thumbnails = galleryDetails.get(position).getThumbnails().getThumbnailArrayList();
        ArrayList<ImageView> imgs = new ArrayList<>();
        imgs.add(ivGalleryImage1);
        imgs.add(ivGalleryImage2);
        imgs.add(ivGalleryImage3);
        // Pads the thumbnail list to three entries so the loop below can index slots 0 to 2. For
        // example, a list of one gains two new Thumbnail objects, and a list of three or more is
        // left alone.
        int THREE_SIZE = 3;
        for (int i = 0; i < THREE_SIZE; i++) {
            if (thumbnails.size() < THREE_SIZE) {
                thumbnails.add(new Thumbnail());
            }
        }
        for (int i = 0; i < THREE_SIZE; i++) {
            // Each URL must be non-null because equals is called on it. An empty URL shows the
            // local placeholder. Otherwise the ts value is appended as a query parameter and also
            // used as the Glide signature, so a changed ts gives a new cache key instead of
            // reusing the stored image.
            if(thumbnails.get(i).getUrl().equals("")) {
                Glide.with(context)
                        .load(R.drawable.gallery_placeholder)
                        .centerCrop()
                        .into(imgs.get(i));
            } else {
                Glide.with(context)
                        .load(thumbnails.get(i).getUrl()+"?ts="+thumbnails.get(i).getTs())
                        .placeholder(R.drawable.gallery_placeholder)
                        .error(R.drawable.gallery_placeholder)
                        .centerCrop()
                        .signature(new ObjectKey(thumbnails.get(i).getTs()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgs.get(i));
            }
        }
        // Only images beyond the three slots are counted. For example, 7 images show "+4", while 3
        // or fewer hide both the label and its backing view.
        int more_count = galleryDetails.get(position).getImagesCount();
        if (more_count > THREE_SIZE) {
            tvMoreCount.setText("+"+String.valueOf(more_count - THREE_SIZE));
            tvMoreCount.setVisibility(View.VISIBLE);
            viewMoreCount.setVisibility(View.VISIBLE);
        } else {
            tvMoreCount.setVisibility(View.GONE);
            viewMoreCount.setVisibility(View.GONE);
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
        // The listener uses the position and list passed to this bind. The album is stored under
        // "galleryDetails" before the callback runs, and the callback always receives update type
        // "0".
        itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            MyApplication.getInstance().set("galleryDetails", galleryDetails.get(position));
            downloadUserGalleryPicturesInterface.onGalleryClick(galleryDetails.get(position), position, "0");
        });
    }
}
