/*
 * Feeds a RecyclerView with a gallery's pictures, where each Picture entry's view type picks a
 * picture row, a loading row or a header row. Picture rows receive the action, reaction and zoom
 * callbacks plus the fragment manager when they are created, and the gallery type and flying icon
 * view at each bind. The header row reads its title and description from the Picture at its
 * position. refreshPictures swaps in a new list and notifies RecyclerView of a change at one
 * index.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.GalleryImagesHeaderItemBinding;
import com.tortavex.oficial.databinding.GalleryImagesItemBinding;
import com.tortavex.oficial.databinding.LoadingItemBinding;
import com.tortavex.oficial.interfaces.ReactionsInterface;
import com.tortavex.oficial.interfaces.ZoomImageInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryDetail;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

import java.util.ArrayList;

public class GalleryImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller until refreshPictures replaces it; every row type reads from this
     * list.
     */
    private ArrayList<Picture> pictureArrayList;
    private GalleryActionsInterface galleryActionsInterface;
    private FragmentManager fragmentManager;
    private String galleryType;
    private ReactionsInterface reactionsInterface;
    private ArrayList<GalleryDetail> albumsArrayList;
    private ImageView flyingIcon;
    private ZoomImageInterface zoomImageInterface;

    /**
     * View-type codes matched against Picture view_type values in getItemViewType; the header uses
     * 3.
     */
    private final static int INIT = 0;
    private final static int NEXT = 1;
    private final static int HEADER = 3;
    private final static int CLUB_GALLERY = 2;
    private String clubMorePages;

    public GalleryImagesAdapter(ArrayList<Picture> pictureArrayList, GalleryActionsInterface galleryActionsInterface,
                                FragmentManager fragmentManager,
                                String galleryType, ReactionsInterface reactionsInterface,
                                ArrayList<GalleryDetail> albumsArrayList,
                                ImageView flyingIcon,
                                String clubMorePages,
                                ZoomImageInterface zoomImageInterface) {

        this.pictureArrayList = pictureArrayList;
        this.galleryActionsInterface = galleryActionsInterface;
        this.galleryType = galleryType;
        this.fragmentManager = fragmentManager;
        this.reactionsInterface = reactionsInterface;
        this.albumsArrayList = albumsArrayList;
        this.flyingIcon = flyingIcon;
        this.clubMorePages = clubMorePages;
        this.zoomImageInterface = zoomImageInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every layout is inflated from the parent's context. Types other than 1 and 3, including
        // -1, produce a picture row.
        switch (viewType) {
            case INIT:
                return new GalleryImagesViewHolder(GalleryImagesItemBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        galleryActionsInterface, fragmentManager, reactionsInterface, zoomImageInterface);

            case NEXT:
                return new LoadingViewHolder(LoadingItemBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case HEADER:
                return new GalleryImagesHeaderViewHolder(GalleryImagesHeaderItemBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false));


            default:
                return new GalleryImagesViewHolder(GalleryImagesItemBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        galleryActionsInterface, fragmentManager, reactionsInterface, zoomImageInterface);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case INIT:
                GalleryImagesViewHolder galleryImagesViewHolder = (GalleryImagesViewHolder) holder;
                galleryImagesViewHolder.onBind(pictureArrayList.get(position), holder.itemView.getContext(), galleryType,
                        flyingIcon
                );
                break;

            // The loading row shows nothing position-specific, so its case only casts the holder.
            case NEXT:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder)holder;

                break;

            case HEADER:
                GalleryImagesHeaderViewHolder galleryImagesHeaderViewHolder = (GalleryImagesHeaderViewHolder) holder;
                // The header reuses a Picture entry and reads its name and description as the
                // header text.
                galleryImagesHeaderViewHolder.onBind(pictureArrayList.get(position));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The count includes header and loading entries because they are stored in the same list.
        return pictureArrayList.size();
    }
    @Override
    public int getItemViewType(int index) {
        int type;

        // Maps a Picture's view_type to the codes onCreateViewHolder expects. The values 0, 1 and
        // 3 pass through, and any other value, such as 2, becomes -1.
        switch (pictureArrayList.get(index).getView_type()) {
            case INIT:
                type = 0;
                break;

            case NEXT:
                type = 1;
                break;

            case HEADER:
                type = 3;
                break;

            default:
                type = -1;
        }
        return type;
    }
    /**
     * Replaces the adapter's list reference with pictureArrayList1 before notifying, so
     * RecyclerView checks the notification against the new list's size. With update_type "0", the
     * row at item_position is reported removed and then reinserted; otherwise only an insertion is
     * reported. update_type must not be null.
     */
    public void refreshPictures(String update_type,
                                int itemCount,
                                int item_position,
                                ArrayList<Picture> pictureArrayList1) {
        this.pictureArrayList = pictureArrayList1;

        if (update_type.equals("0")) {
            notifyItemRemoved(item_position);

        }
        notifyItemInserted(item_position);




    }

}
