/*
 * Shows one live match inside a wide dialog with no title. The match arrives as a JSON string
 * argument, is parsed into liveEvent each time the view is made, and fills the header before the
 * timeline tab opens. Each tab tap goes through showTab, which empties one shared container and
 * builds that tab's views afresh from liveEvent, so no tab keeps state between switches. The
 * timeline and details tabs pass their event lists to the same list helper, and every remote image
 * goes through the icon helper.
 */
package com.tortavex.oficial.fragments.tournaments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.livestream.EventData;
import com.esportsfeatures.network.livestream.StatsEventData;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.util.Constants;
import com.google.gson.Gson;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.tournaments.LiveEventsAdapter;
import com.tortavex.oficial.databinding.FragmentLiveBinding;
import com.tortavex.oficial.databinding.FragmentLiveDetailsBinding;
import com.tortavex.oficial.databinding.FragmentLiveStreamBinding;
import com.tortavex.oficial.databinding.StandingLayoutBinding;
import com.tortavex.oficial.settings.AppUtil;

import java.util.ArrayList;

/**
 * A live match (arg "liveEvent": the event as JSON with its feed events and statistics): the
 * timeline of events, the details (score, half-time score, goals) and the statistics, one tab at a
 * time.
 */
public class LiveStreamFragment extends DialogFragment {

