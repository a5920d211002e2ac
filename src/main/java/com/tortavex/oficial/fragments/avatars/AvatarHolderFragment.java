/*
 * Shows four ways of making an avatar as pages of a pager: face builder, jersey, selfie and AR.
 * Each page has a key, an image, and a localized title and description. AvatarsPagerAdapter
 * receives this fragment, the items, and both the child and the activity fragment managers.
 * Permission results are passed on to EasyPermissions, which calls back onPermissionsGranted; that
 * callback opens the AR avatar dialog.
 */
package com.tortavex.oficial.fragments.avatars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.esportsfeatures.network.maindata.avatars.AvatarViewPagerItem;
import com.tortavex.oficial.R;
import com.tortavex.oficial.adapters.avatars.AvatarsPagerAdapter;
import com.tortavex.oficial.databinding.FragmentAvatarHolderBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The avatar builder, opened from one's own profile: a page for each way of making the avatar (face,
 * jersey, selfie, AR). The way tapped opens in fragment_avatar; the AR camera opens once the camera may
 * be used (the pager asks for it from here).
 */
public class AvatarHolderFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAvatarHolderBinding binding = FragmentAvatarHolderBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(AppUtil.getTerm("avatar_title"));
        // Back pops this screen off the parent fragment manager's back stack.
        binding.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        ArrayList<AvatarViewPagerItem> items = new ArrayList<>();
        // The first argument is each page's key; titles and descriptions come from AppUtil.getTerm
        // with the keys shown.
        items.add(new AvatarViewPagerItem("avatar_face_builder", R.drawable.avatar_face_builder,
                AppUtil.getTerm("avatar_face_title"), AppUtil.getTerm("avatar_face_desc")));
        items.add(new AvatarViewPagerItem("avatar_jersey", R.drawable.avatar_jersey,
                AppUtil.getTerm("avatar_jersey_title"), AppUtil.getTerm("avatar_jersey_desc")));
        items.add(new AvatarViewPagerItem("avatar_selfie", R.drawable.avatar_selfie,
                AppUtil.getTerm("avatar_photo_title"), AppUtil.getTerm("avatar_photo_desc")));
        items.add(new AvatarViewPagerItem("avatar_AR", R.drawable.avatar_ar,
                AppUtil.getTerm("avatar_ar_title"), AppUtil.getTerm("avatar_ar_desc")));
        binding.viewPager.setAdapter(new AvatarsPagerAdapter(this, items, getChildFragmentManager(),
                requireActivity().getSupportFragmentManager()));
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Any granted request opens the AR dialog, whatever its requestCode, and it is shown on
        // the activity's fragment manager rather than this fragment's child manager.
        new ArAvatarFragment().show(requireActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
