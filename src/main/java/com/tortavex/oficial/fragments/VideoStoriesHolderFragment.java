/*
 * A full-width dialog that holds a ViewPager2 of video story pages. The story list is parsed from
 * the "object" argument and handed, with the pager itself, to VideoStoriesPagerAdapter. The pager
 * then jumps without animation to the "position" argument, and a close button dismisses the
 * dialog. The entry animation is applied in onStart, once the dialog window exists.
 */
package com.tortavex.oficial.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.videostoriespageradapter.VideoStoriesPagerAdapter;
import com.tortavex.oficial.databinding.FragmentVideoStoriesHolderBinding;

import java.util.ArrayList;

/**
 * The video stories shown one after another (arguments "object": the stories as JSON, "position": the
 * one tapped, shown first).
 */
public class VideoStoriesHolderFragment extends DialogFragment {

    public VideoStoriesHolderFragment() {
    }

    public VideoStoriesHolderFragment(GalleryActionsInterface galleryActionsInterface) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and the animation
        // step is then skipped.
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVideoStoriesHolderBinding binding = FragmentVideoStoriesHolderBinding.inflate(inflater, container, false);
        ArrayList<HomeNews> stories = new Gson().fromJson(requireArguments().getString("object"),
                new TypeToken<ArrayList<HomeNews>>() { }.getType());
        // The pager is passed in so that each story page can move it on when its video ends.
        binding.viewPager.setAdapter(new VideoStoriesPagerAdapter(this, getChildFragmentManager(), stories, binding.viewPager));
        // Passing false jumps straight to the tapped story; a missing "position" reads as 0, the
        // first story.
        binding.viewPager.setCurrentItem(requireArguments().getInt("position"), false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
