/*
 * Keeps one ordered list of Item rows for a search results tab and maps each row's getTypeItem
 * code to a layout. Rows are only appended with addItem; removeLoading drops the trailing
 * LoadingItem when the next page arrives. onBindViewHolder chooses by the item's class, not its
 * view type. A user row loads a circle-cropped avatar and opens the profile on click, a hashtag
 * row opens a FullSearchDialogFragment for "#tag", and a media row shows the nick, description and
 * thumbnail.
 */
package com.tortavex.oficial.fragments.search.plainsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.databinding.SearchHashtagItemBinding;
import com.tortavex.oficial.databinding.SearchLoadingItemBinding;
import com.tortavex.oficial.databinding.SearchMediaItemBinding;
import com.tortavex.oficial.databinding.SearchUserItemBinding;
import com.tortavex.oficial.fragments.search.fullsearch.FullSearchDialogFragment;
import com.tortavex.oficial.fragments.search.models.LoadingItem;
import com.tortavex.oficial.fragments.search.models.SearchHashtagItem;
import com.tortavex.oficial.fragments.search.models.SearchMedia;
import com.tortavex.oficial.fragments.search.models.SearchMediaItem;
import com.tortavex.oficial.fragments.search.models.SearchUserItem;
import com.tortavex.oficial.fragments.search.models.UserSearch;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a search results tab: users (3000), hashtags (3001), media (3002) and the loading row
 * (3003) at the end while the next page loads. A user opens the profile; a hashtag is searched.
 */
public class PlainSearchAdapter extends RecyclerView.Adapter<Holder> {
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * The adapter owns this list. Each change to it is followed by the matching notify call, so
     * RecyclerView's positions stay in step with the data.
     */
    private final List<Item> items = new ArrayList<>();

    /** The callers pass null for the last two arguments; they are not used. */
    public PlainSearchAdapter(Context context, FragmentManager fragmentManager, Object unused, Object unused2) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void addItem(Item item) {
        items.add(item);
        // The new row is always last, so its position is size - 1.
        notifyItemInserted(items.size() - 1);
    }

    /** Removes the loading row, which is always the last one. */
    public void removeLoading() {
        // The check last >= 0 guards the empty list. If the last row is not a LoadingItem nothing
        // changes, so calling this when no loading row is shown does no harm.
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) instanceof LoadingItem) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own code, and onCreateViewHolder relies on it matching the
        // codes it tests.
        return items.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == 3000) {
            view = SearchUserItemBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == 3001) {
            view = SearchHashtagItemBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == 3002) {
            view = SearchMediaItemBinding.inflate(inflater, parent, false).getRoot();
        } else {
            // Any other code, including the loading row's 3003, gets the loading layout.
            view = SearchLoadingItemBinding.inflate(inflater, parent, false).getRoot();
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = items.get(position);
        // A LoadingItem matches no branch, so its row keeps the layout exactly as inflated.
        if (item instanceof SearchUserItem) {
            UserSearch user = ((SearchUserItem) item).getUsersSearch();
            // bind attaches to the view inflated in onCreateViewHolder rather than inflating a new
            // one.
            SearchUserItemBinding binding = SearchUserItemBinding.bind(holder.itemView);
            binding.tvNick.setText(user.getUserNick());
            // Glide keys the cache on the URL plus the ObjectKey over the avatar timestamp. A new
            // timestamp therefore forces a fresh download, even when the URL is unchanged.
            Glide.with(context).load(user.getAvatarUrl())
                    .signature(new ObjectKey(user.getAvatarTs()))
                    .circleCrop()
                    .placeholder(R.drawable.avatar_placeholder)
                    .into(binding.ivAvatar);
            // The listener is set on every bind and replaces the one left by the row this holder
            // showed before.
            holder.itemView.setOnClickListener(v -> AppUtil.showSelectedUserProfile(user.getUserId(), fragmentManager));
        } else if (item instanceof SearchHashtagItem) {
            // The tag arrives without '#'. The prefixed text is both shown and used as the new
            // search query, so tag "final" searches "#final".
            String tag = "#" + ((SearchHashtagItem) item).getHashtags().getTag();
            SearchHashtagItemBinding.bind(holder.itemView).tvHashtag.setText(tag);
            holder.itemView.setOnClickListener(v -> new FullSearchDialogFragment(tag).show(fragmentManager, "fullSearch"));
        } else if (item instanceof SearchMediaItem) {
            SearchMedia media = ((SearchMediaItem) item).getSearchMedia();
            SearchMediaItemBinding binding = SearchMediaItemBinding.bind(holder.itemView);
            binding.tvNick.setText(media.getUserNick());
            binding.tvDescription.setText(media.getDescription());
            // The thumbnail timestamp works as a cache signature in the same way as the avatar's.
            Glide.with(context).load(media.getThumbUrl())
                    .signature(new ObjectKey(media.getThumbTs()))
                    .into(binding.ivThumb);
        }
    }
}
