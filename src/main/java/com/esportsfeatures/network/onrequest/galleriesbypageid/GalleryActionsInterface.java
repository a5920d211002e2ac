/*
 * Callback contract between gallery screens and the code that sends likes, comments and uploads;
 * counts and ids pass as strings, and the place in a list passes as an int position.
 */
package com.esportsfeatures.network.onrequest.galleriesbypageid;

import com.esportsfeatures.network.onrequest.UserInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

import java.util.ArrayList;

/**
 * Actions on gallery items (likes, comments, paging, uploads) and their results.
 */
public interface GalleryActionsInterface {

    /**
     * countLikes and userLiked arrive as strings, the same form as Picture's count_likes and
     * user_liked.
     */
    void onLikeSent(String countLikes, String userLiked, int position);

    void onLikeFailure();

    void onCommentSent(String count, String id, int position);

    void onReceivedReward(UserInfo userInfo);

    /**
     * Hands over the uploaded Picture together with the user's totals from the same reply.
     */
    void onImageUploadComplete(Picture picture, UserInfo userInfo);

    void onLikeAction(String likeId, String itemId, int position);

    void onGalleryClick(GalleryDetail galleryDetail);

    void onLikeButtonClick(String likeId, String itemId, String galleryId, int position);

    void onCommentButtonClick(String itemId, int position, String galleryId, String newsId);

    void onNextButtonClick(String itemId, int position, String galleryId);

    void onItemShare(String galleryId, String itemId);

    /**
     * morePages is passed as a string, like GalleryPicturesXml's more_pages, where "0" marks the
     * last page.
     */
    void onDownloadComplete(String morePages, ArrayList<GalleryDetail> galleryDetails);

    void onMoreImagesDownloadComplete(ArrayList<Picture> pictures, String morePages);

    void onEmptyCommentSend();

    void onCommentPostFailed(String message);

    void onResumeVideo();

    void onCoinAnimate();
}
