/*
 * Shows a list of ArItem entries as tappable logo images and passes the tapped entry's resource id
 * to a fragment's setModel. The adapter is built with one of two fragments. On a click it uses the
 * ArAvatarFragment when one was given, and otherwise the TakeImageFragment. Each row inflates
 * ar_item_layout and shows the item's logo drawable.
 */
package com.tortavex.oficial.adapters.avatars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.fragments.avatars.ArAvatarFragment;
import com.tortavex.oficial.fragments.imagegallery.TakeImageFragment;

import java.util.ArrayList;

public class ArAdapter extends RecyclerView.Adapter<Holder> {

    private ArrayList<ArItem> arItems = new ArrayList<>();
    private Context context;
    private ArAvatarFragment arAvatarFragment;
    private TakeImageFragment takeImageFragment;

    /**
     * Leaves takeImageFragment null, so clicks go to the ArAvatarFragment.
     */
    public ArAdapter(ArrayList<ArItem> arItems, Context context , ArAvatarFragment arAvatarFragment) {
        this.arItems = arItems;
        this.context = context;
        this.arAvatarFragment = arAvatarFragment;
    }

    /**
     * Leaves arAvatarFragment null, which is what makes the click handler fall through to this
     * fragment.
     */
    public ArAdapter(ArrayList<ArItem> arItems, Context context , TakeImageFragment takeImageFragment) {
        this.arItems = arItems;
        this.context = context;
        this.takeImageFragment = takeImageFragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.ar_item_layout, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        View view = holder.itemView;

        ArItem arItem = arItems.get(position);

        ImageView image = view.findViewById(R.id.image);

        // getLogoImage must be a drawable resource id that is valid for this context;
        // ContextCompat resolves it against the current theme.
        image.setImageDrawable(ContextCompat.getDrawable(context,arItem.getLogoImage()));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(arAvatarFragment!=null) {
                    arAvatarFragment.setModel(arItem.getResource());
                }else{
                    takeImageFragment.setModel(arItem.getResource());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arItems.size();
    }

}
