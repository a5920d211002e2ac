package com.tortavex.oficial.download;

import androidx.lifecycle.ViewModel;

import com.esportsfeatures.network.RetrofitClient;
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
}
