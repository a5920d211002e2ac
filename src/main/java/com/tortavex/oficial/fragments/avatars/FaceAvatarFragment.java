/*
 * Shows a choice between two faces, with texts taken from the term table. Tapping one replaces
 * this screen in the R.id.fragment_avatar container with MaleFemaleFragment for gender "1" or "2",
 * and the back arrow pops the parent manager's stack.
 */
package com.tortavex.oficial.fragments.avatars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentFaceAvatarBinding;
import com.tortavex.oficial.settings.AppUtil;

/**
 * The face builder's first step: a man's or a woman's face, whose builder opens in its place.
 */
public class FaceAvatarFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFaceAvatarBinding binding = FragmentFaceAvatarBinding.inflate(inflater, container, false);
        binding.headerTxt.setText(AppUtil.getTerm("avatar_face_title"));
        binding.subTxt.setText(AppUtil.getTerm("avatar_face_desc"));
        binding.maleTxt.setText(AppUtil.getTerm("avatar_face_male"));
        binding.femaleTxt.setText(AppUtil.getTerm("avatar_face_female"));
        binding.tvOrText.setText(AppUtil.getTerm("avatar_photo_or"));
        binding.ivBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // The gender codes "1" and "2" reach MaleFemaleFragment unchanged, and its server request
        // sends them as the "gender" field.
        binding.maleLinear.setOnClickListener(v -> open("1"));
        binding.femaleLinear.setOnClickListener(v -> open("2"));
        return binding.getRoot();
    }

    private void open(String gender) {
        // addToBackStack lets back return to this choice from the builder. The same fade pair is
        // given for enter, exit, pop enter and pop exit, so going back fades the same way.
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                .replace(R.id.fragment_avatar, MaleFemaleFragment.newInstance(gender))
                .addToBackStack(null)
                .commit();
    }
}
