/*
 * Shows a growing list of live comments in a RecyclerView, binding each LiveComment into the
 * comment_item layout. Binding loads the poster's avatar with Glide as a cropped circle and sets
 * the nickname and comment after Java-unescaping them. It then checks the user id against the
 * blocked-users map kept in SharedSettings; a match overrides the row with a dimmed placeholder.
 * Rows are only appended through addItem, and each append redraws the whole list.
 */
package com.tortavex.oficial.adapters.livecomments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.general.Holder;
import com.tortavex.oficial.adapters.general.Item;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.util.SharedSettings;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.text.StringEscapeUtils;

public class LiveCommentsAdapter extends RecyclerView.Adapter<Holder> {

    private Context context;
    /**
     * Declared as Item, but onBindViewHolder casts every entry to LiveComment, so only LiveComment
     * instances may be added here.
     */
    private ArrayList<Item> mItems = new ArrayList<>();

    public LiveCommentsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View itemView = holder.itemView;

        LiveComment liveComment = (LiveComment) mItems.get(position);

        ImageView ivUserPhoto = itemView.findViewById(R.id.ivAvatar);
        TextView tvUserNick = itemView.findViewById(R.id.tvUserNick);
        TextView tvComment = itemView.findViewById(R.id.tvCommentValue);

        String url = liveComment.getCommentLiveData().getUserAvatar();
        // Crossfades the image in, crops it to a circle, shows the placeholder while loading and
        // on failure, caches the decoded resource on disk, and requests a 150x150 pixel image.
        Glide.with(context)
                .load(url)
                .transition(new DrawableTransitionOptions()
                        .crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(150, 150)
                .into(ivUserPhoto);

        // unescapeJava turns escape sequences in the payload text into real characters, so a
        // backslash followed by n becomes a line break.
        tvUserNick.setText(StringEscapeUtils.unescapeJava(liveComment.getCommentLiveData().getUserNick()));

        tvComment.setText(StringEscapeUtils.unescapeJava(liveComment.getCommentLiveData().getComment()));

        // Recycled views may still carry the 0.6 alpha of a blocked row they showed before, so
        // full opacity is restored before the blocked check runs.
        itemView.setAlpha(1f);

        // Comments from blocked users are shown dimmed and without content
        HashMap<String, String> mBlockedList = SharedSettings.getBlockedUsersIds(context);
        // A null or empty map skips the lookup, leaving the row as bound above.
        if (mBlockedList != null && mBlockedList.size() > 0) {
            if (AppUtil.checkInBlockedIds(mBlockedList, liveComment.getCommentLiveData().getUserId())) {
                tvUserNick.setText(AppUtil.getTerm(AppConstants.blocked_user));

                itemView.setAlpha(0.6f);
                itemView.setOnClickListener(null);

                // Clearing cancels the avatar request started above, so a load that finishes later
                // cannot replace the placeholder set on the next line.
                Glide.with(context).clear(ivUserPhoto);
                ivUserPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.avatar_placeholder));

                // Blanks the comment text, so nothing the blocked user wrote is shown.
                tvComment.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the new one.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }
}
