/*
 * Renders the jersey layout with the user's nick already in the name field. On save it snapshots
 * the jersey frame into a bitmap and hands it to AvatarUpload as avatar type "3", together with
 * the progress bar and notification layout that the upload reports through.
 */
package com.tortavex.oficial.fragments.avatars;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.loginmodule.settings.Settings;
import com.tortavex.oficial.databinding.FragmentJerseyAvatarBinding;
import com.tortavex.oficial.settings.AppUtil;

/**
 * The jersey avatar: the club's jersey with the name (the nick at first) and the number the user writes
 * on it; save makes it the user's avatar.
 */
public class JerseyAvatarFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJerseyAvatarBinding binding = FragmentJerseyAvatarBinding.inflate(inflater, container, false);
        binding.headerTxt.setText(AppUtil.getTerm("avatar_jersey_title"));
        binding.subTxt.setText(AppUtil.getTerm("avatar_jersey_desc"));
        binding.etName.setHint(AppUtil.getTerm("avatar_jersey_name"));
        binding.etName.setText(Settings.getUserNick(requireContext()));
        binding.save.setText(AppUtil.getTerm("avatar_photo_save"));
        binding.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.save.setOnClickListener(v -> {
            // Clearing focus in the frame drops focus from the name field, so its cursor is not
            // painted into the snapshot.
            binding.flJersey.clearFocus();
            // The bitmap takes the frame's current size, and draw paints the frame with all its
            // children, so the name and number appear exactly as typed.
            Bitmap picture = Bitmap.createBitmap(binding.flJersey.getWidth(), binding.flJersey.getHeight(), Bitmap.Config.ARGB_8888);
            binding.flJersey.draw(new Canvas(picture));
            AvatarUpload.upload(this, picture, "3", binding.progressBar, binding.rlNotification);
        });
        return binding.getRoot();
    }
}
