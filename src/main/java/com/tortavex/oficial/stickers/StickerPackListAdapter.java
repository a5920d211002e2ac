/*
 * Binds each StickerPack to one list row: publisher, title, a horizontal strip of sticker
 * previews, price or purchase badges, and the add button's look. The current user's purchased ids
 * are read once, in the constructor, from the application-wide store. setAddButtonAppearance
 * compares each pack against them. Tapping the row or its preview strip opens
 * StickerPackDetailsFragment as a dialog, with the pack passed as JSON, but only when AppUtil
 * reports the user as configured and logged in. The add button reacts to taps only for a purchased
 * pack that is not yet whitelisted, and then forwards to OnAddButtonClickedListener.
 */
package com.tortavex.oficial.stickers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.google.gson.Gson;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter that binds the sticker pack list items to the recycler view.
 */
public class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackListItemViewHolder> {

    private List<StickerPack> stickerPacks;//list of sticker packs OBJECTS
    private final OnAddButtonClickedListener onAddButtonClickedListener;//click listener for the add button
    /**
     * Used both by each row's preview adapter and to show the details dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * A snapshot taken at construction. Purchases recorded later reach this adapter only through
     * this list, or through a new adapter.
     */
    private HashMap<String, ArrayList<String>> stickersAllUsers;
    private ArrayList<String> purchasedIds;
    /**
     * Passed on to the preview adapters and to the details fragment as "screen_key".
     */
    private String key = "";
    private WhatsappStickersInterface whatsappStickersInterface;

    /**
     * context is used only to get the current user id for the purchased-list lookup.
     */
    StickerPackListAdapter(List<StickerPack> stickerPackList, OnAddButtonClickedListener onAddButtonClickedListener, FragmentManager fm, String k, Context context, WhatsappStickersInterface whatStickersInterface) {
        stickerPacks = stickerPackList;
        this.onAddButtonClickedListener = onAddButtonClickedListener;
        this.fragmentManager = fm;
        stickersAllUsers = (HashMap<String, ArrayList<String>>) MyApplication.getInstance().get("purchasedWhatsappStickers");
        if(stickersAllUsers!=null) {
            // Stays null when the store has nothing or the user has no entry, and every pack then
            // counts as not purchased.
            purchasedIds = stickersAllUsers.get(Settings.getUserR(context));
        }
        key = k;
        whatsappStickersInterface = whatStickersInterface;
    }

