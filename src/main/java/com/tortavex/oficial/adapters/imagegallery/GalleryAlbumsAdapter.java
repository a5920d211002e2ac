/*
 * Feeds a RecyclerView with album rows built from a list of GalleryDetail entries, choosing
 * between a full album row and a trailing row by each entry's view type. The adapter keeps the
 * caller's list and click callback. Album rows get both at bind time, while the trailing row gets
 * the callback when it is created. The caller changes the list and then calls
 * updateGalleryDetailsList so RecyclerView animates the change.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.interfaces.DownloadUserGalleryPicturesInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;

import java.util.ArrayList;

public class GalleryAlbumsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that getItemViewType compares against GalleryDetail view_type values, so the
     * two must agree.
     */
    private static final int INIT = 0;
    private static final int NEXT = 1;
    private ArrayList<GalleryDetail> galleryDetails;
    private Context context;
    private LayoutInflater layoutInflater;
    private DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface;

    public GalleryAlbumsAdapter(ArrayList<GalleryDetail> galleryDetails, Context context, DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface) {
        this.galleryDetails = galleryDetails;
        this.context = context;
        this.downloadUserGalleryPicturesInterface = downloadUserGalleryPicturesInterface;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type, including the -1 from getItemViewType, falls through to a regular album
        // row.
        switch (viewType) {
            case INIT:
                return new GalleryAlbumsViewHolder(layoutInflater.inflate(R.layout.gallery_album_item, parent, false));
            case NEXT:
                return new MoreGalleryAlbumsViewHolder(layoutInflater.inflate(R.layout.gallery_album_next_item, parent, false), downloadUserGalleryPicturesInterface);
            default:
                return new GalleryAlbumsViewHolder(layoutInflater.inflate(R.layout.gallery_album_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case INIT:
                ((GalleryAlbumsViewHolder)holder).onBind(position, galleryDetails, downloadUserGalleryPicturesInterface, context);
                break;
            case NEXT:
                // The trailing row needs no per-position data because its callback was supplied
                // when it was created.
                MoreGalleryAlbumsViewHolder moreGalleryAlbumsViewHolder = (MoreGalleryAlbumsViewHolder)holder;
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        switch (galleryDetails.get(position).getView_type()){
            case INIT:
                type = INIT;
                break;
            case NEXT:
                type = NEXT;
                break;
            default:
                type = -1;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return galleryDetails.size();
    }
    /**
     * When update_type is "0", the row at item_position is reported removed and then inserted, so
     * it is redrawn as a replacement. Any other value reports only an insertion there. update_type
     * must not be null because equals is called on it.
     */
    public void updateGalleryDetailsList(String update_type, int item_position, int position) {
        if (update_type.equals("0")) {
            notifyItemRemoved(item_position);
        }
        notifyItemInserted(item_position);

    }
}
