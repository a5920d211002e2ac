/*
 * Binds one quiz ranking row: position, nickname, points and a circular avatar, with highlight
 * colours for the row of the user being viewed and a dimmed, non-clickable look for blocked users.
 * The constructor fixes which user id counts as highlighted, and onBind repaints every styled
 * property on each call so recycled rows carry nothing over from earlier rows. The blocked-user
 * check runs last, so it overrides the name, avatar and click listener that earlier steps set.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.QuizRankingItemBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.maindata.quizranking.User;
import com.esportsfeatures.util.SharedSettings;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

public class QuizRankingViewHolder extends RecyclerView.ViewHolder {

    private QuizRankingItemBinding binding;
    private FragmentManager fragmentManager;
    private String userId;
    private String selectedUserId;

    /**
     * Upper bound on the rank number that may be highlighted; a matching user whose rank is above
     * it is drawn like any other row.
     */
    private int usersListSize;

    public QuizRankingViewHolder(QuizRankingItemBinding binding,String selectedUserId,FragmentManager fragmentManager,int usersListSize) {
        super(binding.getRoot());
        this.binding = binding;
        this.selectedUserId = selectedUserId;
        this.fragmentManager = fragmentManager;
        this.usersListSize = usersListSize;
        // A non-null selected user id wins; otherwise the highlight follows the user id that
        // Settings returns for this context.
        if (selectedUserId != null) {
            this.userId = selectedUserId;
        }
        else {
            this.userId = Settings.getUserR(binding.getRoot().getContext());
        }
    }

    public void onBind(Context context,User currentData,int position) {

        // Highlight needs both the same user id and a rank no greater than usersListSize. For
        // example, with usersListSize 10 a matching user ranked "12" falls to the else branch. The
        // rank is parsed with Integer.parseInt only after the id matches, thanks to the
        // short-circuit &&, and must then hold a plain integer.
        if (currentData.getUserId().equals(userId) && Integer.parseInt(currentData.getRankNumber()) <= usersListSize) {
            binding.llUsers.setBackgroundColor(context.getResources().getColor(R.color.main_blue_color));
            binding.tvPosition.setTextColor(context.getResources().getColor(R.color.main_white_color));
            binding.tvUsername.setTextColor(context.getResources().getColor(R.color.main_white_color));
            binding.tvPoints.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            binding.llUsers.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            binding.tvPosition.setTextColor(context.getResources().getColor(R.color.dark_gray_color));
            binding.tvUsername.setTextColor(context.getResources().getColor(R.color.dark_gray_color));
            binding.tvPoints.setTextColor(context.getResources().getColor(R.color.dark_gray_color));
        }

        binding.tvUsername.setText(currentData.getUserNick());
        binding.tvPoints.setText(currentData.getPoints());
        // Numbering comes from the adapter position, not from getRankNumber, so position 0 shows
        // "1.".
        binding.tvPosition.setText(String.valueOf(position + 1) + ".");

        // The timestamp goes into both the query string and the cache signature. A new avatarTs
        // therefore fetches and caches a fresh image, while an unchanged one reuses the cached
        // 150x150 circular result.
        Glide.with(context)
                .load(currentData.getAvatarUrl()  + "?ts=" + currentData.getAvatarTs())
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                .apply(new RequestOptions().placeholder(R.drawable.avatar_placeholder).circleCrop())
                .circleCrop()
                .signature(new ObjectKey(currentData.getAvatarTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(150, 150)
                .into(binding.ivUserAvatar);

        // A fresh listener is set on every bind, which also restores clicks on a recycled row that
        // a blocked user had disabled.
        binding.llUsers.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            AppUtil.showSelectedUserProfile(currentData.getUserId(),fragmentManager);
        });

        HashMap<String,String> blockedUserIds = SharedSettings.getBlockedUsersIds(context);
        // Alpha is reset before the check so a row reused after a blocked user is not left dimmed.
        // With no blocked ids stored, the row stays fully opaque.
        binding.llUsers.setAlpha(1f);
        if (blockedUserIds != null && blockedUserIds.size() > 0) {
            boolean userIdBlocked = AppUtil.checkInBlockedIds(blockedUserIds,currentData.getUserId());
            // A blocked row keeps its points and position but loses the nickname, the avatar and
            // the profile click.
            if (userIdBlocked) {
                binding.tvUsername.setText(AppUtil.getTerm(AppConstants.blocked_user));
                binding.llUsers.setAlpha(0.6f);
                // Cancel the pending avatar load so it cannot replace the placeholder
                Glide.with(context).clear(binding.ivUserAvatar);
                binding.ivUserAvatar.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.avatar_placeholder));
                binding.llUsers.setOnClickListener(null);
            }
            else {
                binding.llUsers.setAlpha(1f);
            }
        }
    }
}
