/*
 * Pages vertically through the list that the parent PhotoAndVideoUserFragment's getVideos returns,
 * so it must be shown from that fragment's child manager. The constructor values are kept in final
 * fields and not in arguments, which is why an instance the system recreates has index 0 and no
 * callback and dismisses itself. The pager opens at index without a scroll animation. Since the
 * list is shared, the pages follow the grid's current order.
 */
package com.tortavex.oficial.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.videos.VideoPagerAdapter;
import com.tortavex.oficial.databinding.FragmentVideoStoriesHolderBinding;

/**
 * The profile's videos, one page each, scrolled up and down from the one tapped; likes go back to the
 * list through galleryActionsInterface.
 */
public class ProfileVideosFragment extends DialogFragment {
    /**
     * Position in the video list at which the pager opens.
     */
    private final int index;
    private final GalleryActionsInterface galleryActionsInterface;

    /** For the system: an instance it recreates has no callback and closes itself in onAttach. */
    public ProfileVideosFragment() {
        this(0, null);
    }

    /**
     * If index falls outside the list, ViewPager2 clamps it to the first or last page.
     */
    public ProfileVideosFragment(int index, GalleryActionsInterface galleryActionsInterface) {
        this.index = index;
        this.galleryActionsInterface = galleryActionsInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (galleryActionsInterface == null) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVideoStoriesHolderBinding binding = FragmentVideoStoriesHolderBinding.inflate(inflater, container, false);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // The adapter is tied to this fragment's lifecycle and child manager and receives the
        // gallery callback, so likes given on a page reach the list.
        binding.viewPager.setAdapter(new VideoPagerAdapter(getLifecycle(), getChildFragmentManager(),
                ((PhotoAndVideoUserFragment) requireParentFragment()).getVideos(), null, galleryActionsInterface, 0, true));
        // false jumps straight to the page without scrolling through the ones before it.
        binding.viewPager.setCurrentItem(index, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
