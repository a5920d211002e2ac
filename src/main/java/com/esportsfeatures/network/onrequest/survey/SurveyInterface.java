/*
 * Callbacks from the survey dialog to its host: taps on answers and on next, then the outcome of
 * sending the results.
 */
package com.esportsfeatures.network.onrequest.survey;

import android.widget.LinearLayout;

import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.esportsfeatures.network.maindata.polls.PollsAnswer;
import com.esportsfeatures.network.maindata.polls.PollsQuestion;
import com.esportsfeatures.network.onrequest.UserInfo;

import java.util.ArrayList;

/**
 * Survey dialog events: answer taps, next question, and the result of sending the answers.
 */
public interface SurveyInterface {

    void onNextClick();

    /**
     * Passes the tapped answer with its question id, every answer of that question, the tapped
     * view and its list position.
     */
    void onAnswerClick(PollsAnswer pollsAnswer, String questionId, ArrayList<PollsAnswer> pollsAnswers,
                       LinearLayout btnAnswer, PollsQuestion pollsQuestion, int position);

    void onResultSent(PollResultsXml pollResultsXml);

    void onReceivedReward(UserInfo userInfo);

    void onResultError(String error);
}
