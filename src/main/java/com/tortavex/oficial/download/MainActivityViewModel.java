package com.tortavex.oficial.download;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.esportsfeatures.network.DownloadQuizPoints;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXml;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXmlService;
import com.tortavex.oficial.activities.MainActivity;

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
}
