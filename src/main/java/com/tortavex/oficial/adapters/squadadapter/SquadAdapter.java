/*
 * Feeds a RecyclerView with a mixed list of header, player and staff rows, choosing both layout
 * and binder from the integer each Item returns from getTypeItem. Code 320 rows are HeaderItem,
 * 321 and 322 are PlayerItem, and 323 is ManagerItem; the bind methods cast by this pairing, so a
 * row's code must match its class. Items are appended one at a time through addItem. Tapping a
 * player or staff row opens a detail dialog on the FragmentManager given to the constructor.
 */
package com.tortavex.oficial.adapters.squadadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.adapters.general.Item;

import java.util.ArrayList;

public class SquadAdapter extends RecyclerView.Adapter<Holder> {

    /**
     * The single source for the count, the view type and the binding; every position the bind
     * methods read indexes into this list.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Used to show the detail dialogs; SquadFragment passes its child FragmentManager.
     */
    private FragmentManager fragmentManager;

    public SquadAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        for (int i = 0; i < mItems.size(); i++)
        {

        }

        // Each code that onBindViewHolder handles gets its own layout: header, men, woman and
        // technical.
        if (viewType == 320)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_header, parent, false);
        else if (viewType == 321)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.men_layout, parent, false);
        else if (viewType == 322)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.woman_layout, parent, false);
        else if (viewType == 323)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.technical_layout, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // This dispatches on the same code that created the holder, so a recycled holder always
        // has the layout its binder expects; any other code binds nothing.
        switch (getItemViewType(position)) {
            case 320:
                bindHeader(holder, position);
                break;
            case 321:
                bindMen(holder,position);
                break;
            case 322:
                bindWoman(holder, position);
                break;

            case 323:
                bindManager(holder, position);
                break;

        }
    }

    private void bindManager(Holder holder, int position) {

        View view  = holder.itemView;
        // The cast relies on type 323 rows being ManagerItem, which is how SquadFragment creates
        // them.
        final ManagerItem managerItem = (ManagerItem) mItems.get(position);

        ImageView image = view.findViewById(R.id.image);
        TextView playerName = view.findViewById(R.id.player_name);
        TextView lastName = view.findViewById(R.id.lastName);

        // The ts query and ObjectKey signature make a changed timestamp count as a new image;
        // RESOURCE caches the decoded result. Staff photos use centerCrop, while player photos use
        // fitCenter.
        Glide.with(view.getContext())
                .load(managerItem.getPlayer().getThumbnail() + "?=" + managerItem.getPlayer().getTs())
                .signature(new ObjectKey(managerItem.getPlayer().getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.men_placeholder).error(R.drawable.men_placeholder)
                .centerCrop()
                .into(image);



        // Needs at least two entries: 0 is shown as the first name and 1 as the last name. With
        // fewer entries, both texts stay as inflated or as last bound.
        if (managerItem.getPlayer().getManagerData().size() >= 2)
        {

            playerName.setText(!managerItem.getPlayer().getManagerData().get(0).getValue().equals("")?
                    managerItem.getPlayer().getManagerData().get(0).getValue() : "-");

            lastName.setText(!managerItem.getPlayer().getManagerData().get(1).getValue().equals("")?
                    managerItem.getPlayer().getManagerData().get(1).getValue() : "-");
        }

        // The listener captures this row's item, and rebinding replaces it, so a recycled view
        // opens the dialog for its current row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Staff rows pass the "staff" key and share the "player_details" tag with the
                // player dialogs.
                StaffInfoDialogFragment staffInfoDialogFragment = StaffInfoDialogFragment.newInstance(managerItem.getPlayer(), "staff");
                staffInfoDialogFragment.show(fragmentManager, "player_details");
            }
        });
    }

    private void bindMen(Holder holder, int position) {

        View view  = holder.itemView;
        final PlayerItem playerItem = (PlayerItem) mItems.get(position);

        ImageView image = view.findViewById(R.id.image);
        TextView playerName = view.findViewById(R.id.player_name);
        TextView number = view.findViewById(R.id.number);
        TextView lastName = view.findViewById(R.id.lastName);

        Glide.with(view.getContext())
                .load(playerItem.getPlayer().getThumbnail() + "?=" + playerItem.getPlayer().getTs())
                .signature(new ObjectKey(playerItem.getPlayer().getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.men_placeholder).error(R.drawable.men_placeholder)
                .fitCenter()
                .into(image);



        // Needs three entries: 0 is the number, 1 the first name and 2 the last name, each shown
        // as "-" when empty. The detail dialog reads the number and names of the same list at 3, 4
        // and 5 instead.
        if (playerItem.getPlayer().getPlayerData().size() >= 3)
        {

            playerName.setText(!playerItem.getPlayer().getPlayerData().get(1).getValue().equals("")?
                    playerItem.getPlayer().getPlayerData().get(1).getValue() : "-");

            number.setText(!playerItem.getPlayer().getPlayerData().get(0).getValue().equals("")?
                    playerItem.getPlayer().getPlayerData().get(0).getValue() : "-");

            lastName.setText(!playerItem.getPlayer().getPlayerData().get(2).getValue().equals("")?
                    playerItem.getPlayer().getPlayerData().get(2).getValue() : "-");
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "men" key makes the dialog use the men placeholder.
                PlayerInfoDialogFragment playerInfoDialogFragment = PlayerInfoDialogFragment.newInstance(playerItem.getPlayer(), "men");
                playerInfoDialogFragment.show(fragmentManager, "player_details");

            }
        });
    }

    /**
     * Same as bindMen except for the woman placeholder and the "women" key passed to the dialog.
     */
    private void bindWoman(Holder holder, int position) {

        View view  = holder.itemView;
        final PlayerItem playerItem = (PlayerItem) mItems.get(position);

        ImageView image = view.findViewById(R.id.image);
        TextView playerName = view.findViewById(R.id.player_name);
        TextView number = view.findViewById(R.id.number);
        TextView lastName = view.findViewById(R.id.lastName);

        Glide.with(view.getContext())
                .load(playerItem.getPlayer().getThumbnail() + "?=" + playerItem.getPlayer().getTs())
                .signature(new ObjectKey(playerItem.getPlayer().getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.woman_placeholder).error(R.drawable.woman_placeholder)
                .fitCenter()
                .into(image);



        if (playerItem.getPlayer().getPlayerData().size() >= 3)
        {

            playerName.setText(!playerItem.getPlayer().getPlayerData().get(1).getValue().equals("")?
                    playerItem.getPlayer().getPlayerData().get(1).getValue() : "-");

            number.setText(!playerItem.getPlayer().getPlayerData().get(0).getValue().equals("")?
                    playerItem.getPlayer().getPlayerData().get(0).getValue() : "-");

            lastName.setText(!playerItem.getPlayer().getPlayerData().get(2).getValue().equals("")?
                    playerItem.getPlayer().getPlayerData().get(2).getValue() : "-");
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PlayerInfoDialogFragment playerInfoDialogFragment = PlayerInfoDialogFragment.newInstance(playerItem.getPlayer(), "women");
                playerInfoDialogFragment.show(fragmentManager, "player_details");

            }
        });
    }

    /**
     * Header rows only set their caption and get no click handling.
     */
    private void bindHeader(Holder holder, int position) {

        View view  = holder.itemView;
        final HeaderItem headerItem = (HeaderItem) mItems.get(position);

        TextView headerTxt = view.findViewById(R.id.header_txt);
        headerTxt.setText(headerItem.getHeaderTxt());

    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so headers and rows can appear in any order.
        return mItems.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row on each add; SquadFragment adds items in a
     * loop, so a list of n rows triggers n full refreshes.
     */
    public void addItem(Item item){
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * True when the row at this position carries the header code 320.
     */
    private boolean isHeaderType(int position){
        return mItems.get(position).getTypeItem() == 320;
    }
}
