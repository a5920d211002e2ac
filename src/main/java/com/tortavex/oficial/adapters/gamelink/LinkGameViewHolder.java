/*
 * Binds one link-game row. It styles the card by solved state, builds the date range text, and
 * shows a countdown clock when the game ends within 48 hours. For unsolved games it attaches a
 * click that puts the game and its questions into the MyApplication store under
 * "gameLinkingDetails" and "gameLinkingQuestions" and then opens LinkGameDialogFragment. Holders
 * are recycled, so every bind resets the click listener, the clock visibility and the date block's
 * centring rule.
 */
package com.tortavex.oficial.adapters.gamelink;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;

import com.tortavex.oficial.R;
import com.tortavex.oficial.databinding.GamesItemBinding;
import com.tortavex.oficial.fragments.gamelink.LinkGameDialogFragment;
import com.tortavex.oficial.settings.AppConstants;
import com.tortavex.oficial.settings.AppUtil;
import com.tortavex.oficial.settings.MyApplication;
import com.esportsfeatures.network.maindata.gamelinking.GameLinkingDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;

import java.util.ArrayList;

public class LinkGameViewHolder extends RecyclerView.ViewHolder {

    private GamesItemBinding binding;
    private FragmentManager fragmentManager;
    private GameRefreshInterface gameRefreshInterface;
    private ArrayList<String> linkingGameIdsList;

    public LinkGameViewHolder(GamesItemBinding binding, FragmentManager fragmentManager, GameRefreshInterface gameRefreshInterface) {
        super(binding.getRoot());
        this.gameRefreshInterface = gameRefreshInterface;
        this.fragmentManager = fragmentManager;
        this.binding =binding;
    }

    public void onBind(Context context, ArrayList<GameLinkingDetails> gamesList, int position) {

        // The field is replaced only when the app-wide store holds a value, so a null entry keeps
        // the list from an earlier bind. The store holds the solved games' ids as strings.
        if(MyApplication.getInstance().get("gameLinkingIds") != null)
            linkingGameIdsList = (ArrayList<String>) MyApplication.getInstance().get("gameLinkingIds");
        // Solved rows use the grey frame and muted text colours. The else branch restores the
        // normal look, because a recycled view may still carry the solved styling.
        if (gamesList.get(position).isGameSolved()) {
            binding.llItem.setBackground(context.getResources().getDrawable(R.drawable.rounded_all_corners_white_grey_frame));
            binding.tvQuestionGameItems.setTextColor(context.getResources().getColor(R.color.light_gray_color));
            binding.tvDate.setTextColor(context.getResources().getColor(R.color.dark_grey_games_color));
        } else {
            binding.llRank.setVisibility(View.GONE);
            binding.llItem.setBackground(context.getResources().getDrawable(R.drawable.rounded_all_corners_white_bg));
            binding.tvQuestionGameItems.setTextColor(context.getResources().getColor(R.color.blue_main_color));
            binding.tvDate.setTextColor(context.getResources().getColor(R.color.description_text_gray));
        }
        binding.tvQuestionGameItems.setText(gamesList.get(position).getGameName());
        String dateStart = "";
        String dateEnd = "";
        // An empty start shows the literal "N/A" and an empty end shows the no-end-time term.
        // Otherwise each time is formatted by conDateForPolls. Both time strings must be non-null,
        // since equals is called on them.
        if(gamesList.get(position).getTimeStart().equals(""))
            dateStart = "N/A";
        else
            dateStart = DateConvertUtil.conDateForPolls(context, gamesList.get(position).getTimeStart());
        if(gamesList.get(position).getTimeEnd().equals(""))
            dateEnd = AppUtil.getTerm(AppConstants.no_end_time);
        else
            dateEnd = DateConvertUtil.conDateForPolls(context, gamesList.get(position).getTimeEnd());
        // The lone term appears only when both parts equal it. Example: when start and end are
        // both empty, the parts are "N/A" and the term, so the text is "N/A - " followed by the
        // term, unless the term itself reads "N/A".
        if(dateStart.equals(AppUtil.getTerm(AppConstants.no_end_time)) && dateEnd.equals(AppUtil.getTerm(AppConstants.no_end_time)))
            binding.tvDate.setText(AppUtil.getTerm(AppConstants.no_end_time));
        else
            binding.tvDate.setText(dateStart + " - " +  dateEnd);

        // addRule with 0 clears CENTER_VERTICAL, undoing the rule set in the no-end branch of an
        // earlier bind. The hours string must parse as an integer: 30 shows the clock with "30 h",
        // while 49 or more hides it with INVISIBLE so the layout keeps its space.
        if(!dateEnd.equals(AppUtil.getTerm(AppConstants.no_end_time))) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            binding.llDate.setLayoutParams(layoutParams);
            String hours = DateConvertUtil.calculateTimeLeftForGames(gamesList.get(position).getTimeEnd());
            if(Integer.parseInt(hours) > 48)
                binding.llClock.setVisibility(View.INVISIBLE);
            else{
                binding.tvHoursLeft.setText(hours + " h");
                binding.llClock.setVisibility(View.VISIBLE);
            }
        } else{
            binding.llClock.setVisibility(View.INVISIBLE);
            // With no clock the date block is centred vertically. A later bind with an end time
            // removes this rule again.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llDate.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            binding.llDate.setLayoutParams(layoutParams);
        }
        if(gamesList.get(position).getGameSolved()) {
            // Clearing the listener matters because a recycled view could otherwise keep the click
            // from an unsolved game bound earlier.
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(view -> {
                Util.handleMultipleClicks(view);
                if(AppUtil.checkIfUserIsConfAndLoggedIn()){
                    // The store entries are written only after the login check passes and before
                    // the dialog is created. When the check fails, the click does nothing beyond
                    // handleMultipleClicks.
                    MyApplication.getInstance().set("gameLinkingDetails", gamesList.get(position));
                    MyApplication.getInstance().set("gameLinkingQuestions", gamesList.get(position).getGameLinkingQuestions());
                    LinkGameDialogFragment linkGameDialogFragment = LinkGameDialogFragment.newInstance(gameRefreshInterface);
                    linkGameDialogFragment.setEnterTransition(new Fade());
                    Bundle bundle = new Bundle();
                    // getAdapterPosition is read at click time, so it reflects the row's current
                    // place. The store writes above use the position captured at bind time.
                    bundle.putInt("position", getAdapterPosition());
                    linkGameDialogFragment.setArguments(bundle);
                    linkGameDialogFragment.show(fragmentManager, null);
                }

            });
        }
    }

}
