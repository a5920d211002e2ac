/*
 * Binds a section-title row: it sets the title text and chooses the arrow colour by comparing that
 * title with localized terms.
 */
package com.tortavex.oficial.adapters.news;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.NewsTitleItemBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.network.maindata.news.HomeNews;

public class NewsTitleViewHolder extends RecyclerView.ViewHolder {
    private NewsTitleItemBinding binding;

    public NewsTitleViewHolder(NewsTitleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onBind(Context context, HomeNews newsTitle) {
        binding.tvTitle.setText(newsTitle.getNewsTitle());

        // A red arrow marks the latest-video title and a blue arrow the latest-news title. If the
        // title matches neither, setImageResource is not called and the view keeps its previous
        // image.
        if (newsTitle.getNewsTitle().equals(AppUtil.getTerm("home_latest_video")))
            binding.ivArrow.setImageResource(R.drawable.icon_arrow_red);
        if (newsTitle.getNewsTitle().equals(AppUtil.getTerm(AppConstants.home_latest_news)))
            binding.ivArrow.setImageResource(R.drawable.icon_arrow_blue);
    }
}
