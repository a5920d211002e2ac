package com.tortavex.oficial.fragments;

import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;

/**
 * The video stories shown one after another (arguments "object": the stories as JSON, "position": the
 * one tapped). Its pages are written with the video stories job; for now it opens empty.
 */
public class VideoStoriesHolderFragment extends DialogFragment {

    public VideoStoriesHolderFragment(GalleryActionsInterface galleryActionsInterface) {
    }
}