    @NonNull
    @Override
    public StickerPackListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false);
        return new StickerPackListItemViewHolder(itemView);
    }

    @Override

    public void onBindViewHolder(@NonNull StickerPackListItemViewHolder holder, int position) {
        // Each bind builds a new preview adapter and sets new click listeners, so a recycled
        // holder carries nothing over from its previous pack.
        final StickerPack stickerPack = stickerPacks.get(position);
        Context context = holder.publisherView.getContext();
        holder.publisherView.setText(stickerPack.publisher);

        // The preview strip is given the same fragment manager, key and interface, so details
        // opened from it report to the same parent.
        StickerPreviewMoreAdapter stickerPreviewAdapter = new StickerPreviewMoreAdapter(LayoutInflater.from(context), R.drawable.sticker_error, stickerPack, fragmentManager, key, context, whatsappStickersInterface);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(stickerPreviewAdapter);

        // Runs before the free-price check below, which may then override tvPurchased's
        // visibility.
        setAddButtonAppearance(holder.addButton, stickerPack, holder);
        holder.titleView.setText(stickerPack.name);
        // This is an exact string match: "0" hides the purchased label and shows the free icon,
        // while "0.0" takes the else branch.
        if(stickerPack.getStickersCoinsPrice().equals("0")){
            holder.tvPurchased.setVisibility(View.INVISIBLE);
            holder.tvPurchased.setText(AppUtil.getTerm("wall_stick_free"));
            holder.ivFree.setVisibility(View.VISIBLE);
        }else {
            holder.tvPurchased.setText(AppUtil.getTerm("avatar_purchased"));
            holder.ivFree.setVisibility(View.INVISIBLE);
        }

        // The arguments use the "sticker" and "screen_key" names that StickerPackDetailsFragment
        // reads in onCreateView.
        holder.container.setOnClickListener(v -> {
            if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                StickerPackDetailsFragment stickerPackDetailsFragment = new StickerPackDetailsFragment(whatsappStickersInterface);
                String stickersString = new Gson().toJson(stickerPack);
                Bundle bundle = new Bundle();
                bundle.putString("sticker", stickersString);
                bundle.putString("screen_key", key);
                stickerPackDetailsFragment.setArguments(bundle);
                stickerPackDetailsFragment.show(fragmentManager, null);
            }
        });

        

        // Does the same as the row click, for taps on the preview strip itself.
        holder.recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                    StickerPackDetailsFragment stickerPackDetailsFragment = new StickerPackDetailsFragment(whatsappStickersInterface);
                    String stickersString = new Gson().toJson(stickerPack);
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker", stickersString);
                    bundle.putString("screen_key", key);
                    stickerPackDetailsFragment.setArguments(bundle);
                    stickerPackDetailsFragment.show(fragmentManager, null);
                }
            }
        });
    }

    /**
     * Sets the badges and add button for the three cases: purchased, free, and paid but not
     * purchased. A purchased pack gets an active add button unless it is already whitelisted. For
     * example, an unpurchased pack priced "40" shows the coin, a price of "40" and the lock, and
     * its add button is inert.
     */
    private void setAddButtonAppearance(ImageView addButton, StickerPack stickerPack, StickerPackListItemViewHolder holder) {
        boolean isPurchased = false;
        if(purchasedIds!=null && purchasedIds.size()>0){
            for(int i=0;i<purchasedIds.size();i++){
                if(stickerPack.getStickersPackId().equals(purchasedIds.get(i))){
                    isPurchased = true;
                    break;
                }
            }
        }
        if(isPurchased){//already purchased
            holder.ivCoin.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
            holder.tvPurchased.setVisibility(View.VISIBLE);
            holder.ivLock.setVisibility(View.INVISIBLE);
            addButton.setVisibility(View.VISIBLE);
            // Already in WhatsApp: shows the "added" image and removes click handling and the
            // ripple background.
            if (stickerPack.getIsWhitelisted()) {
                addButton.setImageResource(R.drawable.sticker_3rdparty_added);
                addButton.setClickable(false);
                addButton.setOnClickListener(null);
                setBackground(addButton, null);
            } else {
                addButton.setImageResource(R.drawable.sticker_3rdparty_add);
                addButton.setOnClickListener(v -> onAddButtonClickedListener.onAddButtonClicked(stickerPack));
                /* get the selectableItemBackground ripple effect while setting the on click listener */
                TypedValue outValue = new TypedValue();
                // Resolving with resolveRefs set to true yields the resource id of the theme's
                // ripple drawable, which becomes the button background.
                addButton.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                addButton.setBackgroundResource(outValue.resourceId);
            }
        }else {
            addButton.setVisibility(View.VISIBLE);
            // The empty-string test comes first, so "" never reaches parseDouble. Both "" and
            // "0.0" count as free.
            if (stickerPack.getStickersCoinsPrice().equals("") || Double.parseDouble(stickerPack.getStickersCoinsPrice())==0) {//free, just for info
                holder.tvPrice.setVisibility(View.GONE);
                holder.ivCoin.setVisibility(View.GONE);
                holder.ivLock.setVisibility(View.INVISIBLE);
                holder.tvPurchased.setVisibility(View.INVISIBLE);
                holder.tvPurchased.setVisibility(View.VISIBLE);
                if (stickerPack.getIsWhitelisted()) {
                    addButton.setImageResource(R.drawable.sticker_3rdparty_added);
                    addButton.setClickable(false);
                    addButton.setOnClickListener(null);
                    setBackground(addButton, null);
                } else {
                    addButton.setImageResource(R.drawable.sticker_3rdparty_add);
                    addButton.setClickable(false);
                    addButton.setOnClickListener(null);
                    setBackground(addButton, null);
                }
            }else {//paid, not purchased, show price
                if (stickerPack.getIsWhitelisted()) {
                    // Resource id 0 clears the button's image.
                    addButton.setImageResource(0);
                }
                // Rounds to a whole number of coins; for example, "99.5" becomes "100".
                holder.tvPrice.setText(String.valueOf(Math.round(Double.parseDouble(stickerPack.getStickersCoinsPrice()))));
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.ivCoin.setVisibility(View.VISIBLE);
                holder.ivLock.setVisibility(View.VISIBLE);
                holder.tvPurchased.setVisibility(View.INVISIBLE);
                addButton.setClickable(false);
                addButton.setOnClickListener(null);
                setBackground(addButton, null);
            }
        }
    }

    private void setBackground(ImageView addButton, Drawable drawable) {
        addButton.setBackground(drawable);
    }


    @Override
    public int getItemCount() {
        // Assumes stickerPacks is non-null.
        return stickerPacks.size();
    }

    /**
     * Only swaps the list reference. The caller must notify the adapter for the rows to change.
     */
    void setStickerPackList(List<StickerPack> stickerPackList) {
        this.stickerPacks = stickerPackList;
    }

    /**
     * Called with the row's pack when its add button is tapped.
     */
    public interface OnAddButtonClickedListener {
        void onAddButtonClicked(StickerPack stickerPack);
    }
}
