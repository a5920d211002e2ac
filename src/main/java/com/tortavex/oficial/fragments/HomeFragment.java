package com.tortavex.oficial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortavex.oficial.databinding.FragmentHomeBinding;

/**
 * The home tab: the feed of the club's news, matches, games and media built from the main data.
 */
public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    /** Shows the main data again after a screen changed it, e.g. a poll or survey answered. */
    public void refreshData() {
        if (binding.rvHome.getAdapter() != null) {
            binding.rvHome.getAdapter().notifyDataSetChanged();
        }
    }
}