    /**
     * Holds the dialog's views from onCreateView until onDestroyView clears it; the tab helpers
     * assume it is set.
     */
    private FragmentLiveStreamBinding binding;
    /**
     * The parsed match that every tab reads; only onCreateView assigns it, so the tabs show the
     * data as it was passed in.
     */
    private ScheduleEvents liveEvent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the style and the missing
        // title to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveStreamBinding.inflate(inflater, container, false);
        // requireArguments throws if no arguments were set, so the opener must supply "liveEvent"
        // as a JSON string that Gson can map onto ScheduleEvents.
        liveEvent = new Gson().fromJson(requireArguments().getString("liveEvent"), ScheduleEvents.class);
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        // The header taps cast the host to MainActivity, so this dialog must be shown from that
        // activity.
        binding.header.vAvatar.setOnClickListener(v -> ((MainActivity) requireActivity()).userProfileClick());
        binding.header.vSponsor.setOnClickListener(v -> ((MainActivity) requireActivity()).userAddSponsorClick());
        binding.tvLeagueName.setText(liveEvent.getGroupName());
        icon(liveEvent.getTournamentIcon(), liveEvent.getTournamentIconTs(), binding.ivLeagueLogo, R.drawable.league_placeholder);
        binding.tvTimeLineTab.setText(AppUtil.getTerm("live_timeline"));
        binding.tvDetailsTab.setText(AppUtil.getTerm("live_details"));
        binding.tvStatisticsTab.setText(AppUtil.getTerm("live_statistics"));
        binding.rlTimeline.setOnClickListener(v -> showTab(binding.tvTimeLineTab));
        binding.rlDetails.setOnClickListener(v -> showTab(binding.tvDetailsTab));
        binding.rlStatistics.setOnClickListener(v -> showTab(binding.tvStatisticsTab));
        showTab(binding.tvTimeLineTab);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is embedded instead of shown as a dialog, so the
            // animation is set only when a dialog window exists.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    private void showTab(TextView tab) {
        for (TextView t : new TextView[]{binding.tvTimeLineTab, binding.tvDetailsTab, binding.tvStatisticsTab}) {
            // Only the tapped tab turns blue; the other two are reset to grey on every call.
            t.setTextColor(ContextCompat.getColor(requireContext(), t == tab ? R.color.main_blue_color : R.color.medium_grey));
        }
        ViewGroup content = binding.fragmentGamesLive;
        // Clearing first matters because each branch below inflates with attachToRoot true, so the
        // new tab would otherwise stack under the old one.
        content.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        if (tab == binding.tvTimeLineTab) {
            FragmentLiveBinding timeline = FragmentLiveBinding.inflate(inflater, content, true);
            list(timeline.rvLiveEvents, liveEvent.getEventDataArrayList());
            timeline.tvNoBets.setText(AppUtil.getTerm("live_no_events"));
            // The no-events panel is shown when the feed list is empty and hidden otherwise.
            timeline.rlNoBets.setVisibility(liveEvent.getEventDataArrayList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (tab == binding.tvDetailsTab) {
            showDetails(FragmentLiveDetailsBinding.inflate(inflater, content, true));
        } else {
            showStatistics(content, liveEvent.getStatsEventData());
        }
    }

    private void showDetails(FragmentLiveDetailsBinding details) {
        details.homeClubName.setText(liveEvent.getHomeAbbr());
        details.awayClubName.setText(liveEvent.getAwayAbbr());
        icon(liveEvent.getHomeIcon(), liveEvent.getHomeIconTs(), details.homeIcon, R.drawable.club_placeholder);
        icon(liveEvent.getAwayIcon(), liveEvent.getAwayIconTs(), details.awayIcon, R.drawable.club_placeholder);
        details.homeResult.setText(liveEvent.getHomeScore());
        details.awayResult.setText(liveEvent.getAwayScore());
        // The match minute gets a trailing apostrophe, so 67 is shown as 67'.
        details.middle.setText(liveEvent.getMinuteMatch() + "'");
        ArrayList<EventData> goals = new ArrayList<>();
        for (EventData event : liveEvent.getEventDataArrayList()) {
            // A half_time event carries the first-half score; if the feed had several, the last
            // one would set the text, and with none the first-half views keep their layout text.
            if (event.getType().equals("half_time")) {
                details.homeResultFirstHalf.setText(event.getHomeScore());
                details.awayResultFirstHalf.setText(event.getAwayScore());
            } else if (event.getType().equals("goal")) {
                // Goals keep the feed's order, so the details list shows them in the order they
                // appear there.
                goals.add(event);
            }
        }
        list(details.playersRecaycler, goals);
    }

    /** One row per statistic: its name, both values, their total and the home share as a bar. */
    private void showStatistics(ViewGroup content, StatsEventData s) {
        // ScrollView accepts a single child, so all rows go into one vertical LinearLayout that it
        // wraps.
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        content.addView(scroll);
        // Each row is {term key, home value, away value}; the integer getters are turned into
        // strings by concatenation so all three columns share one type.
        String[][] stats = {
                {Constants.ball_poss, s.getBallPossessionHome(), s.getBallPossessionAway()},
                {"yellow_cards", s.getYellowCardsHome(), s.getYellowCardsAway()},
                {"red_cards", s.getRedCardsHome(), s.getRedCardsAway()},
                {Constants.corners_txt, "" + s.getCornersHome(), "" + s.getCornersAway()},
                {Constants.saves_txt, "" + s.getShotsSavedHome(), "" + s.getShotsSavedAway()},
                {Constants.on_target_txt, "" + s.getShotsOnTargetHome(), "" + s.getShotsOnTargetAway()},
                {Constants.off_target_txt, "" + s.getShotsOffTargetHome(), "" + s.getShotsOffTargetAway()},
                {Constants.fouls_txt, "" + s.getFoulsHome(), "" + s.getFoulsAway()},
                {Constants.free_kicks_txt, "" + s.getFreeKicksHome(), "" + s.getFreeKicksAway()},
                {Constants.offsides_txt, "" + s.getOffsidesHome(), "" + s.getOffsidesAway()}};
        for (String[] stat : stats) {
            StandingLayoutBinding row = StandingLayoutBinding.inflate(getLayoutInflater(), rows, true);
            // Each value must be empty (read as 0) or a plain integer, since parseInt throws on
            // anything else.
            int home = stat[1].isEmpty() ? 0 : Integer.parseInt(stat[1]);
            int away = stat[2].isEmpty() ? 0 : Integer.parseInt(stat[2]);
            // The home share is a truncated integer percentage: home 3 and away 1 give 300 / 4 =
            // 75, shown as 75% and 25%; home 1 and away 2 give 33% and 67%; 0 and 0 would divide
            // by zero, so that case becomes an even 50.
            int share = home + away == 0 ? 50 : home * 100 / (home + away);
            row.desc.setText(AppUtil.getTerm(stat[0]));
            row.homeValue.setText(stat[1]);
            row.awayValue.setText(stat[2]);
            row.generalValue.setText(String.valueOf(home + away));
            row.progress.setProgress(share);
            row.homePercentage.setText(share + "%");
            row.awayPercentage.setText((100 - share) + "%");
        }
    }

    private void list(RecyclerView recycler, ArrayList<EventData> events) {
        // Each tab switch inflates a new RecyclerView, so each one needs its own layout manager
        // and adapter.
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(new LiveEventsAdapter(events));
    }

    private void icon(String url, String ts, ImageView view, int placeholder) {
        // The timestamp is appended to the URL, so a new timestamp gives a new URL and Glide does
        // not reuse an image cached under the old one.
        Glide.with(this).load(url + "?=" + ts).placeholder(placeholder).into(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the views.
        binding = null;
    }
}
