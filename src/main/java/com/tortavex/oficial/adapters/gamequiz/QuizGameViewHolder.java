/*
 * Binds one quiz row and routes its click. onBind styles the card by solved state, builds the date
 * text, sets the countdown clock and the date centring, and then attaches the click. After the
 * login check, the click stores the quiz under "quizDetails" in MyApplication. It then opens
 * QuizRankingFragment for a solved quiz, or QuizGameDialogFragment for an open one and adds the
 * quiz id to the "userAddQuizes" list in the same store.
 */
package com.tortavex.oficial.adapters.gamequiz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.tortavex.oficial.fragments.gamequiz.QuizGameDialogFragment;
import com.tortavex.oficial.fragments.ranking.QuizRankingFragment;
import com.tortavex.oficial.interfaces.QuizInterface;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.loginmodule.network.userAdd.QuizId;

import java.util.ArrayList;

public class QuizGameViewHolder extends RecyclerView.ViewHolder {

    private GamesItemBinding binding;
    private FragmentManager fragmentManager;
    private GameRefreshInterface gameRefreshInterface;
    private QuizInterface quizInterface;
    private ArrayList<QuizId> quizIdsList;
    /**
     * Kept from the last onBind so the click handler can read the list after binding.
     */
    private ArrayList<QuizDetails> gameDetailsArrayList;

    public QuizGameViewHolder(GamesItemBinding binding, FragmentManager fragmentManager, GameRefreshInterface gameRefreshInterface, QuizInterface quizInterface) {
        super(binding.getRoot());
        this.gameRefreshInterface = gameRefreshInterface;
        this.fragmentManager = fragmentManager;
        this.binding = binding;
        this.quizInterface = quizInterface;
    }

    public void onBind(Context context, ArrayList<QuizDetails> gameDetailsArrayList, int position) {
        this.gameDetailsArrayList = gameDetailsArrayList;
        // Both branches set rank visibility, background and colours, so a recycled view never
        // keeps the previous row's look.
        if(this.gameDetailsArrayList.get(position).isGameSolved()){
            binding.llRank.setVisibility(View.VISIBLE);
            binding.llItem.setBackground(context.getResources().getDrawable(R.drawable.rounded_all_corners_white_grey_frame));
            binding.tvQuestionGameItems.setTextColor(context.getResources().getColor(R.color.light_gray_color));
            binding.tvDate.setTextColor(context.getResources().getColor(R.color.dark_grey_games_color));
        } else {
            binding.llRank.setVisibility(View.GONE);
            binding.llItem.setBackground(context.getResources().getDrawable(R.drawable.rounded_all_corners_white_bg));
            binding.tvQuestionGameItems.setTextColor(context.getResources().getColor(R.color.blue_main_color));
            binding.tvDate.setTextColor(context.getResources().getColor(R.color.description_text_gray));
        }
        binding.tvQuestionGameItems.setText(this.gameDetailsArrayList.get(position).getName());
        // Times are formatted first, and the emptiness checks below run on the formatted strings.
        String dateStart = DateConvertUtil.conDateForPolls(context, this.gameDetailsArrayList.get(position).getTimeStart());
        String dateEnd = DateConvertUtil.conDateForPolls(context, this.gameDetailsArrayList.get(position).getTimeEnd());
        String hours = "";
        // Hours are computed only when a formatted end exists. An empty end becomes the
        // no-end-time term and leaves hours empty.
        if(!dateEnd.equals(""))
            hours = DateConvertUtil.calculateTimeLeftForGames(this.gameDetailsArrayList.get(position).getTimeEnd());
        else
            dateEnd = AppUtil.getTerm(AppConstants.no_end_time);
        // If either part is empty, the whole date text becomes the no-end-time term. Otherwise it
        // reads start, " -  ", end, with two spaces after the dash.
        if(!dateStart.equals("") && !dateEnd.equals(""))
            dateStart = dateStart + " -  " + dateEnd;
        else
            dateStart = AppUtil.getTerm(AppConstants.no_end_time);
        // With more than 48 hours left, the clock is hidden and the date centred. With 48 or
        // fewer, the clock is shown and centring is cleared with addRule value 0. With no hours,
        // the clock is also hidden and the date centred. Example: "12" shows "12 h".
        if(!hours.equals("")){
            if(Integer.parseInt(hours) > 48){
                binding.llClock.setVisibility(View.INVISIBLE);
                binding.llDate.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                binding.llDate.setLayoutParams(layoutParams);
            }
            else{
                binding.tvHoursLeft.setText(hours + " h");
                binding.llClock.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                binding.llDate.setLayoutParams(layoutParams);
            }
        } else{
            binding.llClock.setVisibility(View.INVISIBLE);
            binding.llDate.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            binding.llDate.setLayoutParams(layoutParams);
        }
        binding.tvDate.setText(dateStart);
        // This runs for every row, so with no hours the hidden clock text becomes " h".
        binding.tvHoursLeft.setText(hours + " h");
        binding.tvRankTerm.setText(AppUtil.getTerm("results_text"));
        clickListener(position);
    }

    private void clickListener(int position){
        // The listener sits on llItem and is replaced on each bind, capturing that bind's
        // position.
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                openFragment(position);
            }
        });
    }


    private void openFragment(int position) {
        // Nothing happens unless the login check passes, and "quizDetails" is written before
        // either fragment is shown.
        if(AppUtil.checkIfUserIsConfAndLoggedIn()){
            MyApplication.getInstance().set("quizDetails", gameDetailsArrayList.get(position));
            if(gameDetailsArrayList.get(position).isGameSolved()){
                QuizRankingFragment newFragment = QuizRankingFragment.newInstance(null);
                Bundle b = new Bundle();
                b.putString("quiz_id", gameDetailsArrayList.get(position).getQuizId());
                newFragment.setArguments(b);
                newFragment.setEnterTransition(R.anim.fade_in_activity);
                newFragment.show(fragmentManager, null);
            } else {
                // The position goes both to newInstance and to the argument bundle.
                QuizGameDialogFragment newFragment = QuizGameDialogFragment.newInstance(position, gameRefreshInterface, quizInterface);
                Bundle b = new Bundle();
                b.putInt("position", position);
                newFragment.setArguments(b);
                newFragment.show(fragmentManager, null);
                QuizId quizId = new QuizId();
                quizId.setId(gameDetailsArrayList.get(position).getQuizId());
                // The id list is read back from the store, created when absent, appended to and
                // written back. Each open of an unsolved quiz appends, so the same id can appear
                // more than once.
                if((quizIdsList = (ArrayList<QuizId>) MyApplication.getInstance().get("userAddQuizes")) == null)
                    quizIdsList = new ArrayList<>();
                quizIdsList.add(quizId);
                MyApplication.getInstance().set("userAddQuizes", quizIdsList);
            }
        }
    }

}
