/*
 * Full-screen search dialog that turns typed text into search requests and shows the results in
 * three tabbed pages: hashtags, users and media. Typing is debounced by a 500 ms Timer. Each
 * request is built in search() and handed to the activity view model, with this fragment as the
 * callback. A reply to a fresh search rebuilds the pager adapter and tab bar in createAdapter. A
 * reply to a next-page request, flagged by morePagesDownloaded, is routed by currentFilter to the
 * matching page through setMorePagesData, and pages ask for more through downloadMorePages.
 */
package com.tortavex.oficial.fragments.search.fullsearch;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.FragmentSearchFullBinding;
import com.tortavex.oficial.download.MainActivityViewModel;
import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.models.Search;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.loginmodule.settings.Settings;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class FullSearchDialogFragment extends DialogFragment implements SearchInterface {

    private FragmentSearchFullBinding binding;
    private FullSearchPagerAdapter fullSearchPagerAdapter;
    private String searchInput;
    /**
     * Form fields of the latest request, rebuilt from scratch on every call to search().
     */
    private HashMap<String, String> data;
    private MainActivityViewModel mainActivityViewModel;
    /**
     * Holds the pending debounced search. Each text change cancels it and a new one is made, so
     * only the last edit within 500 ms runs.
     */
    private Timer timer;
    private Context context;
    private View tabHashtags;
    /**
     * Filter of the latest next-page request, set by downloadMorePages to hashtags, users or media
     * and read by setMorePagesData to pick the page to update. It starts empty, which is what the
     * first search sends.
     */
    private String currentFilter = "";
    /**
     * When true, search() adds a page field for the current filter. It is taken from the page that
     * asked for more and cleared when the input becomes empty.
     */
    private boolean haveMorePages = false;
    private View tabUsers;
    private View tabMedia;
    /**
     * Page counters for each tab. They are only sent while haveMorePages is true, and start over
     * with every new input.
     */
    private int usersPages = 0;
    private int hashtagsPages = 0;
    private int mediaPages = 0;
    /**
     * Set while a next-page request is outstanding, so that its reply is appended to one page
     * instead of rebuilding the pager.
     */
    private boolean morePagesDownloaded = false;
    /**
     * Kept so the previous mediator and page callback can be detached before createAdapter makes
     * new ones.
     */
    private TabLayoutMediator tabLayoutMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Constructor used on recreation. searchInput then has to come from the saved state in
     * onCreate before onCreateView runs its first search.
     */
    public FullSearchDialogFragment() {
    }

    public FullSearchDialogFragment(String searchInput) {
        this.searchInput = searchInput;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the query, which is searched again after recreation.
        outState.putString("searchInput", searchInput);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchFullBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        context = view.getContext();
        // setTerms runs before textWatcher is attached, so filling the field with the initial
        // query schedules no debounced search; the direct call below does the first search
        // instead.
        setTerms();
        clickListeners();
        textWatcher();
        setupLayouts(container);
        // Restored result pages are dropped in onCreate, so the pager keeps no state of them.
        binding.resultsViewPager.setSaveEnabled(false);
        // Must exist before any search() call, both the one below and any debounced one.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        // Uses the query given at construction or restored in onCreate. It must not be null, as
        // search() calls startsWith on it.
        search(searchInput, currentFilter);

        return view;
    }

    /**
     * A single leading # is removed, so "#cats" is sent as "cats". The page field is added only
     * when haveMorePages is true and the filter is one of the three tab names. For example, after
     * one scroll-to-end on the users tab it sends page 1 with filter users. A fresh search passes
     * an empty filter, which matches no branch, so it carries no page.
     */
    private void search(String input, String currentFilter) {
        String searchTerm = input.startsWith("#") ? input.substring(1) : input;
        data = new HashMap<>();
        data.put("p", "search");
        data.put("app_id", "1");
        data.put("search", searchTerm);
        data.put("key", "YOUR_API_KEY");
        data.put("user_id", Settings.getUserR(context));
        if (haveMorePages) {
            if (currentFilter.equals("users")) {
                data.put("page", String.valueOf(usersPages));
            } else if (currentFilter.equals("hashtags")) {
                data.put("page", String.valueOf(hashtagsPages));
            } else if (currentFilter.equals("media")) {
                data.put("page", String.valueOf(mediaPages));
            }
        }
        data.put("filter", currentFilter);
        // Passes this fragment as the SearchInterface for the outcome.
        mainActivityViewModel.search(data, this);
    }

    private void clickListeners() {
        binding.ivBack.setOnClickListener(v -> dismiss());
        binding.etSearchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On Enter key-down the keyboard is hidden and the event consumed. No search
                // starts here; searching is driven by the text watcher.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Hide the keyboard
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.etSearchInput.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    private void setTerms() {
        binding.etSearchInput.setText(searchInput);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    private void textWatcher() {
        binding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here, before afterTextChanged schedules a new task, is what limits a
                // burst of typing to one search.
                if (timer != null) {
                    timer.cancel(); // Cancel the previous timer
                }

                searchInput = s.toString();
                // A new input starts paging over from zero for every tab.
                hashtagsPages = 0;
                usersPages = 0;
                mediaPages = 0;
                // Clearing the flag means later requests carry no page field until a page asks for
                // more again.
                if (searchInput.equals("")) {
                    haveMorePages = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Use a Timer to introduce a delay of 500ms before performing the search
                timer = new Timer();
                // The TimerTask runs on the timer's background thread, so the spinner and the
                // search are posted to the UI thread. If the fragment has no activity, the search
                // is skipped.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Use trim() to remove leading and trailing whitespaces before checking length
                        if (s.toString().trim().startsWith("#")) {
                            // Hashtag queries need more than three trimmed characters, so "#abc"
                            // searches and "#ab" does not.
                            if (s.toString().trim().length() > 3) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.progressBar.setVisibility(View.VISIBLE);
                                            // The untrimmed text is searched with an empty filter.
                                            // A leading space therefore stays in front of a #, and
                                            // search() does not strip that #.
                                            search(s.toString(), "");
                                        }
                                    });
                                }
                            }
                        } else {
                            // Other queries need more than two trimmed characters: "abc" searches
                            // and "ab" does not.
                            if (s.toString().trim().length() > 2) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.progressBar.setVisibility(View.VISIBLE);
                                            search(s.toString(), "");
                                        }
                                    });
                                }
                            }
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
        if (savedInstanceState != null) {
            searchInput = savedInstanceState.getString("searchInput");
            // The result pages are made again from the new search.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Every restored child page is removed. commitNow applies this at once, before
            // onCreateView builds a new pager, so none is reattached with its old results.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                transaction.remove(page);
            }
            transaction.commitNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupLayouts(ViewGroup container) {
        // Three tab views are inflated from one layout and kept in fields, so each new
        // TabLayoutMediator can reuse them. Their labels come from the app's term lookup.
        tabHashtags = LayoutInflater.from(context).inflate(R.layout.tab_view_for_all, container, false);
        tabUsers = LayoutInflater.from(context).inflate(R.layout.tab_view_for_all, container, false);
        tabMedia = LayoutInflater.from(context).inflate(R.layout.tab_view_for_all, container, false);
        TextView tvTabHashtags = tabHashtags.findViewById(R.id.tvTab);
        TextView tvTabUsers = tabUsers.findViewById(R.id.tvTab);
        TextView tvTabMedia = tabMedia.findViewById(R.id.tvTab);
        tvTabHashtags.setText(AppUtil.getTerm(AppConstants.search_hashtags_tab));
        tvTabUsers.setText(AppUtil.getTerm(AppConstants.search_users_tab));
        tvTabMedia.setText(AppUtil.getTerm(AppConstants.search_media_tab));
        binding.etSearchInput.setHint(AppUtil.getTerm(AppConstants.search_hint));
    }

    /**
     * The first call configures the pager: swiping off, horizontal, a composite transformer. Later
     * calls swap in a new adapter built from the new result and return to the selected tab without
     * animation, so the user stays on the same tab.
     */
    private void createAdapter(Search search) {
        if (fullSearchPagerAdapter == null) {
            fullSearchPagerAdapter = new FullSearchPagerAdapter(
                    getChildFragmentManager(),
                    getLifecycle(),
                    search.getHashtags(),
                    search.getUsers(),
                    search.getMediaList(),
                    context,
                    this);
            binding.resultsViewPager.setUserInputEnabled(false);
            binding.resultsViewPager.setPageTransformer(new CompositePageTransformer());
            binding.resultsViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.resultsViewPager.setAdapter(fullSearchPagerAdapter);
        } else {
            fullSearchPagerAdapter = new FullSearchPagerAdapter(
                    getChildFragmentManager(),
                    getLifecycle(),
                    search.getHashtags(),
                    search.getUsers(),
                    search.getMediaList(),
                    context,
                    this);

            binding.resultsViewPager.setAdapter(null);
            binding.resultsViewPager.setAdapter(fullSearchPagerAdapter);
            binding.resultsViewPager.setCurrentItem(binding.tabLayoutSearch.getSelectedTabPosition(), false);
        }


        // Detaching the old mediator before attaching a new one keeps a single mediator linking
        // the tab bar to the pager.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Auto-refresh is off and smooth scroll on. Positions 0, 1 and 2 get the hashtags, users
        // and media views, matching the adapter's page order.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayoutSearch, binding.resultsViewPager, false, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                binding.tabLayoutSearch.setTabGravity(TabLayout.GRAVITY_CENTER);
                if (position == 0) {
                    tab.setCustomView(tabHashtags);
                } else if (position == 1) {
                    tab.setCustomView(tabUsers);
                } else if (position == 2) {
                    tab.setCustomView(tabMedia);
                }
            }
        });
        tabLayoutMediator.attach();
        // The previous callback is removed so repeated calls don't stack callbacks.
        if (pageChangeCallback != null) {
            binding.resultsViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // On every scroll event all tabs are reset to the default colour and plain text. Then the
        // pager's current item is drawn bold white on the blue background, so the highlight
        // follows the current page, not the scroll offset.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Set colour and background of all tabs to default
                for (int i = 0; i < binding.tabLayoutSearch.getTabCount(); i++) {
                    TextView tvTabTitle = binding.tabLayoutSearch.getTabAt(i).getCustomView().findViewById(R.id.tvTab);
                    tvTabTitle.setTextColor(Color.parseColor("#3d3d3d"));
                    tvTabTitle.setBackgroundResource(0);
                    tvTabTitle.setTypeface(null, Typeface.NORMAL);
                }

                // Set colour and background colour of selected tab
                int position1 = binding.resultsViewPager.getCurrentItem();
                TextView tvTabTitle = binding.tabLayoutSearch.getTabAt(position1).getCustomView().findViewById(R.id.tvTab);
                tvTabTitle.setTextColor(Color.parseColor("#ffffff"));
                tvTabTitle.setTypeface(null, Typeface.BOLD);
                tvTabTitle.setBackgroundResource(R.drawable.rounded_collection_item_blue);
            }
        };
        binding.resultsViewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onResultsReceived(Search search) {
        // Replies that arrive after the dialog is removed are ignored.
        if (isAdded()) {
            binding.progressBar.setVisibility(View.GONE);
            // A next-page reply goes to its one tab; any other reply rebuilds the pager.
            if (!morePagesDownloaded) {
                createAdapter(search);
            } else {
                setMorePagesData(search);
            }
        }
    }

    @Override
    public void onError() {
        // Hides the spinner and shows the no-data term as an error notification in rlNotification.
        binding.progressBar.setVisibility(View.GONE);
        Util.makeNotification(
                GFMinimalNotificationStyle.ERROR,
                context,
                AppUtil.getTerm(AppConstants.no_data),
                binding.rlNotification, 2000, 500);
    }

    /**
     * Maps the filter of the outstanding next-page request to its page: hashtags 0, users 1, media
     * 2. The flag is cleared afterwards, so the next reply counts as a fresh search again.
     */
    private void setMorePagesData(Search search) {
        if (currentFilter.equals("hashtags")) {
            fullSearchPagerAdapter.updateData(search, 0);
        } else if (currentFilter.equals("users")) {
            fullSearchPagerAdapter.updateData(search, 1);
        } else if (currentFilter.equals("media")) {
            fullSearchPagerAdapter.updateData(search, 2);
        }
        morePagesDownloaded = false;
    }

    @Override
    public void downloadMorePages(String filter, int tabIndex, boolean haveMorePages) {
        morePagesDownloaded = true;
        if (tabIndex == 0) {
            currentFilter = "hashtags";
            hashtagsPages++;
        } else if (tabIndex == 1) {
            currentFilter = "users";
            usersPages++;
        } else if (tabIndex == 2) {
            currentFilter = "media";
            mediaPages++;
        }
        // Stored so search() adds the page field.
        this.haveMorePages = haveMorePages;
        search(searchInput, currentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending debounced search so none runs after destroy.
        if (timer != null) {
            timer.cancel();
        }
    }
}
