/*
 * Provides the two pages of a ViewPager2 hosted in a Fragment. Each page is a new NewsFragment
 * whose arguments carry a "newsType" of 1 or 2, and the fragments' state is managed by
 * FragmentStateAdapter.
 */
package com.tortavex.oficial.adapters.news;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortavex.oficial.fragments.NewsFragment;

public class NewsVideosHostAdapter extends FragmentStateAdapter {

    public NewsVideosHostAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives newsType 1 and position 1 gives newsType 2. getItemCount returns 2, so
        // only these two positions are requested; any other position would get null.
        switch (position) {
            case 0:
                NewsFragment newsFragment = new NewsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("newsType", 1);
                newsFragment.setArguments(bundle);
                return newsFragment;

            case 1:
                NewsFragment videosFragment = new NewsFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("newsType", 2);
                videosFragment.setArguments(bundle2);
                return videosFragment;
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
