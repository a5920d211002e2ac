/*
 * Supplies the three result pages of the search pager from one Search reply, creating the
 * hashtags, users and media fragments at positions 0, 1 and 2. For next-page replies, updateData
 * finds the page fragment already shown and hands it the new batch, so that page appends instead
 * of being rebuilt.
 */
package com.tortavex.oficial.fragments.search.fullsearch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.models.Hashtags;
import com.tortavex.oficial.fragments.search.models.MediaList;
import com.tortavex.oficial.fragments.search.models.Search;
import com.tortavex.oficial.fragments.search.models.UsersSearch;

public class FullSearchPagerAdapter extends FragmentStateAdapter {

    private Hashtags hashtags;
    private UsersSearch usersSearch;
    private Context context;
    /**
     * Must be the manager given to the superclass, as updateData looks pages up in it.
     */
    private FragmentManager fragmentManager;
    private MediaList mediaList;
    private SearchInterface searchInterface;

    public FullSearchPagerAdapter(@NonNull FragmentManager fragmentManager,
                                  @NonNull Lifecycle lifecycle,
                                  Hashtags hashtags, UsersSearch usersSearch, MediaList mediaList, Context context, SearchInterface searchInterface) {
        super(fragmentManager, lifecycle);
        this.hashtags = hashtags;
        this.usersSearch = usersSearch;
        this.mediaList = mediaList;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.searchInterface = searchInterface;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0 -> {
                return new HashtagsFragment(hashtags, context, searchInterface);
            }
            case 1 -> {
                return new UsersFragment(usersSearch, context, searchInterface);
            }
            case 2 -> {
                return new MediaFragment(mediaList, context, searchInterface);
            }
        }

        return null;
    }

    /**
     * Finds the live page by the tag ViewPager2 gives its fragments, "f" plus the item id. With
     * the default ids that is "f0" for hashtags. The fragment's type, not the position, decides
     * which part of the reply is passed on. If the page has no fragment yet, nothing is stored or
     * shown.
     */
    public void updateData(Search search, int position) {
        Fragment fragment1 = fragmentManager.findFragmentByTag("f" + getItemId(position));

        if (fragment1 != null) {
            if (fragment1 instanceof HashtagsFragment) {
                // The stored field is replaced by the latest batch, which createFragment uses if
                // this page is made again.
                hashtags = search.getHashtags();
                ((HashtagsFragment) fragment1).updateData(hashtags);
            } else if (fragment1 instanceof UsersFragment) {
                usersSearch = search.getUsers();
                ((UsersFragment) fragment1).updateData(usersSearch);
            } else if (fragment1 instanceof MediaFragment) {
                mediaList = search.getMediaList();
                ((MediaFragment) fragment1).updateData(mediaList);
            }
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
