/*
 * Shows one mixed list of three row kinds: collection tabs (type 30, CollectionRow), face items
 * (type 31, FaceItemRow) and default faces (type 32, FaceDefaultRow), each with its own layout and
 * bind method. The chosen face is not kept here but in MaleFemaleFragment, keyed by face group id.
 * Item and default rows read it back through getSelectedFace on every bind to draw a dark or grey
 * border. Tapping a purchased or default face stores it through addImage, tapping an unpurchased
 * one opens BuyAvatarDialog, and tapping a collection tab asks the fragment to reload items for
 * that collection.
 */
package com.tortavex.oficial.adapters.avatars;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.ViewHolder;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.dialogs.BuyAvatarDialog;
import com.tortavex.oficial.fragments.avatars.MaleFemaleFragment;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;

public class FaceCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Item> mItems = new ArrayList<>();
    private Context context;
    /**
     * Shared by all three row kinds: collection rows use it for their highlight, and taps on face
     * rows overwrite it too. It starts at 0, so the row at position 0 counts as clicked until
     * something is tapped.
     */
    private int clickedPosition = 0;
    private RelativeLayout rlNotification;
    private MaleFemaleFragment maleFemaleFragment;
    /**
     * The tab TextView last drawn highlighted, kept so that a later tap can dim it directly.
     */
    private TextView coloredText =null;

    public FaceCollectionAdapter(Context context, MaleFemaleFragment maleFemaleFragment, RelativeLayout rlNotification) {
        this.context = context;
        this.rlNotification = rlNotification;
        this.maleFemaleFragment = maleFemaleFragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder;

        // The view type comes from getItemViewType, which maps each row's getTypeItem to 30, 31,
        // 32 or -1.
        switch (viewType) {

            case 30:
                view = LayoutInflater.from(context).inflate(R.layout.collection_row_layout,parent,false);

                break;

            case 31:

                view = LayoutInflater.from(context).inflate(R.layout.face_item_layout,parent,false);

                break;

            case 32:

                view = LayoutInflater.from(context).inflate(R.layout.face_default_item_layout,parent,false);

                break;
        }

        viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)){

            case 30:

                bindCollectionRow(holder, position);

                break;

            case 31:

                bindItemRow(holder, position);

                break;

            case 32:

                bindDefaultItemRow(holder,position);

                break;
        }
    }

    /**
     * Every time a default row binds, it recomputes its own highlight from the face the fragment
     * has stored for this row's group.
     */
    private void bindDefaultItemRow(RecyclerView.ViewHolder holder, final int position) {

        View view = holder.itemView;

        final FaceDefaultRow faceItemRow = (FaceDefaultRow) mItems.get(position);

        String defaultFaceId = maleFemaleFragment.getSelectedFace(faceItemRow.getFaceTermGroupId());
        int selectedPosition = -1;

        // A stored value of "0" means no face is stored for this group, so nothing is highlighted.
        if(!defaultFaceId.equals("0")) {

            // Scans every row and keeps the index of the last item or default row whose id equals
            // the stored face; collection rows are skipped. Example: the stored id is "12" and row
            // 4 is a default row with id "12", so selectedPosition becomes 4 and only row 4 gets
            // the dark border.
            for (int i = 0; i < getItemCount(); i++) {

                if (!(getItems().get(i) instanceof FaceDefaultRow)) {

                    if (getItems().get(i) instanceof FaceItemRow) {

                        if (((FaceItemRow) mItems.get(i)).getFaceItem().getIdemId().equals(defaultFaceId)) {
                            FaceItemRow selectedItem = (FaceItemRow) mItems.get(i);
                            selectedPosition = mItems.indexOf(selectedItem);
                        }
                    }

                } else if (((FaceDefaultRow) mItems.get(i)).getFaceItem().getIdemId().equals(defaultFaceId)) {
                    FaceDefaultRow selectedItem = (FaceDefaultRow) mItems.get(i);
                    selectedPosition = mItems.indexOf(selectedItem);
                }
            }
        }else {

            selectedPosition = -1;
        }

        final ImageView image = view.findViewById(R.id.image);

        // The timestamp goes both into the URL, as "?=" followed by the value, and into the Glide
        // signature. A new timestamp therefore changes the cache key and the image is fetched
        // again, while an unchanged one is served from the cache.
        RequestBuilder<Drawable> requestBuilder =
           Glide.with(context)
                   .load(faceItemRow.getFaceItem().getItemUrl() + "?=" + faceItemRow.getFaceItem().getItemUrlTimeStamp())
                   .signature(new ObjectKey(faceItemRow.getFaceItem().getItemUrlTimeStamp()));

        // RESOURCE keeps only the decoded, transformed result in the disk cache, not the original
        // download.
        requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(image);

        view.setBackgroundResource(selectedPosition == position ? R.drawable.rounded_white_bg_dark_border : R.drawable.rounded_white_bg_grey_border);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old and new positions are marked changed before addImage runs; their rebind
                // happens on a later layout pass, by which time the fragment already holds the new
                // face.
                notifyItemChanged(clickedPosition);
                clickedPosition = position;
                notifyItemChanged(clickedPosition);

                maleFemaleFragment.addImage(faceItemRow.getFaceItem(),faceItemRow.getFaceTermGroupId());
            }
        });
    }

    private void bindItemRow(RecyclerView.ViewHolder holder, final int position) {

        View view = holder.itemView;

        FaceItemRow faceItemRow = (FaceItemRow)mItems.get(position);

        ImageView image = view.findViewById(R.id.image);
        TextView text = view.findViewById(R.id.text);
        final TextView price = view.findViewById(R.id.price);
        final TextView purchased = view.findViewById(R.id.purchased);
        RelativeLayout rlBuyPrice = view.findViewById(R.id.rlBuyPrice);

        RequestBuilder<Drawable> requestBuilder =
                Glide.with(context)
                        .load(faceItemRow.getFaceItem().getItemUrl() + "?=" + faceItemRow.getFaceItem().getItemUrlTimeStamp())
                        .signature(new ObjectKey(faceItemRow.getFaceItem().getItemUrlTimeStamp()));

        requestBuilder
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.avatar_placeholder_change)
                .placeholder(R.drawable.avatar_placeholder_change)
                .into(image);

        // The trailing space is part of the displayed price text.
        price.setText(faceItemRow.getFaceItem().getPrice() + " ");

        // Unlike default rows, an item row checks only its own id against the face stored for its
        // group.
        boolean selected = faceItemRow.getFaceItem().getIdemId().equals(maleFemaleFragment.getSelectedFace(faceItemRow.getFaceTermGroupId()));
        view.setBackgroundResource(selected ? R.drawable.rounded_white_bg_dark_border : R.drawable.rounded_white_bg_grey_border);

        if (faceItemRow.getFaceItem().isItemPurchased()) {

            rlBuyPrice.setVisibility(View.INVISIBLE);
            purchased.setVisibility(View.VISIBLE);
            purchased.setText(AppUtil.getTerm("avatar_purchased"));

            view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemChanged(clickedPosition);
                clickedPosition = position;
                notifyItemChanged(clickedPosition);

                maleFemaleFragment.addImage(faceItemRow.getFaceItem(), faceItemRow.getFaceTermGroupId());
                // The full refresh rebinds default rows too, so they recompute their highlight
                // from the face the fragment now holds.
                notifyDataSetChanged();
            }
            });

        } else {

            rlBuyPrice.setVisibility(View.VISIBLE);
            purchased.setVisibility(View.INVISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This branch stores no selection itself; it hands the dialog this adapter,
                    // the fragment, the face item with its group id and header, and
                    // rlNotification.
                    BuyAvatarDialog buyAvatarDialog = new BuyAvatarDialog(context,FaceCollectionAdapter.this, maleFemaleFragment, faceItemRow.getFaceItem(),faceItemRow.getFaceTermGroupId(),faceItemRow.getHeader(),rlNotification);
                    buyAvatarDialog.shoDialog();
                }
            });
        }

    }

    private void bindCollectionRow(RecyclerView.ViewHolder holder, final int position) {

        View view = holder.itemView;

        final CollectionRow collectionRow = (CollectionRow)mItems.get(position);

        final TextView text = view.findViewById(R.id.text);
        text.setText(collectionRow.getText());

        // A tab is drawn highlighted when it sits at clickedPosition, and it is then remembered in
        // coloredText.
        if (clickedPosition == position) {
            text.setTextColor(ContextCompat.getColor(context, R.color.white));
            text.setBackgroundResource(R.drawable.rounded_collection_item_blue);

            coloredText = text;
        } else {
            text.setTextColor(ContextCompat.getColor(context, R.color.avatars_light_gray_text));
            text.setBackgroundResource(0);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Colors change immediately. The full refresh below then redraws every tab from
                // the new clickedPosition, but it runs only when some tab was highlighted before.
                text.setTextColor(ContextCompat.getColor(context,R.color.main_white_color));

                clickedPosition = position;
                if(coloredText!=null) {
                    coloredText.setTextColor(ContextCompat.getColor(context, R.color.main_white_color_transparent_76));
                    coloredText = text;
                    notifyDataSetChanged();
                }

                // The fragment is asked to rebuild the items for this collection whether or not
                // the refresh ran.
                maleFemaleFragment.updateItemsAdapter(collectionRow.getCollectionId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns the live list, so changes made through it skip the adapter's notifications.
     */
    public ArrayList<Item> getItems() {
        return mItems;
    }

    /**
     * Each call triggers a full refresh, so adding n rows one at a time redraws the list n times.
     */
    public void addItem(Item item) {

        mItems.add(item);
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        int typeItem = 0;
            if (mItems.get(position).getTypeItem()== 30){
                typeItem =30;
            } else if (mItems.get(position).getTypeItem() == 31) {
                typeItem =31;
            } else if (mItems.get(position).getTypeItem() == 32) {
                typeItem =32;
            }else {
                // Any other type maps to -1, which the switch in onBindViewHolder leaves unbound.
                typeItem =-1;
            }
        return typeItem;
    }

    /**
     * Clears without notifying; the screen catches up on the next addItem or other notify call.
     */
    public void clearList() {

        if (mItems != null)
            mItems.clear();
    }

}
