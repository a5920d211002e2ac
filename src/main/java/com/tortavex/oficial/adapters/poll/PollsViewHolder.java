/*
 * Binds one poll or survey card. Its colours change once it is answered, it shows a date range and
 * a countdown clock, and a tap opens a poll dialog or a survey dialog. Poll type "1" opens
 * PollDialogFragment with the poll id. Any other type opens SurveyDialogFragment with the whole
 * entry as JSON. Each bind reads the answered poll ids from the MyApplication store under
 * "pollIdArrray". A tap writes the tapped entry back under "pollDetails". Both dialogs get the row
 * position and the refresh callback.
 */
package com.tortavex.oficial.adapters.poll;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.tortavex.oficial.fragments.poll.PollDialogFragment;
import com.tortavex.oficial.fragments.survey.SurveyDialogFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.google.gson.Gson;
import com.loginmodule.network.userAdd.PollId;

import java.util.ArrayList;

public class PollsViewHolder extends RecyclerView.ViewHolder {

    private GamesItemBinding binding;
    private FragmentManager fragmentManager;
    private Context ctx;
    /**
     * Position from the most recent bind; the click handler uses the position captured at bind
     * time.
     */
    private int pstn = 0;
    private GameRefreshInterface gameRefreshInterface;
    private ArrayList<PollId> pollIdArrayList;
    public PollsViewHolder(GamesItemBinding binding, FragmentManager fragmentManager, GameRefreshInterface gameRefreshInterface) {
        super(binding.getRoot());
        this.fragmentManager = fragmentManager;
        this.gameRefreshInterface = gameRefreshInterface;
        this.binding = binding;
        pollIdArrayList = new ArrayList<>();

    }

    public void onBind(ArrayList<PollsDetails>pollsDetails, Context ctx, int pstn, String surveyId) {
        this.ctx = ctx;
        this.pstn = pstn;
        // Unchecked cast from the shared store; the value may be null, which the click handler
        // checks for before reading it.
        pollIdArrayList = (ArrayList<PollId>) MyApplication.getInstance().get("pollIdArrray");
        if (pollsDetails.get(pstn).isPollAnswered()) {
            // Answered entries show the results row, except type "2", which hides it.
            if (!pollsDetails.get(pstn).getPollType().equals("2"))
                binding.llRank.setVisibility(View.VISIBLE);
            else binding.llRank.setVisibility(View.GONE);
            binding.llItem.setBackground(ctx.getResources().getDrawable(R.drawable.rounded_all_corners_white_grey_frame));
            binding.tvQuestionGameItems.setTextColor(ctx.getResources().getColor(R.color.light_gray_color));
            binding.tvDate.setTextColor(ctx.getResources().getColor(R.color.dark_grey_games_color));
        } else {
            binding.llRank.setVisibility(View.GONE);
            binding.llItem.setBackground(ctx.getResources().getDrawable(R.drawable.rounded_all_corners_white_bg));
            binding.tvQuestionGameItems.setTextColor(ctx.getResources().getColor(R.color.blue_main_color));
            binding.tvDate.setTextColor(ctx.getResources().getColor(R.color.description_text_gray));
        }
        // An empty string from this conversion counts as no date in the checks below.
        String startDate = DateConvertUtil.conDateForPolls(ctx, pollsDetails.get(pstn).getTimeStart());
        String endDate = DateConvertUtil.conDateForPolls(ctx, pollsDetails.get(pstn).getTimeEnds());
        String hoursLeft = "";
        // Replaced further down by dateString, so only that later text is what stays on screen.
        binding.tvDate.setText(startDate + " - " + endDate);
            if (!endDate.equals(""))
                hoursLeft = DateConvertUtil.calculateTimeLeftForGames(pollsDetails.get(pstn).getTimeEnds());
            String dateString = "";
            // With both dates the text is "start -  end". With only a start it is "start -  " plus
            // the no-end-time term. With no start date it is the term alone.
            if (!startDate.equals("") && !endDate.equals("")) {
                dateString = startDate + " -  " + endDate;
            } else {
                if (!startDate.equals("") && endDate.equals(""))
                    dateString = startDate + " -  " +AppUtil.getTerm(AppConstants.no_end_time);
                else dateString = AppUtil.getTerm(AppConstants.no_end_time);
            }
            // The clock shows only with 48 or fewer hours left on a non-history entry ("0"). For
            // example, "30" shows "30 h", while "72" hides the clock and centres the date.
            if (!hoursLeft.equals("") && Integer.parseInt(hoursLeft) <= 48 && pollsDetails.get(pstn).getIsHistory().equals("0")) {
                binding.tvHoursLeft.setText(hoursLeft + " h");
                binding.llClock.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams clockLayoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
                // Passing 0 clears the centring rule so the date sits beside the clock; the other
                // branch restores centring, since holders are reused.
                clockLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                binding.llDate.setLayoutParams(clockLayoutParams);
            } else {
                // INVISIBLE keeps the clock's space in the layout, unlike GONE.
                binding.llClock.setVisibility(View.INVISIBLE);
                binding.llDate.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                binding.llDate.setLayoutParams(layoutParams);
            }
        binding.tvDate.setText(dateString);
        // Set even when the clock is hidden; with no end date this reads just " h".
        binding.tvHoursLeft.setText(hoursLeft + " h");
        binding.tvQuestionGameItems.setText(pollsDetails.get(pstn).getPollName());
        binding.tvRankTerm.setText(AppUtil.getTerm("results_text"));
        clickListener(pollsDetails.get(this.pstn),pollIdArrayList, pstn, surveyId);

    }

