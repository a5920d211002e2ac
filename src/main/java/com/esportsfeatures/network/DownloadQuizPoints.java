package com.esportsfeatures.network;

import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXml;
import com.esportsfeatures.network.onrequest.UserInfo;

/**
 * Results of the quiz requests: the ranking, a sent result and the reward it earned.
 */
public interface DownloadQuizPoints {

    void onRankingDownloaded(QuizResultsXml quizResultsXml);

    void onDownloadCompleted(QuizResultsXml quizResultsXml);

    void onReceivedReward(UserInfo userInfo);
}
