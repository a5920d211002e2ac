/*
 * Shows a section header's text with an icon chosen by comparing that text with the translated
 * "game_active" term.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.GamesHeaderItemBinding;
import com.tortavex.oficial.settings.AppUtil;

public class GamesHeaderViewHolder extends RecyclerView.ViewHolder {

    private GamesHeaderItemBinding binding;

    public GamesHeaderViewHolder(GamesHeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(Context context, String headerName) {
        // This is an exact string match: any other header, including a differently cased one, gets
        // the completed icon. headerName must be non-null.
        if(headerName.equals(AppUtil.getTerm("game_active")))
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.games_active_icon));
        else
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.games_completed_icon));
        binding.tvTerm.setText(headerName);

    }

}
