/*
 * Full-width dialog that hosts a GalleryImagesFragment in its flGalleryImages container and wires
 * the header: back closes the dialog, and the avatar and sponsor views call into MainActivity. Its
 * own arguments are copied to the child, which therefore shows the chosen album.
 */
package com.tortavex.oficial.fragments.imagegallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentGalleryImagesDialogBinding;

/**
 * One gallery's pictures under the screens' header: the arguments galleryId, galleryName, galleryDesc
 * and galleryType go on to its GalleryImagesFragment.
 */
public class GalleryImagesDialogFragment extends DialogFragment {

    /**
     * Only the type is set here; a caller that also needs the album's id, name and description
     * replaces these arguments with a full bundle.
     */
    public static GalleryImagesDialogFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("galleryType", type);
        GalleryImagesDialogFragment fragment = new GalleryImagesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, or the style has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGalleryImagesDialogBinding binding = FragmentGalleryImagesDialogBinding.inflate(inflater, container, false);
        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });
        // These handlers cast the host to MainActivity, so the dialog has to be shown from that
        // activity.
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });
        // Only on first creation: after recreation the child fragment manager restores the
        // existing child, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            GalleryImagesFragment pictures = new GalleryImagesFragment();
            // A copy of the bundle, so the child's arguments are a separate object from the
            // dialog's.
            pictures.setArguments(new Bundle(requireArguments()));
            getChildFragmentManager().beginTransaction().replace(R.id.flGalleryImages, pictures).commit();
        }
        return binding.getRoot();
    }
}
