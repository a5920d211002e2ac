package com.tortavex.oficial.download;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.esportsfeatures.network.DownloadQuizPoints;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXmlService;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXml;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXmlService;
import com.esportsfeatures.network.onrequest.survey.SurveyInterface;
import com.esportsfeatures.util.Constants;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.poll.PollAnswerClickListener;
import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.SearchService;
import com.tortavex.oficial.fragments.search.models.Search;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen's requests to the club's server on behalf of its screens; each answer goes back to
 * the screen's callback.
 */
public class MainActivityViewModel extends ViewModel {

    /**
     * Sends a survey's answers (or a poll's vote): an accepted one goes to onResultSent and its reward
     * to onReceivedReward, a refused one or a failed request to onResultError with the term to show.
     * Polls send their votes themselves, so pollListener is null.
     */
    public void pollAndSurveyActions(HashMap<String, String> data, SurveyInterface surveyInterface,
                                     PollAnswerClickListener pollListener, Context context) {
        RetrofitClient.getXmlClient().create(PollResultsXmlService.class)
                .sendResults(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<PollResultsXml>() {
                    @Override
                    public void onResponse(Call<PollResultsXml> call, Response<PollResultsXml> response) {
                        PollResultsXml result = response.body();
                        if (result != null && result.getStatus().equals("OK")) {
                            surveyInterface.onResultSent(result);
                            surveyInterface.onReceivedReward(result.getUserInfo());
                        } else {
                            surveyInterface.onResultError(result != null ? result.getTerm() : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(Call<PollResultsXml> call, Throwable t) {
                        surveyInterface.onResultError(Constants.basicErrorTxt);
                    }
                });
    }

    /** Search (p=search): users, hashtags and media; may be called off the main thread. */
    public void search(HashMap<String, String> data, SearchInterface searchInterface) {
        RetrofitClient.getXmlClient().create(SearchService.class)
                .searchUsersOrHashtags(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<Search>() {
                    @Override
                    public void onResponse(Call<Search> call, Response<Search> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            searchInterface.onResultsReceived(response.body());
                        } else {
                            searchInterface.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Search> call, Throwable t) {
                        searchInterface.onError();
                    }
                });
    }

    /**
     * Quiz requests: action "0" fetches a quiz's ranking (onRankingDownloaded), action "1" sends a
     * result (onDownloadCompleted, then onReceivedReward with the new totals). A null callback sends
     * only. A failed request shows the basic error on the main screen.
     */
    public void quizInteraction(HashMap<String, String> params, Context context, DownloadQuizPoints callback) {
        RetrofitClient.getXmlClient().create(QuizResultsXmlService.class)
                .sendResults(params, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<QuizResultsXml>() {
                    @Override
                    public void onResponse(Call<QuizResultsXml> call, Response<QuizResultsXml> response) {
                        QuizResultsXml xml = response.body();
                        if (!response.isSuccessful() || xml == null) {
                            onFailure(call, null);
                        } else if (callback != null && "0".equals(params.get("action"))) {
                            callback.onRankingDownloaded(xml);
                        } else if (callback != null) {
                            callback.onDownloadCompleted(xml);
                            callback.onReceivedReward(xml.getUserInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizResultsXml> call, Throwable t) {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).showErrorMessage("basicErrorTxt");
                        }
                    }
                });
    }

    /**
     * Sends a direction or linking game's result (game_type "directionGame" or "linkGame"; coins and
     * score "-1" for a game left unfinished): the reward goes to onReceivedReward, a null callback
     * sends only. A failed request shows the basic error on the main screen.
     */
    public void gamesInteraction(String gameType, String gameId, String coins, String score, Context context,
                                 DownloadQuizPoints callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("game_type", gameType);
        params.put("game_id", gameId);
        params.put("coins", coins);
        params.put("score", score);
        params.put("key", "YOUR_API_KEY");
        params.put("user_id", Settings.getUserR(context));
        params.put("app_id", "1");
        RetrofitClient.getXmlClient().create(QuizResultsXmlService.class)
                .sendGameResults(params, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<QuizResultsXml>() {
                    @Override
                    public void onResponse(Call<QuizResultsXml> call, Response<QuizResultsXml> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            onFailure(call, null);
                        } else if (callback != null) {
                            callback.onReceivedReward(response.body().getUserInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizResultsXml> call, Throwable t) {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).showErrorMessage("basicErrorTxt");
                        }
                    }
                });
    }
}
