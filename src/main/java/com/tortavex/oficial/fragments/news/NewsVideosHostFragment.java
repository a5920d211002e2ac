/*
 * Hosts the news section as two pages in a ViewPager whose pages come from NewsVideosHostAdapter.
 * A TabLayoutMediator links the pager to the tab bar, and each tab gets a localized title by
 * position: "news_tab_news" for page 0 and "news_tab_videos" for every other page.
 */
package com.tortavex.oficial.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tortavex.oficial.adapters.news.NewsVideosHostAdapter;
import com.tortavex.oficial.databinding.FragmentNewsVideosHostBinding;
import com.tortavex.oficial.settings.AppUtil;

/**
 * The news tab: news on the first page, video news with the video stories on the second.
 */
public class NewsVideosHostFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewsVideosHostBinding binding = FragmentNewsVideosHostBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(new NewsVideosHostAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(AppUtil.getTerm(position == 0 ? "news_tab_news" : "news_tab_videos"))).attach();
        return binding.getRoot();
    }
}
