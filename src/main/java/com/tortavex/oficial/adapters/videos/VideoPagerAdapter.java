/*
 * Feeds a ViewPager2 with one VideoFragment per video and drives paging of the video list. When
 * the fragment for the last loaded item is created and pages remain, the adapter asks the supplied
 * UserGalleryVideoInterface for more. The caller then hands back the grown list through
 * updateVideo, which swaps the list and refreshes every item. Each fragment receives the same two
 * interfaces and the profile flag.
 */
package com.tortavex.oficial.adapters.videos;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortavex.oficial.fragments.GalleryVideoFragment;
import com.tortavex.oficial.fragments.videos.VideoFragment;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;

import java.util.ArrayList;

public class VideoPagerAdapter extends FragmentStateAdapter {


    private ArrayList<Video> videosList;
    /**
     * Count of pages still to load; only a value above zero lets createFragment request more.
     */
    private int morePages;
    private UserGalleryVideoInterface userGalleryVideoInterface;
    private GalleryActionsInterface galleryAndNewsItemsActions;
    private Boolean isFromProfile;

    private GalleryVideoFragment galleryVideoFragment;

    public VideoPagerAdapter(Lifecycle lifecycle, FragmentManager fragmentManager, ArrayList<Video> videosList,
                             UserGalleryVideoInterface userGalleryVideoInterface, GalleryActionsInterface galleryAndNewsItemsActions,
                             int morePages, boolean isFromProfile) {
        super(fragmentManager, lifecycle);

        this.videosList = videosList;
        this.userGalleryVideoInterface = userGalleryVideoInterface;
        this.galleryAndNewsItemsActions = galleryAndNewsItemsActions;
        this.morePages = morePages;
        this.isFromProfile = isFromProfile;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Reaching the last loaded video triggers loading of the next page
        if (position == videosList.size() - 1 && morePages > 0) {
           // Example: with 10 videos and morePages 2, creating position 9 calls
           // fetchMoreVideos(9), while creating position 8 does not.
           userGalleryVideoInterface.fetchMoreVideos(position);
        }

        // The position passed along is the item's index in videosList when the fragment is
        // created.
        return VideoFragment.newInstance(videosList.get(position), userGalleryVideoInterface,
                galleryAndNewsItemsActions, position, isFromProfile);
    }

    @Override
    public int getItemCount() {
        return  videosList.size();
    }


    public void updateVideo(ArrayList<Video> videosList, int morePages)
    {
        // Passing -1 keeps the stored page count, so a caller can replace the list without
        // changing the paging state.
        if (morePages != -1)
            this.morePages = morePages;

        this.videosList = videosList;

        // Refreshes all items, since the whole list reference was replaced rather than a single
        // range.
        notifyDataSetChanged();
    }
}
