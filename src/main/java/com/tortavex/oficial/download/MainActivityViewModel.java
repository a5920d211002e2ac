package com.tortavex.oficial.download;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.news.NewsService;
import com.esportsfeatures.network.maindata.news.NewsXml;
import com.esportsfeatures.network.onrequest.LikeService;
import com.esportsfeatures.network.onrequest.LikeXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen's requests to the club's server on behalf of its screens; each answer goes back to
 * the screen's callback.
 */
public class MainActivityViewModel extends ViewModel {

    // ---- news and likes ----

    /**
     * Likes or unlikes a gallery picture (galleryActionsInterface given) or else a news item; the new
     * count and like go back with the position, then the reward. A refusal or no answer is a failure.
     */
    public void likeAction(HashMap<String, String> data, GalleryActionsInterface galleryActionsInterface,
                           NewsActionsInterface newsActionsInterface, int position) {
        LikeService service = RetrofitClient.getXmlClient().create(LikeService.class);
        String ts = String.valueOf(System.currentTimeMillis());
        Call<LikeXml> call = galleryActionsInterface != null ? service.likePicture(data, ts) : service.likeNews(data, ts);
        call.enqueue(new Callback<LikeXml>() {
            @Override
            public void onResponse(Call<LikeXml> call, Response<LikeXml> response) {
                LikeXml like = response.body();
                if (like == null || !like.getStatus().equals("OK")) {
                    onFailure(call, null);
                } else if (galleryActionsInterface != null) {
                    galleryActionsInterface.onLikeSent(like.getLikes(), like.getLikeId(), position);
                    if (like.getUserInfo() != null) galleryActionsInterface.onReceivedReward(like.getUserInfo());
                } else {
                    newsActionsInterface.onLikeSent(like.getLikes(), like.getLikeId(), position);
                    if (like.getUserInfo() != null) newsActionsInterface.onReceivedReward(like.getUserInfo());
                }
            }

            @Override
            public void onFailure(Call<LikeXml> call, Throwable t) {
                if (galleryActionsInterface != null) galleryActionsInterface.onLikeFailure();
                else newsActionsInterface.onLikeFailure();
            }
        });
    }

    /** Counts a read of the news item; its new views count goes back. */
    public void readNews(HashMap<String, String> data, NewsActionsInterface newsActionsInterface, Context context) {
        newsAction(data, news -> newsActionsInterface.onNewsReadSuccess(news.getNewsViews(), data.get("news_id"), 0));
    }

    /** Tells the server the news item was shared. */
    public void shareNews(HashMap<String, String> data, Context context) {
        newsAction(data, news -> {
        });
    }

    /** The next page of a news list and whether more follow. */
    public void newsInteraction(HashMap<String, String> data, NewsActionsInterface newsActionsInterface, Context context) {
        newsAction(data, news -> newsActionsInterface.moreNewsDownloaded(news.getNewsList(), news.getMorePages()));
    }

    private interface NewsReply {
        void onOk(NewsXml news);
    }

    private static void newsAction(HashMap<String, String> data, NewsReply reply) {
        RetrofitClient.getXmlClient().create(NewsService.class).newsAction(data, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<NewsXml>() {
            @Override
            public void onResponse(Call<NewsXml> call, Response<NewsXml> response) {
                if (response.body() != null && response.body().getStatus().equals("OK")) {
                    reply.onOk(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewsXml> call, Throwable t) {
            }
        });
    }
}
