/*
 * Lists the podcasts kept in the app-wide store under "podcasts". Each one goes into a
 * PodcastListAdapter row together with its index. When the list is null or empty, the recycler is
 * hidden and the localized no-data text is shown instead. The header's back, avatar and sponsor
 * buttons close the dialog or call MainActivity.
 */
package com.tortavex.oficial.fragments.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.esportsfeatures.network.maindata.podcast.PodcastDetails;
import com.esportsfeatures.util.Util;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.home.PodcastItem;
import com.tortavex.oficial.adapters.podcast.PodcastListAdapter;
import com.tortavex.oficial.databinding.FragmentListPodcastBinding;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;

import java.util.ArrayList;

/**
 * The club's podcasts of the main data ("podcasts"), in the order given; a row opens the podcast. With
 * none, the no-data notice is shown.
 */
public class PodcastListFragment extends DialogFragment {
    private FragmentListPodcastBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListPodcastBinding.inflate(inflater, container, false);
        // The stored value is cast unchecked; any other type fails here with a ClassCastException.
        ArrayList<PodcastDetails> podcasts = (ArrayList<PodcastDetails>) MyApplication.getInstance().get("podcasts");
        if (podcasts == null || podcasts.isEmpty()) {
            binding.recycler.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            binding.tvNoBets.setText(AppUtil.getTerm(AppConstants.no_data));
        } else {
            // The adapter gets this dialog's child fragment manager.
            PodcastListAdapter adapter = new PodcastListAdapter(getChildFragmentManager());
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recycler.setAdapter(adapter);
            for (int i = 0; i < podcasts.size(); i++) {
                // Items are added one at a time with their index, in the stored order.
                adapter.addItem(new PodcastItem(podcasts.get(i), i));
            }
        }

        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            ((MainActivity) requireActivity()).userAddSponsorClick();
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding after the view is gone so the dialog does not hold old views.
        binding = null;
    }
}
