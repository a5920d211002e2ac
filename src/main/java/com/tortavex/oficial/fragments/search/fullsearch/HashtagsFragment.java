/*
 * Hashtag results page that lists the first batch of a search and asks the host for further
 * batches when scrolled to its end. A loading row is shown while a request runs. The host hands
 * the next batch back through updateData, which appends it. isLoading, haveMorePages and
 * resultsReceived together decide when another request may be sent and where to scroll.
 */
package com.tortavex.oficial.fragments.search.fullsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.HashtagsFragmentBinding;
import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.models.Hashtags;
import com.tortavex.oficial.fragments.search.models.LoadingItem;
import com.tortavex.oficial.fragments.search.models.SearchHashtagItem;
import com.tortavex.oficial.fragments.search.plainsearch.PlainSearchAdapter;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.util.Util;

public class HashtagsFragment extends Fragment {

    private HashtagsFragmentBinding binding;
    private Hashtags hashtags;
    private Context context;
    private PlainSearchAdapter plainSearchAdapter;
    private SearchInterface searchInterface;
    /**
     * True from sending a next-page request until updateData receives its reply, blocking further
     * requests meanwhile.
     */
    private boolean isLoading = false;
    /**
     * Count of result rows shown. It is also the index the loading row takes and the scroll
     * target.
     */
    private int resultsReceived = 0;
    private boolean haveMorePages = false;

    /**
     * Constructor used on recreation; data, context and callback stay null.
     */
    public HashtagsFragment() {
        this(null, null, null);
    }

    public HashtagsFragment(Hashtags hashtags, Context context, SearchInterface searchInterface) {
        this.hashtags = hashtags;
        this.context = context;
        this.searchInterface = searchInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HashtagsFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        showData();
        downloadMorePages();

        return view;
    }

    private void showData() {

        // Rows are added only for the first view of this fragment. Later views keep the existing
        // adapter and its rows.
        boolean firstView = plainSearchAdapter == null;
        if (firstView) {
            plainSearchAdapter = new PlainSearchAdapter(context, getChildFragmentManager(), null, null);
        }
        binding.rvHashtagsResults.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvHashtagsResults.setAdapter(plainSearchAdapter);
        if (firstView) {

            if (hashtags.getHashtag().size() > 0) {
                for (int i = 0; i < hashtags.getHashtag().size(); i++) {
                    plainSearchAdapter.addItem(new SearchHashtagItem(hashtags.getHashtag().get(i)));
                }
            } else {
                binding.tvNoResults.setVisibility(View.VISIBLE);
                binding.tvNoResults.setText(AppUtil.getTerm(AppConstants.search_no_data));
            }

            resultsReceived = hashtags.getHashtag().size();
            // Only the exact string "1" means more pages; null or any other value gives false.
            haveMorePages = "1".equals(hashtags.getMorePages());
        }
    }

    /**
     * Registers a scroll listener on the list; nothing is downloaded until that listener fires.
     */
    private void downloadMorePages() {
        binding.rvHashtagsResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot scroll further down, that
                // is, at its end.
                if (!binding.rvHashtagsResults.canScrollVertically(1)) {
                    if (!isLoading) {
                        if (haveMorePages) {
                            plainSearchAdapter.addItem(new LoadingItem());
                            // With 20 rows shown, the loading row lands at index 20, which is the
                            // position scrolled to.
                            binding.rvHashtagsResults.smoothScrollToPosition(resultsReceived);
                            // Tab index 0 is what makes the host request hashtags; the "users"
                            // argument is not read there. isLoading is then set, so later scroll
                            // events send nothing until updateData.
                            searchInterface.downloadMorePages("users", 0, haveMorePages);
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    public void updateData(Hashtags hashtags) {
        // Clears the loading state so the next end-of-list scroll may ask again, and removes the
        // loading row before the new rows are added.
        isLoading = false;
        plainSearchAdapter.removeLoading();
        haveMorePages = "1".equals(hashtags.getMorePages());

        if (hashtags.getHashtag().size() > 0) {
            for (int i = 0; i < hashtags.getHashtag().size(); i++) {
                plainSearchAdapter.addItem(new SearchHashtagItem(hashtags.getHashtag().get(i)));
            }
            // For example, 20 rows shown plus a batch of 10 gives 30.
            resultsReceived = resultsReceived + hashtags.getHashtag().size();
        } else {
            // An empty page keeps the count at the rows already shown.
            resultsReceived = plainSearchAdapter.getItemCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is null when the fragment was made by the empty constructor, so stats are
        // skipped then.
        if (context != null) {
            Util.collectUserStats(context, "1006");
        }
    }
}
