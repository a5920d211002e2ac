/*
 * Adapter over a list of GalleryDetail entries, kept by reference and not copied. Each entry's
 * view type picks the row kind: 0 for a gallery card bound by GalleryLineupViewHolder and 1 for a
 * loading row. Card clicks reach DownloadUserGalleryPicturesInterface through the holder. Callers
 * change the list themselves and then report the change through updateGalleryDetailsList.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.LoadingItemBinding;
import com.tortavex.oficial.interfaces.DownloadUserGalleryPicturesInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;

import java.util.ArrayList;

public class GalleryLineupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are also the view_type codes stored on each GalleryDetail.
     */
    private final static int INIT = 0;
    private final static int NEXT = 1;
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<GalleryDetail> galleryDetails;
    private DownloadUserGalleryPicturesInterface downloadUserGalleryPicturesInterface;

    public GalleryLineupAdapter(ArrayList<GalleryDetail> imagesDetailsArrayList, Context context,
                                DownloadUserGalleryPicturesInterface interfaceObject) {
        this.galleryDetails = imagesDetailsArrayList;
        this.context = context;
        downloadUserGalleryPicturesInterface = interfaceObject;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case NEXT:
                vh = new LoadingViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case INIT:
                View v = layoutInflater.inflate(R.layout.gallery_lineup_item, parent, false);
                vh = new GalleryLineupViewHolder(v);
                break;
            default:
                vh = new GalleryLineupViewHolder(layoutInflater.inflate(0, parent, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // Loading rows carry no data, so only cards are bound.
        switch (getItemViewType(position)) {
            case INIT:
                ((GalleryLineupViewHolder) holder).onBind(position,
                        galleryDetails,
                        downloadUserGalleryPicturesInterface,
                        context);
                break;
            case NEXT:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Any view_type other than 0 or 1 maps to -1, which falls into the default branch of
        // onCreateViewHolder.
        switch (galleryDetails.get(position).getView_type()) {
            case INIT:
                viewType = INIT;
                break;
            case NEXT:
                viewType = NEXT;
                break;
            default:
                viewType = -1;
                break;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return galleryDetails.size();
    }

    public void updateGalleryDetailsList(String op, int position, int
            sizeFix) {
        // For op "0" the row at position is reported as removed and then inserted, so RecyclerView
        // drops the old row there and binds the new entry in its place; any other op reports only
        // an insertion. The list must already hold the new entry when this is called.
        if (op.equals("0")) {
            notifyItemRemoved(position);
        }
        notifyItemInserted(position);
    }
}
