/*
 * Binds a users ranking list where each row shows avatar, rank number, nickname and points. A
 * goblet marks rows whose adapter index is below the given limit. The row whose rank matches the
 * separate RankUserUnique is shown in highlight colours. Rows for blocked users are dimmed, show a
 * blocked-user term, lose their avatar and cannot be tapped. Every view is looked up again and all
 * state is set again on each bind, because rows are recycled.
 */
package com.tortavex.oficial.adapters.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.profile.RankUser;
import com.esportsfeatures.network.profile.RankUserUnique;
import com.esportsfeatures.util.Holder;
import com.esportsfeatures.util.SharedSettings;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class UsersRankingsAdapter extends RecyclerView.Adapter<Holder> {

    private Context context;
    private ArrayList<RankUser> rankUsers;
    /**
     * The ranking of the current user; rows are matched against it by rank string, not by user id.
     */
    private RankUserUnique rankUser;
    private FragmentManager fragmentManager;
    /**
     * Kept as a string and parsed on each bind to decide which rows get a goblet.
     */
    private String limit;

    public UsersRankingsAdapter(Context context, ArrayList<RankUser> rankUsers, RankUserUnique rankUser, FragmentManager fragmentManager, String limit) {
        this.context = context;
        this.rankUsers = rankUsers;
        this.rankUser = rankUser;
        this.fragmentManager = fragmentManager;
        this.limit = limit;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.ranking_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Views are found through findViewById on each bind, because Holder keeps no references to
        // child views.
        View view = holder.itemView;
        final TextView number = view.findViewById(R.id.number);
        final ImageView image = view.findViewById(R.id.avatar_placeholder);
        TextView nickname = view.findViewById(R.id.change_avatar_txt);
        TextView points = view.findViewById(R.id.points);
        ImageView rankTypeReward = view.findViewById(R.id.rankTypeReward);
        ImageView ivGoblet = view.findViewById(R.id.ivGoblet);
        RelativeLayout rankingItem = view.findViewById(R.id.ranking_item);

        // Avatar URL and cache signature both use avatarTs, so a new timestamp makes Glide fetch
        // again instead of using the cached image.
        Glide.with(context)
                .load(rankUsers.get(position).getAvatarUrl() + "?ts=" + rankUsers.get(position).getAvatarTs())
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .signature(new ObjectKey(rankUsers.get(position).getAvatarTs()))
                .circleCrop()
                .placeholder(R.drawable.avatar_placeholder)
                .signature(new ObjectKey(rankUsers.get(position).getAvatarTs()))
                .error(R.drawable.avatar_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(150, 150).into(image);
        number.setText(rankUsers.get(position).getRn());
        nickname.setText(rankUsers.get(position).getUserNick());
        points.setText(rankUsers.get(position).getPoints());
        // Compares the adapter index, not rn: with limit "3", indexes 0, 1 and 2 show the goblet.
        // A non-numeric limit makes parseInt throw.
        if (position<Integer.parseInt(limit))
            ivGoblet.setVisibility(View.VISIBLE);
        else
            ivGoblet.setVisibility(View.GONE);

        // Any row whose rn string equals the current user's rn gets the blue background and white
        // text; all other rows get white with dark gray text.
        if (rankUsers.get(position).getRn().equals(rankUser.getRn())){
            rankingItem.setBackgroundResource(R.color.main_blue_color);
            number.setTextColor(context.getResources().getColor(R.color.main_white_color));
            nickname.setTextColor(context.getResources().getColor(R.color.main_white_color));
            points.setTextColor(context.getResources().getColor(R.color.main_white_color));
        }else {
            rankingItem.setBackgroundResource(R.color.main_white_color);
            number.setTextColor(context.getResources().getColor(R.color.dark_gray_color));
            nickname.setTextColor(context.getResources().getColor(R.color.dark_gray_color));
            points.setTextColor(context.getResources().getColor(R.color.dark_gray_color));
        }

        // The lambda captures the bound position and reads the user id from the list when the row
        // is tapped.
        view.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            AppUtil.showSelectedUserProfile(rankUsers.get(position).getUserId(), fragmentManager);
        });
        HashMap<String, String> blockedUserHashMap = SharedSettings.getBlockedUsersIds(context);
        // Alpha is set on the inner ranking layout, not on the whole row, and reset to 1 so a
        // recycled dimmed row recovers.
        rankingItem.setAlpha(1.0F);
        if (blockedUserHashMap != null && blockedUserHashMap.size()>0){
            if (AppUtil.checkInBlockedIds(blockedUserHashMap,rankUsers.get(position).getUserId())){
                nickname.setText(AppUtil.getTerm(AppConstants.blocked_user));
                // Clearing Glide cancels any pending avatar load before the placeholder is set, so
                // the loaded image cannot replace it.
                Glide.with(context).clear(image);
                image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.avatar_placeholder));
                view.setOnClickListener(null);
                rankingItem.setAlpha(0.6F);
            }else {
                rankingItem.setAlpha(1.0F);
            }

        }
    }

    @Override
    public int getItemCount() {
        return rankUsers.size();
    }
}
