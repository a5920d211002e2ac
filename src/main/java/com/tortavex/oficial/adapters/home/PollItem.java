/*
 * Item that wraps PollsDetails. At construction it fills in each answer's display percentage and
 * marks questions as answered, using the poll answer ids saved in Settings. It reports type code
 * 304.
 */
package com.tortavex.oficial.adapters.home;

import android.content.Context;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsDetails;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

public class PollItem extends Item {

    private PollsDetails pollsDetails;
    private int ordNum = 0;
    private HashMap<String, String> pollAnswerIds;

    public PollItem(PollsDetails pollsDetails, Context context, int ordNum) {
        this.pollsDetails = pollsDetails;
        // Must be loaded before calculatePollPercentage runs, because that method reads this map.
        pollAnswerIds = Settings.getPollAnswerIds(context);
        this.ordNum = ordNum;
        calculatePollPercentage();
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    /**
     * For each question, every answer except the last gets votes divided by total votes times 100,
     * truncated. The last answer gets 100 minus their sum, so votes of 1, 1 and 1 give 33, 33 and
     * 34. The method changes the answers in place and can be called again after the votes change.
     */
    public void calculatePollPercentage() {
        for (PollsQuestion pollsQuestion : pollsDetails.getPollsQuestions()) {
            int totalVotes = 0;

            for (PollsAnswer pollsAnswer : pollsQuestion.getPollsAnswers()) {
                // A vote count that is not a number throws here, outside the try below.
                totalVotes = totalVotes + Integer.valueOf(pollsAnswer.getVotes()).intValue();
            }

            int pollPercentageTotal = 0;

            for (int i = 0; i < pollsQuestion.getPollsAnswers().size(); i++) {
                // The key checked is the poll id, not the question, so once a poll is recorded as
                // answered, all of its questions are marked answered.
                if (pollAnswerIds.containsKey(pollsDetails.getPoll_id())) {
                    pollsQuestion.setQuestionAnwsered(true);
                }
                // The last answer takes the remainder so the percentages add up to 100
                if (i == pollsQuestion.getPollsAnswers().size() - 1) {
                    pollsQuestion.getPollsAnswers().get(i).setPercentage(String.valueOf(100 - pollPercentageTotal));
                } else {
                    try {
                        // With zero total votes the float division yields NaN, which casts to 0.
                        // Each earlier answer then shows 0 and the last shows 100.
                        int showPercentage = (int) ((float) Integer.parseInt(pollsQuestion.getPollsAnswers().get(i).getVotes()) / totalVotes * 100.0F);
                        pollPercentageTotal = pollPercentageTotal + showPercentage;
                        pollsQuestion.getPollsAnswers().get(i).setPercentage(String.valueOf(showPercentage));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    public PollsDetails getPollsDetails() {
        return pollsDetails;
    }

    public void setPollsDetails(PollsDetails pollsDetails) {
        this.pollsDetails = pollsDetails;
    }

    @Override
    public int getTypeItem() {
        return 304;
    }
}
