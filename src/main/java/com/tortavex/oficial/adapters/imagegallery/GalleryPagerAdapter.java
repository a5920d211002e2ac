/*
 * Gives ViewPager2 two pages: position 0 is a GalleryImagesFragment and position 1 is a
 * GalleryAlbumsFragment whose arguments carry galleryType "3". FragmentStateAdapter calls
 * createFragment when a page needs a new fragment.
 */
package com.tortavex.oficial.adapters.imagegallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortavex.oficial.fragments.imagegallery.GalleryAlbumsFragment;
import com.tortavex.oficial.fragments.imagegallery.GalleryImagesFragment;

public class GalleryPagerAdapter extends FragmentStateAdapter {
    public GalleryPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // getItemCount is 2, so only positions 0 and 1 are requested and the result is never left
        // null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new GalleryImagesFragment();
                break;
            case 1:
                fragment = new GalleryAlbumsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("galleryType", "3");
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
