/*
 * Shows one scheduled match in a full-width dialog, built from a JSON-encoded ScheduleEvents
 * passed in the arguments. onCreateView decodes the event, fills the header, score or odds row,
 * venue block and icons through initViews, and then starts an asynchronous download of the match
 * statistics file. The Retrofit callback parses that file and either fills the statistics panel
 * through setStatisticData or hides it. When betting is enabled, tapping an outcome opens
 * PlaceBetDialog with this fragment as its NoBetsInterface. Every asynchronous path checks
 * binding, because onDestroyView clears it.
 */
package com.tortavex.oficial.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.tortavex.oficial.R;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.databinding.FragmentHomeWidgetDetailsBinding;
import com.tortavex.oficial.dialogs.PlaceBetDialog;
import com.tortavex.oficial.interfaces.NoBetsInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.livestream.StatsEventData;
import com.esportsfeatures.network.livestream.StatsLiveDataParser;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeWidgetDetailsFragment extends DialogFragment implements NoBetsInterface {

    /**
     * View binding for the layout, valid from onCreateView until onDestroyView sets it to null.
     * Code that can run after the view is gone, such as the Retrofit callbacks, must check it
     * first.
     */
    private FragmentHomeWidgetDetailsBinding binding;
    /**
     * Root view of the binding, kept so setStatisticData can invalidate it once the panel is
     * filled.
     */
    private View view;
    /**
     * Taken from the inflated view, so it stays null until onCreateView runs. onResume checks for
     * that before using it.
     */
    private Context context;
    private String screen = "";
    /**
     * Match shown by the dialog, decoded from the "object" argument. All rendering, the icon
     * requests, the stats file path and the bet arguments read from it.
     */
    private ScheduleEvents homeEvent;
    /**
     * Holds this fragment, so the anonymous click listeners can pass it to PlaceBetDialog as the
     * callback target.
     */
    private NoBetsInterface noBetsInterface;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created before anything else, because every step below reads views from
        // it.
        binding = FragmentHomeWidgetDetailsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        context = view.getContext();
        noBetsInterface = this;

        // Without arguments nothing is rendered and no download starts, but the click listeners
        // below are still attached.
        Bundle bundle = getArguments();
        if(bundle != null){
            // Reads the same bundle again through getArguments. If the "object" string is missing,
            // Gson returns null, and both initViews and the stats download are skipped.
            homeEvent = new Gson().fromJson(getArguments().getString("object"), ScheduleEvents.class);
            screen = getArguments().getString("screen");
            if(homeEvent != null){
                initViews();
            }
        }
        binding.header.ivBack.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // Casting getActivity to MainActivity means the host activity must be a MainActivity, or
        // the tap throws ClassCastException.
        binding.header.vAvatar.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if(getActivity() != null)
                ((MainActivity) getActivity()).userProfileClick();
        });
        binding.header.vSponsor.setOnClickListener(v -> {
            Util.handleMultipleClicks(v);
            if(getActivity() != null)
                ((MainActivity) getActivity()).userAddSponsorClick();
        });
        // The download needs the event's sport event id to build the file path, so it runs only
        // once an event has been decoded.
        if(homeEvent != null){
            downloadStatsInitialLiveFile();
        }
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Window styling is applied here rather than in onCreateView because the dialog window is
        // created by this point. The transparent background lets the layout's own shape show.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before DialogFragment builds its dialog; called later it
        // would not affect the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    /**
     * Fills the static part of the dialog: translated labels, team and league names, the date, a
     * mode-specific row, venue data and icons. The value of getHistoryLivePregame picks which
     * parts of the row are visible.
     */
    private void initViews() {
        binding.stadium.tvCityTerm.setText(AppUtil.getTerm("widget_city"));
        binding.stadium.tvStadiumTerm.setText(AppUtil.getTerm("widget_stadium"));
        binding.stadium.tvCapacityTerm.setText(AppUtil.getTerm("widget_capacity"));

        binding.widgetGamePregameRow.leagueName.setText(homeEvent.getGroupName());
        binding.widgetGamePregameRow.homeShortName.setText(homeEvent.getHomeAbbr());
        binding.widgetGamePregameRow.awayShortName.setText(homeEvent.getAwayAbbr());
        // Converts the UTC start time from "yyyy-MM-dd HH:mm:ss" into a local long date. For
        // example, "2000-01-01 20:00:00" becomes a weekday, day, month and year string.
        binding.widgetGamePregameRow.gameDate.setText(DateConvertUtil.uTCToLocal("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMMM yyyy", homeEvent.getStartTime()));
        if(homeEvent.getHistoryLivePregame() == 0){ //Scores
            binding.widgetGamePregameRow.llProbability.setVisibility(View.GONE);
            binding.widgetGamePregameRow.relativeScore.setVisibility(View.VISIBLE);
            binding.widgetGamePregameRow.homeScore.setText(homeEvent.getHomeScore());
            binding.widgetGamePregameRow.awayScore.setText(homeEvent.getAwayScore());
            // The winner's score is drawn in the highlight colour and both scores are grey on a
            // draw. For example, home "3" and away "1" turns the home score red and the away score
            // grey. If either score is not an integer, the exception is caught and the colours
            // stay as the layout defines them.
            try {
                if(Integer.parseInt(homeEvent.getHomeScore()) > Integer.parseInt(homeEvent.getAwayScore())){
                    binding.widgetGamePregameRow.homeScore.setTextColor(Color.parseColor("#BC001B"));
                    binding.widgetGamePregameRow.awayScore.setTextColor(Color.parseColor("#393939"));
                } else if(Integer.parseInt(homeEvent.getHomeScore()) < Integer.parseInt(homeEvent.getAwayScore())) {
                    binding.widgetGamePregameRow.homeScore.setTextColor(Color.parseColor("#393939"));
                    binding.widgetGamePregameRow.awayScore.setTextColor(Color.parseColor("#BC001B"));
                } else {
                    binding.widgetGamePregameRow.homeScore.setTextColor(Color.parseColor("#393939"));
                    binding.widgetGamePregameRow.awayScore.setTextColor(Color.parseColor("#393939"));
                }
            }catch (Exception e){e.printStackTrace();}
        } else if(homeEvent.getHistoryLivePregame() == 1){
            binding.widgetGamePregameRow.llProbability.setVisibility(View.GONE);
        } else if(homeEvent.getHistoryLivePregame() == 2){
            binding.widgetGamePregameRow.llProbability.setVisibility(View.VISIBLE);
            prepareProbabilities();
            binding.widgetGamePregameRow.relativeScore.setVisibility(View.GONE);
            binding.widgetGamePregameRow.gameTime.setText(DateConvertUtil.conDateWithTimeZoneTotime(context, homeEvent.getStartTime()));
        }

        binding.stadium.tvCity.setText(homeEvent.getCityName());
        binding.stadium.tvStadium.setText(homeEvent.getVenueTerm());
        binding.stadium.tvCapacity.setText(homeEvent.getCapacity());

        // The icon views are passed in explicitly, although bindIcons also reads homeEvent
        // directly.
        bindIcons(binding.widgetGamePregameRow.leagueIcon, binding.widgetGamePregameRow.homeIcon, binding.widgetGamePregameRow.awayIcon);
    }

    /**
     * Fills the three outcome odds and wires their tap handlers. The string "0.00" is treated as
     * "no odds": it shows "-" and leaves the card at its layout alpha, while any other value is
     * shown with " %" and the card is made fully opaque. The home odds text is set whether or not
     * betting is on, but the draw and away odds are set only when it is.
     */
    private void prepareProbabilities() {
        if(homeEvent.getProbabilityHome().equals("0.00")){
            binding.widgetGamePregameRow.homeProbability.setText("-");
        } else {
            binding.widgetGamePregameRow.homeProbability.setText(homeEvent.getProbabilityHome() + " %");
            binding.widgetGamePregameRow.cvHomeBet.setAlpha(1);
        }
        // Reads the shared header from the application-wide store under "mainHeader". Betting UI
        // appears only when both of its flags equal "1".
        Header header = (Header) MyApplication.getInstance().get("mainHeader");
        if(header.getDroidBetGameEnabled().equals("1") && header.getHomeWidgetBetEnabled().equals("1")){
            binding.widgetGamePregameRow.llProbability.setVisibility(View.VISIBLE);
            // Each tap handler checks login first and then re-checks the odds at tap time, showing
            // an error notice instead of opening the dialog when the value is "0.00".
            binding.widgetGamePregameRow.cvHomeBet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.handleMultipleClicks(v);
                    if(AppUtil.checkIfUserIsConfAndLoggedIn()){
                        if (homeEvent.getProbabilityHome().equals("0.00")){
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.bet_no_odd), binding.rlNotification, 2000, 500);
                        } else {
                            // The bet type code passed here is "0" for home, "2" for draw and "1"
                            // for away.
                            openbetDailog(homeEvent, "0");
                        }
                    }
                }
            });
            if(homeEvent.getProbabilityDraw().equals("0.00")) {
                binding.widgetGamePregameRow.drawProbability.setText("-");
            } else {
                binding.widgetGamePregameRow.drawProbability.setText(homeEvent.getProbabilityDraw() + " %");
                binding.widgetGamePregameRow.cvDrawBet.setAlpha(1);
            }
            binding.widgetGamePregameRow.cvDrawBet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.handleMultipleClicks(v);
                    if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        if (homeEvent.getProbabilityDraw().equals("0.00")) {
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.bet_no_odd), binding.rlNotification, 2000, 500);
                        } else {
                            openbetDailog(homeEvent, "2");
                        }
                    }
                }
            });
            if(homeEvent.getProbabilityAway().equals("0.00")){
                binding.widgetGamePregameRow.awayProbability.setText("-");
            } else {
                binding.widgetGamePregameRow.awayProbability.setText(homeEvent.getProbabilityAway() + " %");
                binding.widgetGamePregameRow.cvAwayBet.setAlpha(1);
            }
            binding.widgetGamePregameRow.cvAwayBet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.handleMultipleClicks(v);
                    if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
                        if (homeEvent.getProbabilityAway().equals("0.00")) {
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.bet_no_odd), binding.rlNotification, 2000, 500);
                        } else {
                            openbetDailog(homeEvent, "1");
                        }
                    }
                }
            });
        } else {
            // When betting is off, the odds row is hidden and the round label is stretched to the
            // full row height to fill the space. The cast requires tvRound's parent to be a
            // LinearLayout.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) binding.widgetGamePregameRow.tvRound.getLayoutParams();
            binding.widgetGamePregameRow.llProbability.setVisibility(View.GONE);
            imageParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            binding.widgetGamePregameRow.tvRound.setLayoutParams(imageParams);

        }
    }
    /**
     * Opens PlaceBetDialog with the event re-encoded as JSON under "nextEvent" and the outcome
     * code under "bet_type". This fragment is passed as its NoBetsInterface.
     */
    private void openbetDailog(ScheduleEvents homeEvent, String result) {
        PlaceBetDialog placeBetDialog = PlaceBetDialog.newInstance(noBetsInterface);
        Bundle bundle = new Bundle();
        bundle.putString("nextEvent",  new Gson().toJson(homeEvent));
        bundle.putString("bet_type", result);
        placeBetDialog.setArguments(bundle);
        // Uses the parent fragment manager, so the bet dialog is shown alongside this dialog
        // rather than as its child.
        placeBetDialog.show(getParentFragmentManager(), "place_bet");
    }
    /**
     * Loads the league, home and away icons only when the stored "clubIcons" value is "2" or "3".
     * Otherwise the image views keep whatever the layout gives them.
     */
    private void bindIcons(ImageView leagueIconImageView, ImageView homeIconImageView, ImageView awayIconImageView){
        String clubIconChoosen = (String) MyApplication.getInstance().get("clubIcons");
        if(clubIconChoosen.equals("2") || clubIconChoosen.equals("3")){//bind clubIcons
            // Each request adds the icon timestamp to the URL and also uses it as the Glide
            // signature. When the timestamp changes, the cached entry no longer matches and the
            // image is fetched again. RESOURCE disk caching stores the decoded image rather than
            // the raw download.
            Glide.with(context)
                    .load(homeEvent.getTournamentIcon()+ "?=" + homeEvent.getTournamentIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .apply(new RequestOptions().placeholder(R.drawable.league_placeholder))
                    .signature(new ObjectKey(homeEvent.getTournamentIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(leagueIconImageView);
            Glide.with(context)
                    .load(homeEvent.getHomeIcon()+ "?=" + homeEvent.getHomeIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder))
                    .signature(new ObjectKey(homeEvent.getHomeIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(homeIconImageView);
            Glide.with(context)
                    .load(homeEvent.getAwayIcon()+ "?=" + homeEvent.getAwayIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder))
                    .signature(new ObjectKey(homeEvent.getAwayIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(awayIconImageView);
        }
    }
    /**
     * Requests a per-match text file whose name is built from the sport event id. The response is
     * handled asynchronously on the main thread, possibly after the view has been destroyed, hence
     * the binding checks in the callbacks.
     */
    private void downloadStatsInitialLiveFile() {
        Call<ResponseBody> service = RetrofitUtil.getLiveInitialService().getFile("app_data/feeds/logs/st_" + homeEvent.getSportEventSrId() + ".txt");
        service.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-successful HTTP response, such as a missing file, hides the statistics
                // section silently. A network failure instead shows an error notice and leaves the
                // section as it is.
                if (response.isSuccessful()) {
                    handleStatsResponse(response.body());
                }else{
                    if(binding != null){
                        binding.statistic.getRoot().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(binding != null){
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(Constants.basicErrorTxt), binding.rlNotification, 2000, 500);
                }
            }
        });
    }
    /**
     * Reads the whole body as a string and hands it to StatsLiveDataParser. Only a non-null result
     * with a live binding reaches setStatisticData.
     */
    private void handleStatsResponse(ResponseBody responseBody) {
        StatsLiveDataParser statsLiveDataParser = new StatsLiveDataParser();
        StatsEventData statsEventData = null;
        // If parsing throws, or the parser returns null, the section is hidden.
        try {
            statsEventData = statsLiveDataParser.parseString(responseBody.string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statsEventData != null) {
            if(binding != null){
                setStatisticData(statsEventData);
            }
        } else {
            if(binding != null){
                binding.statistic.getRoot().setVisibility(View.GONE);
            }
        }
    }
    /**
     * Shows the statistics panel, hides its result block, sets the translated labels and then
     * fills each stat. Count-based stats use one of two bar styles. Corners, saves and
     * on/off-target shots scale each side against the larger value. Fouls, free kicks and offsides
     * use one shared bar giving the home share of the total.
     */
    private void setStatisticData(StatsEventData statsEventData) {
        binding.statistic.getRoot().setVisibility(View.VISIBLE);
        binding.statistic.result.setVisibility(View.GONE);
        binding.statistic.ballPosesionText.setText(AppUtil.getTerm(Constants.ball_poss));
        binding.statistic.cardsText.setText(AppUtil.getTerm(Constants.cards));
        binding.statistic.cornersTxt.setText(AppUtil.getTerm(Constants.corners_txt));
        binding.statistic.savesTxt.setText(AppUtil.getTerm(Constants.saves_txt));
        binding.statistic.onTargetTxt.setText(AppUtil.getTerm(Constants.on_target_txt));
        binding.statistic.offTargetTxt.setText(AppUtil.getTerm(Constants.off_target_txt));
        binding.statistic.foulsTxt.setText(AppUtil.getTerm(Constants.fouls_txt));
        binding.statistic.freeKicksTxt.setText(AppUtil.getTerm(Constants.free_kicks_txt));
        binding.statistic.offsideTxt.setText(AppUtil.getTerm(Constants.offsides_txt));
        if(statsEventData != null){
            binding.statistic.ballPosesionHome.setText(statsEventData.getBallPossessionHome()+"%");
            binding.statistic.ballPosesionAway.setText(statsEventData.getBallPossessionAway()+"%");
            // An empty home possession string sets the bar to 49 instead of parsing. Any other
            // value is parsed as a whole number, so "55" fills the bar to 55.
            if(statsEventData.getBallPossessionHome().equals("")){
                binding.statistic.progressBarBallPosession.setProgress(49);
            } else {
                binding.statistic.progressBarBallPosession.setProgress(Integer.parseInt(statsEventData.getBallPossessionHome()));
            }
            binding.statistic.yellowCardHome.setText(statsEventData.getYellowCardsHome());
            binding.statistic.redCardHome.setText(statsEventData.getRedCardsHome());
            binding.statistic.yellowCardAway.setText(statsEventData.getYellowCardsAway());
            binding.statistic.redCardAway.setText(statsEventData.getRedCardsAway());

            binding.statistic.homeCorners.setText(String.valueOf(statsEventData.getCornersHome()));
            binding.statistic.awayCorners.setText(String.valueOf(statsEventData.getCornersAway()));
            // The leading side gets a full bar and the other a fraction of it. For example, 6 home
            // corners and 4 away gives home 100 and away (4/6)*100 = 66.67, truncated to 66. Equal
            // non-zero counts give 50 each and 0-0 gives empty bars. The float division never
            // divides by zero because the larger side is at least 1.
            try {
                if(statsEventData.getCornersHome() > statsEventData.getCornersAway()){
                    binding.statistic.progressBarCornersHome.setProgress(100);
                    binding.statistic.progressBarCornersAway.setProgress((int) (((float)statsEventData.getCornersAway()/statsEventData.getCornersHome())*100));
                } else if(statsEventData.getCornersHome() == statsEventData.getCornersAway()){
                    if(statsEventData.getCornersHome() == 0){
                        binding.statistic.progressBarCornersHome.setProgress(0);
                        binding.statistic.progressBarCornersAway.setProgress(0);
                    }else {
                        binding.statistic.progressBarCornersHome.setProgress(50);
                        binding.statistic.progressBarCornersAway.setProgress(50);
                    }
                } else {
                    binding.statistic.progressBarCornersHome.setProgress((int) (((float)statsEventData.getCornersHome()/statsEventData.getCornersAway())*100));
                    binding.statistic.progressBarCornersAway.setProgress(100);
                }
            } catch (Exception e) {}

            binding.statistic.homeSaves.setText(String.valueOf(statsEventData.getShotsSavedHome()));
            binding.statistic.awaySaves.setText(String.valueOf(statsEventData.getShotsSavedAway()));
            // Same scaling as corners: 3 home saves against 5 away gives home (3/5)*100 = 60 and
            // away 100.
            try {
                if(statsEventData.getShotsSavedHome() > statsEventData.getShotsSavedAway()){
                    binding.statistic.progressBarSavesHome.setProgress(100);
                    binding.statistic.progressBarSavesAway.setProgress((int) (((float)statsEventData.getShotsSavedAway()/statsEventData.getShotsSavedHome())*100));
                } else if(statsEventData.getShotsSavedHome() == statsEventData.getShotsSavedAway()){
                    if(statsEventData.getShotsSavedHome() == 0){
                        binding.statistic.progressBarSavesHome.setProgress(0);
                        binding.statistic.progressBarSavesAway.setProgress(0);
                    }else {
                        binding.statistic.progressBarSavesHome.setProgress(50);
                        binding.statistic.progressBarSavesAway.setProgress(50);
                    }
                } else {
                    binding.statistic.progressBarSavesHome.setProgress((int) (((float)statsEventData.getShotsSavedHome()/statsEventData.getShotsSavedAway())*100));
                    binding.statistic.progressBarSavesAway.setProgress(100);
                }
            } catch (Exception e) {}

            binding.statistic.homeShotOnTarget.setText(String.valueOf(statsEventData.getShotsOnTargetHome()));
            binding.statistic.awayShotOnTarget.setText(String.valueOf(statsEventData.getShotsOnTargetAway()));
            // Same scaling as corners. Equal counts such as 2 and 2 give 50 each, while 0 and 0
            // give 0 each.
            try {
                if(statsEventData.getShotsOnTargetHome() > statsEventData.getShotsOnTargetAway()){
                    binding.statistic.progressBarShotOnTargetHome.setProgress(100);
                    binding.statistic.progressBarShotOnTargetAway.setProgress((int) (((float)statsEventData.getShotsOnTargetAway()/statsEventData.getShotsOnTargetHome())*100));
                } else if(statsEventData.getShotsOnTargetHome() == statsEventData.getShotsOnTargetAway()){
                    if(statsEventData.getShotsOnTargetHome() == 0){
                        binding.statistic.progressBarShotOnTargetHome.setProgress(0);
                        binding.statistic.progressBarShotOnTargetAway.setProgress(0);
                    }else {
                        binding.statistic.progressBarShotOnTargetHome.setProgress(50);
                        binding.statistic.progressBarShotOnTargetAway.setProgress(50);
                    }
                } else {
                    binding.statistic.progressBarShotOnTargetHome.setProgress((int) (((float)statsEventData.getShotsOnTargetHome()/statsEventData.getShotsOnTargetAway())*100));
                    binding.statistic.progressBarShotOnTargetAway.setProgress(100);
                }
            } catch (Exception e) {}

            binding.statistic.homeShotOfTarget.setText(String.valueOf(statsEventData.getShotsOffTargetHome()));
            binding.statistic.awayShotOfTarget.setText(String.valueOf(statsEventData.getShotsOffTargetAway()));
            // Same scaling as corners, applied to shots off target.
            try {
                if(statsEventData.getShotsOffTargetHome() > statsEventData.getShotsOffTargetAway()){
                    binding.statistic.progressBarShotOfTargetHome.setProgress(100);
                    binding.statistic.progressBarShotOfTargetAway.setProgress((int) (((float)statsEventData.getShotsOffTargetAway()/statsEventData.getShotsOffTargetHome())*100));
                } else if(statsEventData.getShotsOffTargetHome() == statsEventData.getShotsOffTargetAway()){
                    if(statsEventData.getShotsOffTargetHome() == 0){
                        binding.statistic.progressBarShotOfTargetHome.setProgress(0);
                        binding.statistic.progressBarShotOfTargetAway.setProgress(0);
                    }else {
                        binding.statistic.progressBarShotOfTargetHome.setProgress(50);
                        binding.statistic.progressBarShotOfTargetAway.setProgress(50);
                    }
                } else {
                    binding.statistic.progressBarShotOfTargetHome.setProgress((int) (((float)statsEventData.getShotsOffTargetHome()/statsEventData.getShotsOffTargetAway())*100));
                    binding.statistic.progressBarShotOfTargetAway.setProgress(100);
                }
            } catch (Exception e) {}

            binding.statistic.foulsHomeNum.setText(String.valueOf(statsEventData.getFoulsHome()));
            binding.statistic.foulsAwayNum.setText(String.valueOf(statsEventData.getFoulsAway()));
            // The shared bar shows the home percentage of all fouls using integer division. For
            // example, 12 home and 8 away gives 1200 / 20 = 60, labels "60%" and "40%". If both
            // counts are 0, the division throws ArithmeticException and the catch sets the bar to
            // 50, leaving the percentage labels unchanged.
            try {
                int fouls = statsEventData.getFoulsHome() + statsEventData.getFoulsAway();
                int foulsProgress = statsEventData.getFoulsHome() * 100 / fouls;
                binding.statistic.progressBarFouls.setProgress(foulsProgress);
                // The home label uses float division truncated to int, while the away label is 100
                // minus the integer result, so the two labels always sum to 100. For example, 1
                // and 2 gives "33%" and "67%".
                binding.statistic.foulsHomeProgTxt.setText(String.valueOf((int) (((float) statsEventData.getFoulsHome() / fouls) * 100)) + "%");
                binding.statistic.foulsAwayProgTxt.setText(String.valueOf(100 - foulsProgress) + "%");
            }catch (Exception e){
                binding.statistic.progressBarFouls.setProgress(50);
            }

            binding.statistic.freeKicksHomeNum.setText(String.valueOf(statsEventData.getFreeKicksHome()));
            binding.statistic.freeKicksAwayNum.setText(String.valueOf(statsEventData.getFreeKicksAway()));
            // Same home-share calculation as fouls: 5 home and 15 away free kicks gives 500 / 20 =
            // 25, so "25%" and "75%". A total of zero falls back to a 50 bar.
            try {
                int freeKicks = statsEventData.getFreeKicksHome() + statsEventData.getFreeKicksAway();
                int freeKicksProgress = statsEventData.getFreeKicksHome() * 100 / freeKicks;
                binding.statistic.progressBarFreeKick.setProgress(freeKicksProgress);
                binding.statistic.freeKicksHomeProgTxt.setText(String.valueOf((int) (((float) statsEventData.getFreeKicksHome() / freeKicks) * 100)) + "%");
                binding.statistic.freeKicksAwayProgTxt.setText(String.valueOf(100 - freeKicksProgress) + "%");
            }catch (Exception r){
                binding.statistic.progressBarFreeKick.setProgress(50);
            }

            binding.statistic.offsideHomeNum.setText(String.valueOf(statsEventData.getOffsidesHome()));
            binding.statistic.offsideAwayNum.setText(String.valueOf(statsEventData.getOffsidesAway()));
            // Same home-share calculation as fouls, applied to offsides. If both counts are zero,
            // the catch sets the bar to 50 and logs the exception.
            try {
                int offsides = statsEventData.getOffsidesHome() + statsEventData.getOffsidesAway();
                int offsidesProgress = statsEventData.getOffsidesHome() * 100 / offsides;
                binding.statistic.progressBarOffside.setProgress(offsidesProgress);
                binding.statistic.offsideHomeProgTxt.setText(String.valueOf((int) (((float) statsEventData.getOffsidesHome() / offsides) * 100)) + "%");
                binding.statistic.offsideAwayProgTxt.setText(String.valueOf(100 - offsidesProgress) + "%");
            }catch (Exception e){
                binding.statistic.progressBarOffside.setProgress(50);
                e.printStackTrace();
            }
            // Invalidates the root view so the dialog redraws with the newly filled panel.
            view.invalidate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is assigned in onCreateView, so this check guards a resume that happens before
        // any view exists.
        if (context != null) {
            Util.collectUserStats(context, "11");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the views. The async callbacks test for null against this,
        // so late responses are ignored.
        binding = null;
    }

    @Override
    public void onSettingsBtnClick(String firstOrSecondMatch, Dialog dialog) {
    }

    @Override
    public void onEmptyBetClick() {
    }
}
