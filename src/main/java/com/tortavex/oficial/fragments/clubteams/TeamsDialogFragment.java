/*
 * Shows club team categories as a dialog of paged screens with a matching row of custom tabs. It
 * reads a shared ClubTeams object from the application-wide store and keeps only categories whose
 * kind and design index match known pairs, storing each under a composed key. The ordered map and
 * key list feed SquadHostAdapter, which builds the pages. The tab views are inflated in the same
 * order, and a page-change callback restyles them so the current page's tab stands out.
 */
package com.tortavex.oficial.fragments.clubteams;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.squadadapter.SquadHostAdapter;
import com.tortavex.oficial.databinding.FragmentTeamsDialogBinding;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.clubteams.TeamCategories;
import com.esportsfeatures.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TeamsDialogFragment extends DialogFragment {

    private FragmentTeamsDialogBinding binding;
    private Context context;
    private View view;
    /**
     * Keyed by strings such as "kind1design2". Insertion order is kept, so page and tab order
     * follow the order of the categories. A second category with the same pair replaces the map
     * value, while the key list below gains the key again.
     */
    private LinkedHashMap<String, TeamCategories> screens = new LinkedHashMap<>();
    private ArrayList<String> screenIndexes = new ArrayList<>();
    /**
     * One custom tab view per map entry, in map order. onConfigureTab looks each one up by tab
     * position.
     */
    private ArrayList<View> tabs = new ArrayList<>();

    /**
     * No arguments bundle is set, so the dialog depends only on the shared ClubTeams data.
     */
    public static TeamsDialogFragment newInstance() {
        TeamsDialogFragment fragment = new TeamsDialogFragment();

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog. The window exists by
        // onStart, so the entry animation is applied here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int animStyle = R.style.EntryDialogAnimation;
            dialog.getWindow().setWindowAnimations(animStyle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // context is assigned in onCreateView, so this check skips the stats call if the view was
        // never created.
        if (context != null)
            Util.collectUserStats(context, "650");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle must run in onCreate, before the dialog is built, for the no-title style and
        // theme to take effect.
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.WideDialog;

        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTeamsDialogBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        context = view.getContext();
        // The transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            dismiss();
        });

        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            // The cast assumes the host activity is MainActivity.
            if (getActivity() != null)
                ((MainActivity) getActivity()).userProfileClick();
        });

        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);

            if (getActivity() != null)
                ((MainActivity) getActivity()).userAddSponsorClick();
        });

        // When the stored value is null, no screens are added and only the header is functional.
        ClubTeams clubTeams = (ClubTeams) MyApplication.getInstance().get("clubTeams");

        if (clubTeams != null)
            for (TeamCategories team : clubTeams.getTeamCategories()) {
                // Kind and design index are compared as strings, and pairs that match no branch
                // are dropped. For example, kind "1" with design "2" is stored as "kind1design2".
                if (team.getKind().equals("1")) {
                    if (team.getDesignIndex().equals("1")) {
                        screens.put("kind1design1", team);
                        screenIndexes.add("kind1design1");
                    } else if (team.getDesignIndex().equals("2")) {
                        screens.put("kind1design2", team);
                        screenIndexes.add("kind1design2");
                    }
                } else if (team.getKind().equals("2")) {
                    if (team.getDesignIndex().equals("3")) {
                        screens.put("kind2design3", team);
                        screenIndexes.add("kind2design3");
                    } else if (team.getDesignIndex().equals("3")) {
                        screens.put("kind2design3", team);
                        screenIndexes.add("kind2design3");
                    }
                }
            }

        // The pager, tabs and callback are set up only when at least one category matched.
        if (screens.size() > 0) {
            SquadHostAdapter adapter = new SquadHostAdapter(this,
                    screens, screenIndexes);

            // Swiping is disabled, so pages change only through the tab row.
            binding.viewPager.setUserInputEnabled(false);

            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            binding.viewPager.setPageTransformer(compositePageTransformer);
            binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

            binding.viewPager.setAdapter(adapter);

            // LinkedHashMap iteration follows insertion order, so tab i gets the term of the
            // category at page i.
            for (Map.Entry<String, TeamCategories> entry : screens.entrySet()) {
                @SuppressLint("InflateParams")
                View customTabView = LayoutInflater.from(context).inflate(R.layout.tab_view_for_all,
                        container,
                        false);

                TextView customTabText = customTabView.findViewById(R.id.tvTab);
                customTabText.setText(entry.getValue().getTerm());
                customTabText.setTextColor(Color.parseColor("#ffffff"));

                tabs.add(customTabView);
            }

            // autoRefresh is false and smoothScroll is true. attach() calls onConfigureTab once
            // per adapter item.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                    false, true,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // The first tab gets the highlight colour at attach time, before any
                            // scroll callback runs.
                            if (position == 0)
                                ((TextView) tabs.get(position)
                                        .findViewById(R.id.tvTab))
                                        .setTextColor(Color.parseColor("#EB741E"));

                            tab.setCustomView(tabs.get(position));
                        }
                    }).attach();

            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // onPageScrolled fires repeatedly during a page change. Each call resets every
                    // tab to the plain style, then restyles one tab.
                    for (int i=0; i<binding.tabLayout.getTabCount(); i++) {
                        TextView textView = binding.tabLayout.getTabAt(i)
                                .getCustomView().findViewById(R.id.tvTab);

                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackground(getResources().getDrawable(R.drawable.white_bg));
                        textView.setTypeface(null, Typeface.NORMAL);
                    }

                    // The pager's current item is used rather than the position argument, so the
                    // highlighted tab is the selected page and not the page partly scrolled past.
                    int selectedPosition = binding.viewPager.getCurrentItem();

                    TextView textView = binding.tabLayout.getTabAt(selectedPosition)
                                            .getCustomView().findViewById(R.id.tvTab);

                    textView.setTextColor(getResources().getColor(R.color.white));
                    textView.setBackground(getResources().getDrawable(R.drawable.rounded_collection_item_blue));
                    textView.setTypeface(null, Typeface.BOLD);
                }
            });
        }

        // The root is returned even when no screens were built.
        return view;
    }

}
