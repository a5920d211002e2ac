/*
 * Builds the pages of a ViewPager strip of match cards, choosing one of three row layouts per
 * event from its history/live/pregame code and filling in teams, icons, scores or times, round
 * text and a header ribbon taken from the shared header object. Tapping a live card chains two
 * asynchronous downloads (the event log, then its stats file), parses each, and opens a
 * live-stream dialog with both results attached. Tapping any other card opens a details dialog
 * instead. Pregame cards may also show three probability cards that open a bet dialog. Every page
 * is rebuilt on each data update because getItemPosition reports all pages as changed.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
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

public class HomeTournamentWidgetAdapter extends PagerAdapter {

    /**
     * Replaced by the container's context each time a page is built, so later clicks and network
     * callbacks use the context of the most recently built page.
     */
    private Context context;
    /**
     * One page per entry. updateItems swaps the whole list, and click handlers read it by index at
     * tap time rather than holding the entry.
     */
    private ArrayList<ScheduleEvents> specialEvents;
    private FragmentManager fragmentManager;
    /**
     * Notification area for the no-odds error on probability cards; the network error paths use
     * the activity's own notification area instead.
     */
    private RelativeLayout rlNotification;
    /**
     * Handed to every bet dialog this adapter opens.
     */
    private NoBetsInterface noBetsInterface;

    public HomeTournamentWidgetAdapter(Context context, ArrayList<ScheduleEvents> specialEvents, FragmentManager fragmentManager, RelativeLayout rlNotification, NoBetsInterface noBetsInterface
    ) {
        this.specialEvents = specialEvents;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.rlNotification = rlNotification;
        this.noBetsInterface = noBetsInterface;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        context = container.getContext();
        View view = null;
        // Code 0 inflates the finished-game row with scores, date and round. Code 1 inflates the
        // live row with scores, minute and a progress overlay. Code 2 inflates the pregame row
        // with kick-off time and probabilities. The lines after the branches look up views that
        // all three layouts share.
        if (specialEvents.get(position).getHistoryLivePregame() == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_game_history_row, container, false);
            TextView tvHomeScore = view.findViewById(R.id.home_score);
            TextView tvAwayScore = view.findViewById(R.id.away_score);
            setScores(position, tvHomeScore, tvAwayScore);
            prepareClick(view, position, null);
            TextView tvGameDate = view.findViewById(R.id.game_date);
            tvGameDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", specialEvents.get(position).getStartTime()));
            TextView tvRound = view.findViewById(R.id.tvRound);
            setRoundTerm(position,tvRound);

        } else if (specialEvents.get(position).getHistoryLivePregame() == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_game_row, container, false);
            TextView tvHomeScore = view.findViewById(R.id.home_score);
            TextView tvAwayScore = view.findViewById(R.id.away_score);
            TextView tvCurrentTime = view.findViewById(R.id.tvCurrentTime);
            TextView tvLive = view.findViewById(R.id.tvLive);
            tvLive.setText(AppUtil.getTerm("widget_live_event"));
            RelativeLayout progressLayout = view.findViewById(R.id.progress_layout);
            // Created only for live cards, so it is the only non-null ProgressBar passed to
            // prepareClick; the live download chain shows and hides it.
            final ProgressBar progressBar = new ProgressBar(context, progressLayout);
            setScores(position, tvHomeScore, tvAwayScore);
            setCurrentTime(tvCurrentTime, position);
            prepareClick(view, position, progressBar);
            
        } else if (specialEvents.get(position).getHistoryLivePregame() == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_game_pregame_row, container, false);
            TextView tvGameTime = view.findViewById(R.id.game_time);
            tvGameTime.setText(DateConvertUtil.conDateWithTimeZoneTotime(context, specialEvents.get(position).getStartTime()));
            prepareProbabilities(view, position);
            prepareClick(view, position, null);
            RelativeLayout rlScore = view.findViewById(R.id.relative_score);
            // The pregame layout carries a score block, which is hidden because no score exists
            // yet.
            rlScore.setVisibility(View.GONE);
            TextView tvGameDate = view.findViewById(R.id.game_date);
            tvGameDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", specialEvents.get(position).getStartTime()));
            TextView tvRound = view.findViewById(R.id.tvRound);
            setRoundTerm(position,tvRound);
        }

        TextView tvMatchTerm = view.findViewById(R.id.league_name);
        TextView tvHomeName = view.findViewById(R.id.home_short_name);
        TextView tvAwayName = view.findViewById(R.id.away_short_name);

        ImageView ivLeagueIcon = view.findViewById(R.id.league_icon);
        ImageView ivHomeIcon = view.findViewById(R.id.home_icon);
        ImageView ivAwayIcon = view.findViewById(R.id.away_icon);
        tvMatchTerm.setText(specialEvents.get(position).getGroupName());
        tvHomeName.setText(specialEvents.get(position).getHomeAbbr());
        tvAwayName.setText(specialEvents.get(position).getAwayAbbr());
        bindIcons(position, ivLeagueIcon, ivHomeIcon, ivAwayIcon);
        // Reads the shared header from the application-wide store; it supplies the ribbon image,
        // its timestamp and the league-name text color.
        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        final RelativeLayout rlHeader = view.findViewById(R.id.rl_header);
        // The timestamp is appended to the URL and also used as the signature, so the Glide cache
        // key changes whenever the ribbon timestamp changes. An unchanged timestamp reuses the
        // disk cache.
        Glide.with(context).load(header.getSpecialRibbonImg() + "?=" + header.getSpecialRibbonTs())
                .signature(new ObjectKey(header.getSpecialRibbonTs())).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        rlHeader.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Color.parseColor throws IllegalArgumentException if the header's hex value is not a
        // valid color string.
        tvMatchTerm.setTextColor(Color.parseColor(header.getSpecialRibbonHex()));
        // Per the PagerAdapter contract, the page is added to the container here and the same view
        // is returned as its key, which isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }

    /**
     * An empty or "0" round number shows the event's round term. Any other value shows the
     * localized rankRound word, a space and the number, so "5" becomes that word followed by " 5".
     */
    private void setRoundTerm(int position,TextView tvRound ){
        if (!specialEvents.get(position).getRoundNumber().equals("")) {
            if(specialEvents.get(position).getRoundNumber().equals("0")){
                tvRound.setText(specialEvents.get(position).getRoundTerm());
            }else {
                tvRound.setText(AppUtil.getTerm(AppConstants.rankRound) + " " + specialEvents.get(position).getRoundNumber());
            }
        } else {
            tvRound.setText(specialEvents.get(position).getRoundTerm());
        }

    }

    /**
     * Icons load only when the clubIcons setting is "2" or "3"; otherwise the image views keep
     * whatever the layout defines. Each request shows a placeholder, cross-fades the image in, and
     * uses the icon's timestamp both as a URL suffix and as the cache signature.
     */
    private void bindIcons(int position, ImageView ivLeagueIcon, ImageView ivHomeIcon, ImageView ivAwayIcon) {
        String clubIcons = (String) MyApplication.getInstance().get("clubIcons");
        if (clubIcons.equals("2") || clubIcons.equals("3")) {
            Glide.with(context).load(specialEvents.get(position).getTournamentIcon() + "?=" + specialEvents.get(position).getTournamentIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.league_placeholder)).signature(new ObjectKey(specialEvents.get(position).getTournamentIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivLeagueIcon);
            Glide.with(context).load(specialEvents.get(position).getHomeIcon() + "?=" + specialEvents.get(position).getHomeIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder)).signature(new ObjectKey(specialEvents.get(position).getHomeIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivHomeIcon);
            Glide.with(context).load(specialEvents.get(position).getAwayIcon() + "?=" + specialEvents.get(position).getAwayIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder)).signature(new ObjectKey(specialEvents.get(position).getAwayIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivAwayIcon);
        }
    }

    private void setScores(int position, TextView tvHomeScore, TextView tvAwayScore) {
        tvHomeScore.setText(specialEvents.get(position).getHomeScore());
        tvAwayScore.setText(specialEvents.get(position).getAwayScore());
        // Scores arrive as strings, so a non-numeric value makes parseInt throw; the exception is
        // logged and both texts keep their layout colors. With "3" and "1", home gets #BC001B and
        // away #393939, and equal scores both get #393939.
        try {
            if (Integer.parseInt(specialEvents.get(position).getHomeScore()) > Integer.parseInt(specialEvents.get(position).getAwayScore())) {
                tvHomeScore.setTextColor(Color.parseColor("#BC001B"));
                tvAwayScore.setTextColor(Color.parseColor("#393939"));
            } else if (Integer.parseInt(specialEvents.get(position).getHomeScore()) < Integer.parseInt(specialEvents.get(position).getAwayScore())) {
                tvHomeScore.setTextColor(Color.parseColor("#393939"));
                tvAwayScore.setTextColor(Color.parseColor("#BC001B"));
            } else {
                tvHomeScore.setTextColor(Color.parseColor("#393939"));
                tvAwayScore.setTextColor(Color.parseColor("#393939"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCurrentTime(TextView tvCurrentTime, int position) {
        // Produces text such as 67' - followed by the match status term.
        tvCurrentTime.setText(specialEvents.get(position).getMinuteMatch() + "' - " + specialEvents.get(position).getStatusMatchTerm());
    }

    /**
     * The JSON snapshot and bundle are built when the page is bound, so the details dialog shows
     * the event as it was at that moment. The live branch instead reads the list at tap time.
     * progressBar is non-null only for live events, which are the only ones that use it.
     */
    private void prepareClick(View view, int position, ProgressBar progressBar) {
        final String specEvent = new Gson().toJson(specialEvents.get(position));
        final Bundle bundle = new Bundle();
        bundle.putString("object", specEvent);
        bundle.putString("screen", "homeWidget");
        if (specialEvents.get(position).getHistoryLivePregame() == 1) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadInitialLiveFile(specialEvents.get(position), progressBar);
                }
            });
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeWidgetDetailsFragment homeWidgetDetailsFragment = new HomeWidgetDetailsFragment();
                    homeWidgetDetailsFragment.setArguments(bundle);
                    // Each tap creates a new dialog instance, all of them sharing the same bundle.
                    homeWidgetDetailsFragment.show(fragmentManager, null);
                }

            });
        }

    }

    private void prepareProbabilities(View view, final int position) {
        TextView tvHomeProb = view.findViewById(R.id.home_probability);
        TextView tvAwayProb = view.findViewById(R.id.away_probability);
        TextView tvDrawProb = view.findViewById(R.id.draw_probability);
        CardView cvHome = view.findViewById(R.id.cvHomeBet);
        CardView cvDraw = view.findViewById(R.id.cvDrawBet);
        CardView cvAway = view.findViewById(R.id.cvAwayBet);
        LinearLayout llProbability = view.findViewById(R.id.llProbability);
        TextView tvRound = view.findViewById(R.id.tvRound);
        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        // Both header flags must equal "1" for the betting row to appear. Otherwise the row is
        // hidden and the round text is stretched to fill the freed space.
        if (header.getDroidBetGameEnabled().equals("1") && header.getHomeWidgetBetEnabled().equals("1")) {
            llProbability.setVisibility(View.VISIBLE);
            // A value of exactly "0.00" means no odd: the text becomes a dash and the card keeps
            // its layout alpha. Any other value is shown with " %" appended, for example "45.50
            // %", and the card becomes fully opaque.
            if (specialEvents.get(position).getProbabilityHome().equals("0.00")) {
                tvHomeProb.setText("-");

            } else {
                tvHomeProb.setText(specialEvents.get(position).getProbabilityHome() + " %");
                cvHome.setAlpha(1f);
            }
            // The value is checked again at tap time against the current list entry. With no odd
            // an error notification appears; otherwise the bet dialog opens only when
            // checkIfUserIsConfAndLoggedIn returns true. Home sends bet type "0".
            cvHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (specialEvents.get(position).getProbabilityHome().equals("0.00")) {
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.bet_no_odd), rlNotification, 2000, 500);
                    } else {
                        if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                            openbetDailog(specialEvents.get(position), "0");
                        }
                    }
                }
            });

            if (specialEvents.get(position).getProbabilityDraw().equals("0.00")) {
                tvDrawProb.setText("-");

            } else {
                tvDrawProb.setText(specialEvents.get(position).getProbabilityDraw() + " %");
                cvDraw.setAlpha(1f);
            }
            // Same tap rule as the home card; draw sends bet type "2".
            cvDraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (specialEvents.get(position).getProbabilityDraw().equals("0.00")) {
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.bet_no_odd), rlNotification, 2000, 500);
                    } else {
                        if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                            openbetDailog(specialEvents.get(position), "2");
                        }
                    }
                }
            });

            if (specialEvents.get(position).getProbabilityAway().equals("0.00")) {
                tvAwayProb.setText("-");

            } else {
                tvAwayProb.setText(specialEvents.get(position).getProbabilityAway() + " %");
                cvAway.setAlpha(1f);
            }
            // Same tap rule as the home card; away sends bet type "1".
            cvAway.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (specialEvents.get(position).getProbabilityAway().equals("0.00")) {
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.bet_no_odd), rlNotification, 2000, 500);
                    } else {
                        if (AppUtil.checkIfUserIsConfAndLoggedIn()) {
                            openbetDailog(specialEvents.get(position), "1");
                        }
                    }
                }
            });
        } else {
            // The cast depends on tvRound's parent being a LinearLayout in the pregame layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvRound.getLayoutParams();
            llProbability.setVisibility(View.GONE);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            tvRound.setLayoutParams(params);
        }
    }

    /**
     * First step of the live chain: shows the card's progress bar, then requests the event's log
     * file. The current time in milliseconds is appended as a query parameter so each request uses
     * a distinct URL. An unsuccessful response or a network failure hides the progress bar and
     * shows an error. The cast to MainActivity requires the context to be that activity.
     */
    private void downloadInitialLiveFile(final ScheduleEvents eventItem, final ProgressBar progressBar) {
        progressBar.showProgressBar();
        LiveInitialFileService liveInitialFileService = RetrofitUtil.getLiveInitialService();
        String ts = String.valueOf(System.currentTimeMillis());
        Call<ResponseBody> call = liveInitialFileService.getFile("app_data/feeds/logs/" + eventItem.getSportEventSrId() + ".txt?ts=" + ts);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    handleResponse(response.body(), eventItem, progressBar);
                } else {
                    progressBar.hideProgressBar();
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                progressBar.hideProgressBar();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), ((MainActivity) context).getRlNotification(), 2000, 500);
            }
        });
    }

    /**
     * Reading the body or parsing it can throw; either failure hides the progress bar, shows the
     * no-coverage error and stops the chain. A null parse result shows the generic error instead.
     * A non-null list, even an empty one, moves on to the stats download.
     */
    private void handleResponse(ResponseBody responseBody, final ScheduleEvents liveEvents, ProgressBar progressBar) {
        LiveDataParser liveDataParser = new LiveDataParser();
        ArrayList<EventData> eventData = new ArrayList<>();
        try {
            eventData = liveDataParser.parseString(responseBody.string());
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.hideProgressBar();
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
            return;
        }
        if (eventData != null) {
            downloadStatsInitialLiveFile(eventData, liveEvents, progressBar);
        } else {
            progressBar.hideProgressBar();
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), ((MainActivity) context).getRlNotification(), 2000, 500);
        }

    }

    /**
     * Second step uses the same request pattern as the first, for the stats file named with an st_
     * prefix before the event id. The parsed event list is carried through unchanged.
     */
    private void downloadStatsInitialLiveFile(final ArrayList<EventData> eventDataArrayList, final ScheduleEvents liveEvents, final ProgressBar progressBar) {
        LiveInitialFileService liveInitialFileService = RetrofitUtil.getLiveInitialService();
        String ts = String.valueOf(System.currentTimeMillis());
        Call<ResponseBody> call = liveInitialFileService.getFile("app_data/feeds/logs/st_" + liveEvents.getSportEventSrId() + ".txt?ts=" + ts);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    handleStatsResponse(response.body(), eventDataArrayList, liveEvents, progressBar);
                } else {
                    progressBar.hideProgressBar();
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                progressBar.hideProgressBar();
                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), ((MainActivity) context).getRlNotification(), 2000, 500);
            }
        });
    }

    /**
     * Final step: a parse failure ends the chain like the first step. On a non-null stats result
     * the progress bar is hidden, both parsed results are stored on the event, and the event is
     * serialized to JSON with them for the live-stream dialog.
     */
    private void handleStatsResponse(ResponseBody responseBody, ArrayList<EventData> eventDataArrayList, ScheduleEvents liveEvents, ProgressBar progressBar) {
        StatsLiveDataParser statsLiveDataParser = new StatsLiveDataParser();
        StatsEventData statsEventData = new StatsEventData();
        try {
            statsEventData = statsLiveDataParser.parseString(responseBody.string());
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.hideProgressBar();
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.sr_no_coverage), ((MainActivity) context).getRlNotification(), 2000, 500);
            return;
        }
        if (statsEventData != null) {
            progressBar.hideProgressBar();
            // The event passed in is the list entry itself, so these setters leave the parsed data
            // attached to that entry in the adapter's list.
            liveEvents.setEventDataArrayList(eventDataArrayList);
            liveEvents.setStatsEventData(statsEventData);
            LiveStreamFragment liveStreamStandingFragment = new LiveStreamFragment();
            String specEvent = new Gson().toJson(liveEvents);
            Bundle bundle = new Bundle();
            bundle.putString("liveEvent", specEvent);
            liveStreamStandingFragment.setArguments(bundle);
            liveStreamStandingFragment.show(fragmentManager, null);
        }
    }

    /**
     * Item count of pager
     *
     * @return item count
     */
    @Override
    public int getCount() {
        return specialEvents.size();
    }

    /**
     * Check if view is from object or not
     *
     * @param view   view
     * @param object object
     * @return true or false
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Destroy item from pager
     *
     * @param container parent view
     * @param position  item position
     * @param object    object of view
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Stores the new list reference without copying it; because getItemPosition returns
     * POSITION_NONE, every page is then destroyed and rebuilt.
     */
    public void updateItems(ArrayList<ScheduleEvents> specialEvents) {
        this.specialEvents = specialEvents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@androidx.annotation.NonNull Object object) {
        // Reporting every page as gone makes ViewPager discard and re-instantiate all pages on
        // notifyDataSetChanged, so an event whose code changed gets the matching layout.
        return POSITION_NONE;
    }

    /**
     * The event travels to the dialog as a JSON string under nextEvent, with the chosen outcome
     * code ("0", "1" or "2") under bet_type.
     */
    private void openbetDailog(final ScheduleEvents scheduleEvents, final String betType) {
        PlaceBetDialog primaryCompetitionDialog = PlaceBetDialog.newInstance(noBetsInterface);
        Bundle bundle = new Bundle();
        String nextEvent = new Gson().toJson(scheduleEvents);
        bundle.putString("nextEvent", nextEvent);
        bundle.putString("bet_type", betType);
        primaryCompetitionDialog.setArguments(bundle);
        primaryCompetitionDialog.show(fragmentManager, null);
    }
}
