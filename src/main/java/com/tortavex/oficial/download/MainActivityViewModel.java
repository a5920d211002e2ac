package com.tortavex.oficial.download;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.esportsfeatures.network.DownloadQuizPoints;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.news.NewsService;
import com.esportsfeatures.network.maindata.news.NewsXml;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXml;
import com.esportsfeatures.network.maindata.pollresults.PollResultsXmlService;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXml;
import com.esportsfeatures.network.maindata.quizranklist.QuizResultsXmlService;
import com.esportsfeatures.network.onrequest.LikeService;
import com.esportsfeatures.network.onrequest.LikeXml;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpService;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpXml;
import com.esportsfeatures.network.onrequest.galleriesbypageid.GalleryActionsInterface;
import com.esportsfeatures.network.onrequest.survey.SurveyInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoInterface;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoService;
import com.esportsfeatures.network.onrequest.usergalleryvideo.UserGalleryVideoXml;
import com.esportsfeatures.util.Constants;
import com.loginmodule.settings.Settings;
import com.tortavex.oficial.activities.MainActivity;
import com.tortavex.oficial.adapters.poll.PollAnswerClickListener;
import com.tortavex.oficial.fragments.news.NewsActionsInterface;
import com.tortavex.oficial.fragments.search.SearchInterface;
import com.tortavex.oficial.fragments.search.SearchService;
import com.tortavex.oficial.fragments.search.models.Search;
import com.tortavex.oficial.settings.AppConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

    // ---- news and likes ----

    /**
     * Likes or unlikes a video (data holds video_id), a gallery picture (galleryActionsInterface given)
     * or else a news item; the new count and like go back with the position, then the reward. A refusal
     * or no answer is a failure.
     */
    public void likeAction(HashMap<String, String> data, GalleryActionsInterface galleryActionsInterface,
                           NewsActionsInterface newsActionsInterface, int position) {
        LikeService service = RetrofitClient.getXmlClient().create(LikeService.class);
        String ts = String.valueOf(System.currentTimeMillis());
        Call<LikeXml> call = data.containsKey("video_id") ? service.likeVideo(data, ts)
                : galleryActionsInterface != null ? service.likePicture(data, ts) : service.likeNews(data, ts);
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
        newsAction(data, news -> newsActionsInterface.onNewsReadSuccess(news.getNewsViews(), data.get("news_id"), 0), context);
    }

    /** Tells the server the news item was shared. */
    public void shareNews(HashMap<String, String> data, Context context) {
        newsAction(data, news -> {
        });
    }

    /** The next page of a news list and whether more follow. */
    public void newsInteraction(HashMap<String, String> data, NewsActionsInterface newsActionsInterface, Context context) {
        newsAction(data, news -> newsActionsInterface.moreNewsDownloaded(news.getNewsList(), news.getMorePages()), context);
    }

    private interface NewsReply {
        void onOk(NewsXml news);
    }

    private static void newsAction(HashMap<String, String> data, NewsReply reply) {
        newsAction(data, reply, null);
    }

    private static void newsAction(HashMap<String, String> data, NewsReply reply, Context context) {
        RetrofitClient.getXmlClient().create(NewsService.class).newsAction(data, String.valueOf(System.currentTimeMillis())).enqueue(new Callback<NewsXml>() {
            @Override
            public void onResponse(Call<NewsXml> call, Response<NewsXml> response) {
                if (response.body() != null && response.body().getStatus().equals("OK")) {
                    reply.onOk(response.body());
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<NewsXml> call, Throwable t) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).showErrorMessage(Constants.basicErrorTxt);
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

    // ---- videos ----

    /** A page of the video gallery: to onVideoStream; a refusal or no answer to onError. */
    public void videoGallery(HashMap<String, String> data, UserGalleryVideoInterface userGalleryVideoInterface) {
        RetrofitClient.getXmlClient().create(UserGalleryVideoService.class)
                .videos(data, String.valueOf(System.currentTimeMillis()))
                .enqueue(videoReply(userGalleryVideoInterface, false));
    }

    /**
     * Uploads a video file with its thumbnail ("" = none) and the fields in data; the term of the
     * server's message goes to onVideoUploaded, a refusal or no answer to onError.
     */
    public void uploadVideo(HashMap<String, String> data, String videoPath, String thumbnailPath,
                            UserGalleryVideoInterface userGalleryVideoInterface) {
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (String key : data.keySet()) {
            parts.put(key, RequestBody.create(data.get(key), MediaType.parse("text/plain")));
        }
        File video = new File(videoPath);
        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("video", video.getName(),
                RequestBody.create(video, MediaType.parse("video/*")));
        MultipartBody.Part thumbnailPart = null;
        if (!thumbnailPath.isEmpty()) {
            File thumbnail = new File(thumbnailPath);
            thumbnailPart = MultipartBody.Part.createFormData("thumbnail", thumbnail.getName(),
                    RequestBody.create(thumbnail, MediaType.parse("image/jpeg")));
        }
        RetrofitClient.getXmlClient().create(UserGalleryVideoService.class)
                .uploadVideo(parts, videoPart, thumbnailPart, String.valueOf(System.currentTimeMillis()))
                .enqueue(videoReply(userGalleryVideoInterface, true));
    }

    private static Callback<UserGalleryVideoXml> videoReply(UserGalleryVideoInterface callback, boolean upload) {
        return new Callback<UserGalleryVideoXml>() {
            @Override
            public void onResponse(Call<UserGalleryVideoXml> call, Response<UserGalleryVideoXml> response) {
                UserGalleryVideoXml reply = response.body();
                if (reply == null || !reply.getStatus().equals("OK")) {
                    callback.onError(reply != null ? reply.getTerm() : Constants.basicErrorTxt);
                } else if (upload) {
                    callback.onVideoUploaded(reply.getTerm());
                } else {
                    callback.onVideoStream(reply);
                }
            }

            @Override
            public void onFailure(Call<UserGalleryVideoXml> call, Throwable t) {
                callback.onError(Constants.basicErrorTxt);
            }
        };
    }

    /**
     * Sends a lineup's picture (the file at imagePath) with the fields of data: an accepted one goes to
     * onLineUpSendSuccess, one refused as already sent for that match to lineUpAlreadySent; any other
     * refusal or a failed request shows its term on the main screen.
     */
    public void sendEventLineUp(HashMap<String, String> data, LineUpInterface lineUpInterface, String imagePath,
                                Context context) {
        HashMap<String, RequestBody> fields = new HashMap<>();
        for (Map.Entry<String, String> field : data.entrySet()) {
            fields.put(field.getKey(), RequestBody.create(field.getValue(), MediaType.parse("text/plain")));
        }
        File file = new File(imagePath);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(file, MediaType.parse("image/jpeg")));
        RetrofitClient.getXmlClient().create(LineUpService.class)
                .sendLineUp(fields, image, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<LineUpXml>() {
                    @Override
                    public void onResponse(Call<LineUpXml> call, Response<LineUpXml> response) {
                        LineUpXml xml = response.body();
                        if (xml != null && xml.getStatus().equals("OK")) {
                            lineUpInterface.onLineUpSendSuccess(xml);
                        } else if (xml != null && xml.getTerm().equals(AppConstants.lineup_already_sent)) {
                            lineUpInterface.lineUpAlreadySent(xml.getTerm());
                        } else if (context instanceof MainActivity) {
                            ((MainActivity) context).showErrorMessage(xml != null ? xml.getTerm() : Constants.basicErrorTxt);
                        }
                    }

                    @Override
                    public void onFailure(Call<LineUpXml> call, Throwable t) {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).showErrorMessage(Constants.basicErrorTxt);
                        }
                    }
                });
    }
}
