/*
 * Callback contract between news screens and their host: some methods ask for work (loading more
 * news, reporting a read, sending a like), and others deliver its result or failure. The int
 * position passed to most of them identifies the item's row in a list, so the receiver can update
 * that row; NewsDetailsDialogFragment both implements it and forwards results to another
 * implementation.
 */
package com.tortavex.oficial.fragments.news;

import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

import java.util.ArrayList;

public interface NewsActionsInterface {
    void getMoreNews(int newsOffset, String sections, String sortBy);

    void moreNewsDownloaded(ArrayList<HomeNews> homeNewsArrayList, String newsType);

    void onNewsRead(String newsId, int position);

    void onNextButtonClick(String newsId, int position);

    void onLikeButtonClick(String newsId, String newsType, String likeId, int position);

    void onCommentButtonClick(String newsId, int position, String newsType, String newsDate);

    void onItemShare(String newsId, String newsArticleUrl);

    void onEmptyCommentSend();

    void onCommentPostFailed(String reason);

    void onCommentSent(String threadCount, String newsId, int position);

    void onNewsReadSuccess(String visits, String idNews, int position);

    /**
     * NewsDetailsDialogFragment stores the second value as the item's liked state before passing
     * it on.
     */
    void onLikeSent(String likeCount, String likeId, int position);

    void onDeleteButtonClick(String deleteUrl, String newsId, int position);

    void onReceivedReward(UserInfo userInfo);

    void onImageUploadComplete(Picture picture, UserInfo userInfo);

    void onLikeFailure();

    void onImageDeleted();

    void onResumeVideo();

    void onCoinAnimate();

    void onLikeAction(String likeId, String newsId, int position);
}
