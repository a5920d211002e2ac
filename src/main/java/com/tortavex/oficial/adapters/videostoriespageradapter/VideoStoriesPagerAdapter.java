/*
 * Backs a ViewPager2 of story pages, creating one VideoStoriesFragment per HomeNews entry. Each
 * entry is serialized to JSON with Gson and passed in the fragment's arguments under the "object"
 * key. Every fragment also receives a reference to the pager itself.
 */
package com.tortavex.oficial.adapters.videostoriespageradapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.fragments.VideoStoriesFragment;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.google.gson.Gson;

import java.util.ArrayList;

public class VideoStoriesPagerAdapter extends FragmentStateAdapter {


    private ArrayList<HomeNews> homeNewsArrayList;
    private ViewPager2 viewPager2;

    public VideoStoriesPagerAdapter(Fragment fragment, FragmentManager fragmentManager, ArrayList<HomeNews> homeNewsArrayList,
                                    ViewPager2 viewPager2) {
        // The fragments are owned by the given manager but follow the host fragment's lifecycle.
        super(fragmentManager, fragment.getLifecycle());

        this.homeNewsArrayList = homeNewsArrayList;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        VideoStoriesFragment videoStoriesFragment = new VideoStoriesFragment();
        // The pager is set directly on the instance, not through the arguments, so it is not part
        // of the saved argument bundle.
        videoStoriesFragment.setViewPager2(viewPager2);
        Gson gson = new Gson();
        // The item travels as a JSON string; the fragment has to read the "object" key and parse
        // it back into a HomeNews.
        String jsonInString = gson.toJson(homeNewsArrayList.get(position));

        Bundle bundle = new Bundle();
        bundle.putString("object", jsonInString);
        videoStoriesFragment.setArguments(bundle);

        return videoStoriesFragment;
    }

    @Override
    public int getItemCount() {
        return homeNewsArrayList.size();
    }
}