    private void clickListener(PollsDetails pollsDetails,ArrayList<PollId>pollIdArrayList, int pstn, String surveyId) {
        // A survey (type "2") gets no tap action when its id matches surveyId or when it is
        // answered; every other entry stays tappable.
        if ((pollsDetails.getPoll_id().equals(surveyId) && pollsDetails.getPollType().equals("2")) || (pollsDetails.getPollType().equals("2") && pollsDetails.isPollAnswered())) {
            binding.llItem.setOnClickListener(null);
        } else {
            binding.llItem.setOnClickListener(v -> {
                /*Prevents multiple fast user clicks*/
                Util.handleMultipleClicks(v);
                // After the multi-click guard, the tap does nothing unless
                // AppUtil.checkIfUserIsConfAndLoggedIn returns true.
                if (AppUtil.checkIfUserIsConfAndLoggedIn()){
                    PollDialogFragment pollDialogFragment;
                    SurveyDialogFragment surveyDialogFragment;

                    if (pollsDetails.getPollType().equals("1")) {
                        pollDialogFragment = PollDialogFragment.newInstance(gameRefreshInterface, pstn);
                        Bundle bundle = new Bundle();
                        bundle.putString("pollId", pollsDetails.getPoll_id());
                        bundle.putString("isHistory", pollsDetails.getIsHistory());
                        // If the stored list is null or empty, "pollAnswered" is not put in the
                        // bundle at all. Otherwise its value comes from a contains check on the
                        // poll id.
                        if (pollIdArrayList != null && pollIdArrayList.size() > 0) {
                            for (int i = 0; i < pollIdArrayList.size(); i++) {
                                if (pollIdArrayList.contains(pollsDetails.getPoll_id())) {
                                    bundle.putBoolean("pollAnswered", true);
                                } else bundle.putBoolean("pollAnswered", false);
                            }
                        }
                        pollDialogFragment.setArguments(bundle);
                        pollDialogFragment.show(fragmentManager, "poll_question_answers_fragment");
                    }else {
                        surveyDialogFragment = SurveyDialogFragment.newInstance(gameRefreshInterface, pstn);
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        // The survey position reaches the dialog twice: through newInstance and as
                        // "surveyPosition" in the arguments.
                        bundle.putInt("surveyPosition",pstn);
                        bundle.putString("surveyJson", gson.toJson(pollsDetails));
                        bundle.putString("isHistory", pollsDetails.getIsHistory());
                        surveyDialogFragment.setArguments(bundle);
                        surveyDialogFragment.show(fragmentManager, "survey_dialog_fragment");

                    }
                    // Stores the tapped entry in the shared application store after the dialog's
                    // show call has been made.
                    MyApplication.getInstance().set("pollDetails",pollsDetails);
                }
            });
        }
    }

}
