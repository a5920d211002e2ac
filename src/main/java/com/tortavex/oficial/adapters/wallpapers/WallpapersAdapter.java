/*
 * Lists wallpapers in a RecyclerView, each row bound by a WallpapersViewHolder built from the
 * wallpaper item layout binding. Every holder gets the shared WallpapersInterface for click
 * callbacks. updateItem swaps in a new list and redraws a single row.
 */
package com.tortavex.oficial.adapters.wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.WallpaperItemsBinding;
import com.esportsfeatures.network.maindata.wallpaper.WallpaperDetails;
import com.esportsfeatures.network.onrequest.wallpapers.WallpapersInterface;

import java.util.ArrayList;

public class WallpapersAdapter extends RecyclerView.Adapter<WallpapersViewHolder> {


    private Context context;
    private ArrayList<WallpaperDetails> wallpaperDetails;
    private WallpapersInterface wallpapersInterface;

    public WallpapersAdapter(ArrayList<WallpaperDetails> wallpaperDetails, Context context, WallpapersInterface wallpapersInterface) {
        this.wallpaperDetails = wallpaperDetails;
        this.context = context;
        this.wallpapersInterface = wallpapersInterface;
    }

    @NonNull
    @Override
    public WallpapersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row view itself, and every holder
        // shares the one callback interface.
        return new WallpapersViewHolder(WallpaperItemsBinding.inflate(LayoutInflater.from(context), parent, false),
                wallpapersInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpapersViewHolder holder, int position) {
        // The whole list is passed rather than one item; the holder looks up its own entry by
        // index.
        holder.onBind(wallpaperDetails, context, position);
    }

    @Override
    public int getItemCount() {
        return wallpaperDetails.size();
    }


    /**
     * Replaces the list reference but redraws only the given row, so the new list must match the
     * old one at every other index. Example: updateItem(3, list) rebinds row 3 alone.
     */
    public void updateItem(int position, ArrayList<WallpaperDetails> wallpaperDetails)
    {
        this.wallpaperDetails = wallpaperDetails;

        notifyItemChanged(position);
    }

    // Each position gets its own view type, so holders are not shared between items
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
