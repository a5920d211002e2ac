/*
 * Shows media search results in a vertical list and pages through the rest. The first time
 * onCreateView runs, it fills a PlainSearchAdapter from the first page. When the list can no
 * longer scroll down, a scroll listener appends a loading row and asks the SearchInterface for the
 * next media page. The owner answers with updateData, which clears the loading flag and row,
 * appends the new page and resets whether more pages exist. isLoading keeps at most one request in
 * flight.
 */
package com.tortavex.oficial.fragments.search.fullsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.HashtagsFragmentBinding;
import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.models.LoadingItem;
import com.tortavex.oficial.fragments.search.models.MediaList;
import com.tortavex.oficial.fragments.search.models.SearchMediaItem;
import com.tortavex.oficial.fragments.search.plainsearch.PlainSearchAdapter;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;

/**
 * Media results list (pictures and videos whose description matches). It asks for the next page
 * when scrolled to the bottom.
 */
public class MediaFragment extends Fragment {
    private final MediaList mediaList;
    private final Context context;
    private final SearchInterface searchInterface;
    private HashtagsFragmentBinding binding;
    private PlainSearchAdapter plainSearchAdapter;
    /**
     * This is set when a page request is sent and cleared by updateData. Until then, repeated
     * scroll events at the bottom send no further request.
     */
    private boolean isLoading = false;
    /**
     * This is the number of media rows received so far. It is also the position of the loading row
     * just appended, so the scroll call targets that row.
     */
    private int resultsReceived = 0;
    /**
     * This is true only when the last page had morePages equal to "1". Any other value, including
     * null, ends paging.
     */
    private boolean haveMorePages = false;

    public MediaFragment() {
        this(null, null, null);
    }

    public MediaFragment(MediaList mediaList, Context context, SearchInterface searchInterface) {
        this.mediaList = mediaList;
        this.context = context;
        this.searchInterface = searchInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HashtagsFragmentBinding.inflate(inflater, container, false);
        // The adapter outlives the view. When the view is recreated, the existing adapter and its
        // rows are reused, so the first page is not added twice.
        if (plainSearchAdapter == null) {
            plainSearchAdapter = new PlainSearchAdapter(context, getChildFragmentManager(), null, null);
            for (int i = 0; i < mediaList.getMedia().size(); i++) {
                plainSearchAdapter.addItem(new SearchMediaItem(mediaList.getMedia().get(i)));
            }
            resultsReceived = mediaList.getMedia().size();
            haveMorePages = "1".equals(mediaList.getMorePages());
        }
        // The empty message depends only on the first page passed to the constructor; later pages
        // never hide or show it.
        if (mediaList.getMedia().isEmpty()) {
            binding.tvNoResults.setVisibility(View.VISIBLE);
            binding.tvNoResults.setText(AppUtil.getTerm(AppConstants.search_no_data));
        }
        binding.rvHashtagsResults.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvHashtagsResults.setAdapter(plainSearchAdapter);
        binding.rvHashtagsResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returning false means the list is at its bottom. The
                // other two tests stop a second request and stop requests after the last page.
                if (!binding.rvHashtagsResults.canScrollVertically(1) && !isLoading && haveMorePages) {
                    plainSearchAdapter.addItem(new LoadingItem());
                    binding.rvHashtagsResults.smoothScrollToPosition(resultsReceived);
                    searchInterface.downloadMorePages("media", 2, haveMorePages);
                    // The flag is set right after the request starts. A scroll event that fires
                    // before updateData arrives is then ignored.
                    isLoading = true;
                }
            }
        });
        return binding.getRoot();
    }

    /** Appends the next page of media after the rows already shown. */
    public void updateData(MediaList mediaList) {
        // The loading row is removed before the new rows are added, so the new rows follow the old
        // ones with no loading row between them.
        isLoading = false;
        plainSearchAdapter.removeLoading();
        haveMorePages = "1".equals(mediaList.getMorePages());
        for (int i = 0; i < mediaList.getMedia().size(); i++) {
            plainSearchAdapter.addItem(new SearchMediaItem(mediaList.getMedia().get(i)));
        }
        // For example, a first page of 20 and a second page of 20 give 40, the position where the
        // next loading row goes.
        resultsReceived += mediaList.getMedia().size();
    }
}
