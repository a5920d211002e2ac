/*
 * Fills one fantasy ranking row from a User. Binding first picks the highlight or plain colours,
 * then sets rank, points and nickname. It then loads the avatar with a timestamp-keyed cache,
 * wires the profile click, and last masks the row if the user is on the stored blocked list. Each
 * bind sets every colour, alpha and listener again, because a recycled row may still hold another
 * user's state.
 */
package com.tortavex.oficial.adapters.ranking;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.esportsfeatures.network.onrequest.betting.User;
import com.esportsfeatures.util.SharedSettings;
import com.esportsfeatures.util.Util;

import java.util.HashMap;

public class FantasyRankingViewHolder extends RecyclerView.ViewHolder {

    private TextView tvPosition;
    private TextView tvUsername;
    private TextView tvPoints;
    private ImageView ivUserAvatar;
    private LinearLayout llUsers;
    private FragmentManager fragmentManager;
    private String userId;
    private int usersListSize;



    /**
     * Views are looked up once here rather than on each bind.
     */
    public FantasyRankingViewHolder(View itemView, FragmentManager fragmentManager, String userId, int usersListSize) {
        super(itemView);
        this.fragmentManager=fragmentManager;
        this.userId=userId;
        this.usersListSize=usersListSize;
        initViews(itemView);
    }

    private void initViews(View itemView) {
        tvPosition=itemView.findViewById(R.id.tvPosition);
        tvUsername=itemView.findViewById(R.id.tvUsername);
        tvPoints=itemView.findViewById(R.id.tvPoints);
        ivUserAvatar=itemView.findViewById(R.id.ivUserAvatar);
        llUsers=itemView.findViewById(R.id.llUsers);

    }

    public void onBind(final User user, Context mContext) {
        // A row is highlighted only if it is the current user and the rank is within the list
        // size; for example rn "12" with usersListSize 10 stays plain. A non-numeric rn makes
        // parseInt throw.
        if (user.getUserId().equals(userId) && Integer.parseInt(user.getRn())<=usersListSize){
            llUsers.setBackgroundColor(mContext.getResources().getColor(R.color.main_blue_color));
            tvPosition.setTextColor(mContext.getResources().getColor(R.color.main_white_color));
            tvUsername.setTextColor(mContext.getResources().getColor(R.color.main_white_color));
            tvPoints.setTextColor(mContext.getResources().getColor(R.color.main_white_color));
        }else {
            llUsers.setBackgroundColor(mContext.getResources().getColor(R.color.main_white_color));
            tvPosition.setTextColor(mContext.getResources().getColor(R.color.dark_gray_color));
            tvUsername.setTextColor(mContext.getResources().getColor(R.color.dark_gray_color));
            tvPoints.setTextColor(mContext.getResources().getColor(R.color.dark_gray_color));

        }
        // Rank shows with a trailing dot, so rn "3" reads "3.".
        tvPosition.setText(user.getRn()+".");
        tvPoints.setText(user.getPoints());
        tvUsername.setText(user.getUserNick());



        // The timestamp is added to the URL and also used as the cache signature, so a new
        // avatarTs makes a new cache key and a changed avatar is fetched instead of served from
        // cache; decoded images are cached at 150 by 150.
        Glide.with(mContext)
                .load(user.getAvatarUrl() + "?ts=" + user.getAvatarTs())
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .signature(new ObjectKey(user.getAvatarTs()))
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .override(150, 150).into(ivUserAvatar);


        // Repeated taps are passed to Util.handleMultipleClicks before the profile opens.
        itemView.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            AppUtil.showSelectedUserProfile(user.getUserId(), fragmentManager);
        });
        HashMap<String, String> blockedUserHashMap = SharedSettings.getBlockedUsersIds(mContext);
        // Alpha is reset first, since a recycled row may still be dimmed from a blocked user.
        itemView.setAlpha(1.0F);
        // A null or empty blocked map skips the check, so the row keeps its normal name, avatar
        // and click.
        if (blockedUserHashMap != null && blockedUserHashMap.size()>0){
            if (AppUtil.checkInBlockedIds(blockedUserHashMap,user.getUserId())){
                tvUsername.setText(AppUtil.getTerm(AppConstants.blocked_user));
                itemView.setAlpha(0.6F);
                // Clearing Glide cancels the pending avatar load, so it cannot replace the
                // placeholder afterwards; removing the click listener stops a blocked profile from
                // opening.
                Glide.with(mContext).clear(ivUserAvatar);
                ivUserAvatar.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.avatar_placeholder));
                itemView.setOnClickListener(null);
            }else {
                itemView.setAlpha(1.0F);
            }
        }
    }
}
