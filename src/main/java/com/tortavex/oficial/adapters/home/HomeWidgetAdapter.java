/*
 * Backs a ViewPager of match cards built from a list of ScheduleEvents, picking one of three
 * layouts by each event's getHistoryLivePregame value (0, 1 or 2). instantiateItem inflates the
 * card, fills the shared header views and wires clicks. A non-live card opens
 * HomeWidgetDetailsFragment with the event as JSON. A live card runs a two-step download chain:
 * first the event's log file, then its "st_" stats file, both parsed before LiveStreamFragment
 * opens. Pre-match cards can also show probabilities that open PlaceBetDialog. The field context
 * is only set inside instantiateItem, so every later callback and Glide load uses the context of
 * the last collection that built a page.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.customviews.ProgressBar;
import com.tortavex.oficial.dialogs.PlaceBetDialog;
import com.tortavex.oficial.fragments.HomeWidgetDetailsFragment;
import com.tortavex.oficial.fragments.tournaments.LiveStreamFragment;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.livestream.EventData;
import com.esportsfeatures.network.livestream.LiveDataParser;
import com.esportsfeatures.network.livestream.LiveInitialFileService;
import com.esportsfeatures.network.livestream.StatsEventData;
import com.esportsfeatures.network.livestream.StatsLiveDataParser;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeWidgetAdapter extends PagerAdapter {

    /**
     * Held by reference and replaced whole by updateItems; every position passed in by the
     * ViewPager indexes into this list.
     */
    ArrayList<ScheduleEvents> homeEvents;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Notification anchor used only for the probability-card errors; the live-download errors use
     * MainActivity's own anchor instead.
     */
    private RelativeLayout rlNotification;
    private NoBetsInterface noBetsInterface;


    /**
     * context is not taken from the constructor argument; it stays null until the first
     * instantiateItem call.
     */
    public HomeWidgetAdapter(Context context, ArrayList<ScheduleEvents> homeEvents, FragmentManager fragmentManager, RelativeLayout rlNotification, NoBetsInterface noBetsInterface) {
        this.homeEvents = homeEvents;
        this.fragmentManager = fragmentManager;
        this.rlNotification = rlNotification;
        this.noBetsInterface=noBetsInterface;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        View view = null;
        // Kept in the field because the network callbacks, notifications and Glide loads read it
        // later, after this method has returned.
        context = collection.getContext();

        // A value other than 0, 1 or 2 leaves view null, so the shared lookups below would throw a
        // NullPointerException.
        if (homeEvents.get(position).getHistoryLivePregame() == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_game_history_row,
                    collection, false);
            TextView homeGoal = view.findViewById(R.id.home_score);
            TextView awayGoal = view.findViewById(R.id.away_score);
            setScores(position, homeGoal, awayGoal);
            // A null progress bar is passed because only value 1 uses a click path that shows one.
            prepareClick(view, position, null);
            //Setare runda
            TextView tvRound = view.findViewById(R.id.tvRound);
            setRoundTerm(position, tvRound);
            TextView gameDate = view.findViewById(R.id.game_date);
            // Converts the UTC "yyyy-MM-dd HH:mm:ss" start time to a local "dd/MM/yyyy" date.
            gameDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy",
                    homeEvents.get(position).getStartTime()));
        } else if (homeEvents.get(position).getHistoryLivePregame() == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_game_row,
                    collection, false);
            TextView homeGoal = view.findViewById(R.id.home_score);
            TextView awayGoal = view.findViewById(R.id.away_score);
            TextView tvCurrentTime = view.findViewById(R.id.tvCurrentTime);
            TextView tvLive=view.findViewById(R.id.tvLive);
            tvLive.setText(AppUtil.getTerm("widget_live_event"));
            //ProgressBar
            RelativeLayout progressLayout = view.findViewById(R.id.progress_layout);
            // Made per page and captured by the click listener, so the spinner belongs to this
            // card's progress_layout.
            final ProgressBar progressBar = new ProgressBar(context, progressLayout);
            setScores(position, homeGoal, awayGoal);
            setCurrentTime(tvCurrentTime, position);
            //click pe live stream
            prepareClick(view, position, progressBar);
        } else if (homeEvents.get(position).getHistoryLivePregame() == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_game_pregame_row,
                    collection, false);
            TextView gameTime = view.findViewById(R.id.game_time);
            // This layout shows a time from the start time instead of a score; the score block is
            // hidden just below.
            gameTime.setText(DateConvertUtil.conDateWithTimeZoneTotime(context, homeEvents.get(position).getStartTime()));
            prepareProbabilities(view, position);
            prepareClick(view, position, null);
            RelativeLayout relativeScore = view.findViewById(R.id.relative_score);
            relativeScore.setVisibility(View.GONE);
            TextView tvRound = view.findViewById(R.id.tvRound);
            setRoundTerm(position, tvRound);
            TextView gameDate = view.findViewById(R.id.game_date);
            gameDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy",
                    homeEvents.get(position).getStartTime()));
        }

        TextView leagueName = view.findViewById(R.id.league_name);
        TextView homeTeam = view.findViewById(R.id.home_short_name);
        TextView awayTeam = view.findViewById(R.id.away_short_name);
        ImageView leagueIcon = view.findViewById(R.id.league_icon);
        ImageView homeIcon = view.findViewById(R.id.home_icon);
        ImageView awayIcon = view.findViewById(R.id.away_icon);
        leagueName.setText(homeEvents.get(position).getGroupName());
        homeTeam.setText(homeEvents.get(position).getHomeAbbr());
        awayTeam.setText(homeEvents.get(position).getAwayAbbr());
        bindIcons(position, leagueIcon, homeIcon, awayIcon);
        // The ViewPager needs the page added to the container here, and the returned view doubles
        // as the page key checked in isViewFromObject.
        collection.addView(view);
        return view;
    }

    private void setCurrentTime(TextView tvCurrentTime, int position) {
        // For example, minute 67 with status term "2nd half" gives "67' - 2nd half".
        tvCurrentTime.setText(homeEvents.get(position).getMinuteMatch() + "' - " + homeEvents.get(position).getStatusMatchTerm());
    }

    private void setRoundTerm(int position, TextView tvRound) {
        // An empty round number or "0" falls back to the event's round term. Any other value, such
        // as "5", gives the rankRound term, a space and "5".
        if (!homeEvents.get(position).getRoundNumber().equals("")) {
            if (homeEvents.get(position).getRoundNumber().equals("0")) {
                tvRound.setText(homeEvents.get(position).getRoundTerm());
            } else {
                tvRound.setText(AppUtil.getTerm(AppConstants.rankRound) + " " + homeEvents.get(position).getRoundNumber());
            }
        } else {
            tvRound.setText(homeEvents.get(position).getRoundTerm());
        }
    }

    private void prepareClick(View view, final int position, ProgressBar progressBar) {
        // Serialised now, when the page is built, so the details dialog shows the event as it was
        // then, not as it is at click time.
        final String json = new Gson().toJson(homeEvents.get(position));
        Bundle bundle = new Bundle();
        bundle.putString("object", json);
        bundle.putString("screen", "homeWidget");

        // Only live events go through the download chain; history and pre-match events open the
        // details dialog straight away.
        if (homeEvents.get(position).getHistoryLivePregame() == 1) {
            view.setOnClickListener(v -> {
                // progressBar is non-null here because instantiateItem passes one only for value
                // 1.
                downloadInitialLiveFile(homeEvents.get(position), progressBar);
            });
        } else {
            view.setOnClickListener(v -> {
                HomeWidgetDetailsFragment homeWidgetDetailsFragment = new HomeWidgetDetailsFragment();
                homeWidgetDetailsFragment.setArguments(bundle);
                homeWidgetDetailsFragment.show(fragmentManager, "widget_details");

            });
        }
    }

    /**
     * First step of the live chain: it shows the spinner, and each failing path below hides it
     * again before a notification is shown.
     */
    private void downloadInitialLiveFile(final ScheduleEvents scheduleEvents, final ProgressBar progressBar) {
        progressBar.showProgressBar();
        LiveInitialFileService service = RetrofitUtil.getLiveInitialService();
        long timeStamp = System.currentTimeMillis();

        // The ts query carries the current milliseconds, so each request URL differs, for example
        // event id 42 at millis 1000 gives "app_data/feeds/logs/42.txt?ts=1000".
        Call<ResponseBody> response = service.getFile("app_data/feeds/logs/" + scheduleEvents.getSportEventSrId() + ".txt?ts=" + String.valueOf(timeStamp));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    handleResponse(response.body(), scheduleEvents, progressBar);

                } else {
                    progressBar.hideProgressBar();
                    // The cast needs the collection's context to be a MainActivity; any other
                    // context throws ClassCastException here.
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressBar.hideProgressBar();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                        context, AppUtil.getTerm(Constants.basicErrorTxt), ((MainActivity) context).getRlNotification(), 2000, 500);
            }
        });
    }

    /**
     * Runs on the Retrofit callback; any exception from reading the body or from parsing ends the
     * chain with the no-coverage message.
     */
    private void handleResponse(ResponseBody responseBody, ScheduleEvents scheduleEvents, ProgressBar progressBar) {
        LiveDataParser liveDataParser = new LiveDataParser();
        ArrayList<EventData> eventDataArrayList = new ArrayList<>();
        try {
            eventDataArrayList = liveDataParser.parseString(responseBody.string());
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.hideProgressBar();
            Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                    this.context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
            return;

        }
        // Only a non-null parse result moves on to the stats download, and the spinner stays
        // visible across that second request.
        if (eventDataArrayList != null) {
            downloadStatsInitialLiveFile(eventDataArrayList, scheduleEvents, progressBar);
        } else {
            progressBar.hideProgressBar();
            Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                    context, AppUtil.getTerm(Constants.basicErrorTxt), ((MainActivity) context).getRlNotification(), 2000, 500);
        }


    }

    /**
     * Second step: same service and timestamp scheme, but the file name is the event id with an
     * "st_" prefix.
     */
    private void downloadStatsInitialLiveFile(final ArrayList<EventData> eventDataArrayList, final ScheduleEvents liveEvents, final ProgressBar progressBar) {
        LiveInitialFileService service = RetrofitUtil.getLiveInitialService();
        long timeStamp = System.currentTimeMillis();
        Call<ResponseBody> response = service.getFile("app_data/feeds/logs/st_" + liveEvents.getSportEventSrId() + ".txt?ts=" + String.valueOf(timeStamp));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    handleStatsResponse(response.body(), eventDataArrayList, liveEvents, progressBar);

                } else {
                    progressBar.hideProgressBar();
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressBar.hideProgressBar();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                        context, AppUtil.getTerm(Constants.basicErrorTxt), ((MainActivity) context).getRlNotification(), 2000, 500);
            }
        });
    }

    /**
     * Last step of the chain; on success it attaches both parsed results to the event before
     * serialising it.
     */
    private void handleStatsResponse(ResponseBody responseBody, ArrayList<EventData> eventDataArrayList, ScheduleEvents liveEvents, ProgressBar progressBar) {
        StatsLiveDataParser statsLiveDataParser = new StatsLiveDataParser();

        StatsEventData statsEventData = new StatsEventData();
        try {
            statsEventData = statsLiveDataParser.parseString(responseBody.string());
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.hideProgressBar();
            Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                    this.context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
            return;

        }
        // A null stats result ends here without hiding the spinner or showing a notification.
        if (statsEventData != null) {
            progressBar.hideProgressBar();
            // The event object from the adapter's list is changed in place, so the list entry
            // keeps these parsed results afterwards.
            liveEvents.setEventDataArrayList(eventDataArrayList);
            liveEvents.setStatsEventData(statsEventData);
            LiveStreamFragment liveStreamFragment = new LiveStreamFragment();
            String json = new Gson().toJson(liveEvents);
            Bundle data = new Bundle();
            data.putString("liveEvent", json);
            liveStreamFragment.setArguments(data);
            liveStreamFragment.show(fragmentManager, "live_stream");
        }

    }

    private void prepareProbabilities(View view, final int position) {
        TextView homeProbab = view.findViewById(R.id.home_probability);
        TextView awayProbab = view.findViewById(R.id.away_probability);
        TextView drawProbab = view.findViewById(R.id.draw_probability);
        CardView cvHomeBet = view.findViewById(R.id.cvHomeBet);
        CardView cvDrawBet = view.findViewById(R.id.cvDrawBet);
        CardView cvAwayBet = view.findViewById(R.id.cvAwayBet);
        LinearLayout llProbability = view.findViewById(R.id.llProbability);
        TextView tvRound=view.findViewById(R.id.tvRound);
        // The header is read from the application-wide store under "mainHeader"; if it is absent,
        // the calls below throw.
        Header header = (Header) MyApplication.getInstance().get("mainHeader");

        // Both header flags must be exactly "1" for the probability row to show and the bet cards
        // to react.
        if (header.getDroidBetGameEnabled().equals("1") && header.getHomeWidgetBetEnabled().equals("1")) {
            llProbability.setVisibility(View.VISIBLE);

            // The check is an exact string match, so only "0.00" counts as no odd; "45.20"
            // displays as "45.20 %".
            if (homeEvents.get(position).getProbabilityHome().equals("0.00")) {
                homeProbab.setText("-");
            } else {
                homeProbab.setText(homeEvents.get(position).getProbabilityHome() + " %");
                // The alpha is raised to full only for an available odd; a "0.00" card keeps
                // whatever alpha the layout gives it.
                cvHomeBet.setAlpha(1.0f);
            }
            // The listener checks the value again at click time, so a "0.00" odd shows bet_no_odd
            // instead of opening the dialog.
            cvHomeBet.setOnClickListener(v -> {
                if (homeEvents.get(position).getProbabilityHome().equals("0.00")) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context, AppUtil.getTerm(AppConstants.bet_no_odd), rlNotification, 2000, 500);
                } else {
                    // When the check returns false, nothing else happens in this adapter.
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        // Home bets pass type "0", away bets pass "1" and draw bets pass "2".
                        openbetDailog(homeEvents.get(position),"0");
                    }
                }
            });
            if (homeEvents.get(position).getProbabilityDraw().equals("0.00")) {
                drawProbab.setText("-");
            } else {
                drawProbab.setText(homeEvents.get(position).getProbabilityDraw() + " %");
                cvDrawBet.setAlpha(1.0f);
            }
            cvDrawBet.setOnClickListener(v -> {
                if (homeEvents.get(position).getProbabilityDraw().equals("0.00")) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context, AppUtil.getTerm(AppConstants.bet_no_odd), rlNotification, 2000, 500);
                } else {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        openbetDailog(homeEvents.get(position),"2");
                    }
                }
            });
            if (homeEvents.get(position).getProbabilityAway().equals("0.00")) {
                awayProbab.setText("-");
            } else {
                awayProbab.setText(homeEvents.get(position).getProbabilityAway()+ " %");
                cvAwayBet.setAlpha(1.0f);
            }
            cvAwayBet.setOnClickListener(v -> {
                if (homeEvents.get(position).getProbabilityAway().equals("0.00")) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context, AppUtil.getTerm(AppConstants.bet_no_odd), rlNotification, 2000, 500);
                } else {
                    if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        openbetDailog(homeEvents.get(position),"1");
                    }
                }
            });

        } else {

            // The cast needs tvRound's parent to be a LinearLayout. With the probability row gone,
            // the round text takes the full height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvRound.getLayoutParams();
            llProbability.setVisibility(View.GONE);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            tvRound.setLayoutParams(params);
        }


    }


    private void openbetDailog(ScheduleEvents scheduleEvent,String type) {
        // noBetsInterface is handed to the dialog so it can call back into the screen that built
        // this adapter.
        PlaceBetDialog placeBetBottomDialog = PlaceBetDialog.newInstance(noBetsInterface);
        String json = new Gson().toJson(scheduleEvent);
        Bundle data = new Bundle();
        data.putString("nextEvent", json);
        data.putString("bet_type",type);
        placeBetBottomDialog.setArguments(data);
        placeBetBottomDialog.show(fragmentManager, "place_bet");
    }

    private void setScores(int position, TextView homeGoal, TextView awayGoal) {
        // The raw strings are shown first, so a non-numeric score is still displayed even if
        // parsing below fails.
        homeGoal.setText(homeEvents.get(position).getHomeScore());
        awayGoal.setText(homeEvents.get(position).getAwayScore());
        try {
            // For a 2-1 score, home gets #BC001B and away #393939; for a draw, both get #393939.
            if (Integer.parseInt(homeEvents.get(position).getHomeScore()) > Integer.parseInt(homeEvents.get(position).getAwayScore())) {
                homeGoal.setTextColor(Color.parseColor("#BC001B"));
                awayGoal.setTextColor(Color.parseColor("#393939"));
            } else if (Integer.parseInt(homeEvents.get(position).getHomeScore()) < Integer.parseInt(homeEvents.get(position).getAwayScore())) {
                homeGoal.setTextColor(Color.parseColor("#393939"));
                awayGoal.setTextColor(Color.parseColor("#BC001B"));
            } else {
                homeGoal.setTextColor(Color.parseColor("#393939"));
                awayGoal.setTextColor(Color.parseColor("#393939"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindIcons(int position, ImageView leagueIcon, ImageView homeIcon, ImageView awayIcon) {

        String iconsState = (String) MyApplication.getInstance().get("clubIcons");
        // Icons load only when the stored "clubIcons" value is "2" or "3"; otherwise the three
        // image views are left untouched.
        if (iconsState.equals("2") || iconsState.equals("3")) {
            // Each load adds the icon timestamp to the URL and uses it as the Glide signature, so
            // a new timestamp gets a new cache key. DiskCacheStrategy.RESOURCE caches the decoded
            // image.
            Glide.with(context)
                    .load(homeEvents.get(position).getTournamentIcon() + "?=" + homeEvents.get(position).getTournamentIconTs())
                    .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.league_placeholder))
                    .signature(new ObjectKey(homeEvents.get(position).getTournamentIconTs()))

                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(leagueIcon);


            Glide.with(context)
                    .load(homeEvents.get(position).getHomeIcon() + "?=" + homeEvents.get(position).getHomeIconTs())
                    .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder))
                    .signature(new ObjectKey(homeEvents.get(position).getHomeIconTs()))

                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(homeIcon);


            Glide.with(context)
                    .load(homeEvents.get(position).getAwayIcon() + "?=" + homeEvents.get(position).getAwayIconTs())
                    .transition(new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder))
                    .signature(new ObjectKey(homeEvents.get(position).getAwayIconTs()))

                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(awayIcon);

        }
    }

    @Override
    public int getCount() {
        return homeEvents.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * The list is taken by reference, not copied, so later changes by the caller reach this
     * adapter.
     */
    public void updateItems(ArrayList<ScheduleEvents> events) {
        this.homeEvents = events;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so updateItems redraws all cards.
        return POSITION_NONE;
    }


}
