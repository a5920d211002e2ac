/*
 * Shows user search results in a vertical RecyclerView and loads more as the list reaches its end.
 * onCreateView lays out the first page from the constructor with showData, then attaches the
 * scroll listener. At the bottom the listener adds a LoadingItem and asks the SearchInterface for
 * the next page, which comes back through updateData to replace that row with users. isLoading,
 * haveMorePages and resultsReceived are shared between the listener and updateData, keeping one
 * request in flight.
 */
package com.tortavex.oficial.fragments.search.fullsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.databinding.HashtagsFragmentBinding;
import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.models.LoadingItem;
import com.tortavex.oficial.fragments.search.models.SearchUserItem;
import com.tortavex.oficial.fragments.search.models.UserSearch;
import com.tortavex.oficial.fragments.search.models.UsersSearch;
import com.tortavex.oficial.fragments.search.plainsearch.PlainSearchAdapter;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.util.Util;

public class UsersFragment extends Fragment {
    private UsersSearch users;
    private Context context;
    private SearchInterface searchInterface;
    private PlainSearchAdapter plainSearchAdapter;
    private HashtagsFragmentBinding binding;
    /**
     * Set on request and cleared in updateData, so repeated onScrolled calls at the bottom send
     * one request.
     */
    private boolean isLoading = false;
    /**
     * User rows added so far, which is also the adapter index of the LoadingItem appended after
     * them.
     */
    private int resultsReceived = 0;
    private boolean haveMorePages = false;

    public UsersFragment() {
        this(null, null, null);
    }

    public UsersFragment(UsersSearch users, Context context, SearchInterface searchInterface) {
        this.users = users;
        this.context = context;
        this.searchInterface = searchInterface;
    }
    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = HashtagsFragmentBinding.inflate(inflater, container, false);
        RelativeLayout root = binding.getRoot();
        showData();
        downloadMorePages();
        return root;
    }
    private void showData() {
        // The adapter is built once; when the view is recreated, the existing adapter with all
        // loaded pages is only attached to the new RecyclerView.
        if (plainSearchAdapter == null) {
            plainSearchAdapter = new PlainSearchAdapter(context, getChildFragmentManager(), null, null);
            if (users.getUser().size() > 0) {
                for (int i = 0; i < users.getUser().size(); i++) {
                    plainSearchAdapter.addItem(new SearchUserItem(users.getUser().get(i)));
                }
            } else {
                binding.tvNoResults.setVisibility(View.VISIBLE);
                binding.tvNoResults.setText(AppUtil.getTerm(AppConstants.search_no_data));
            }
            resultsReceived = users.getUser().size();
            // more_pages is optional: "1" gives true, while "0" or a missing attribute (null)
            // gives false and ends paging.
            haveMorePages = "1".equals(users.getMorePages());
        }
        binding.rvHashtagsResults.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvHashtagsResults.setAdapter(plainSearchAdapter);
    }
    private void downloadMorePages() {
        binding.rvHashtagsResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Request the next page once the list is scrolled to the bottom
                if (!binding.rvHashtagsResults.canScrollVertically(1) && !isLoading && haveMorePages) {
                    plainSearchAdapter.addItem(new LoadingItem());
                    // With 20 users shown the LoadingItem sits at index 20, which this scroll
                    // brings into view.
                    binding.rvHashtagsResults.smoothScrollToPosition(resultsReceived);
                    searchInterface.downloadMorePages("users", 1, haveMorePages);
                    isLoading = true;
                }
            }
        });
    }
    /**
     * Called with each further page. It appends users after the existing rows, and an empty page
     * keeps resultsReceived at the rows already shown.
     */
    public void updateData(UsersSearch users) {
        isLoading = false;
        // Removing the loading row first makes the new users follow the earlier results directly.
        plainSearchAdapter.removeLoading();
        haveMorePages = "1".equals(users.getMorePages());
        if (users.getUser().size() > 0) {
            for (int i = 0; i < users.getUser().size(); i++) {
                plainSearchAdapter.addItem(new SearchUserItem(users.getUser().get(i)));
            }
            // 20 rows plus a page of 15 gives 35, where the next LoadingItem will go.
            resultsReceived += users.getUser().size();
        } else {
            resultsReceived = plainSearchAdapter.getItemCount();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The no-arg constructor leaves context null, so stats are sent only when one was passed
        // in.
        if (context != null) {
            Util.collectUserStats(context, "1007");
        }
    }
}
