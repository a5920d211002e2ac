/*
 * Callback contract between the video gallery's network code and its screen; results such as new
 * like or comment counts come with the list position they belong to.
 */
package com.esportsfeatures.network.onrequest.usergalleryvideo;

/**
 * Video gallery events: uploads, likes, comments, playback and paging.
 */
public interface UserGalleryVideoInterface {

    void onVideoUploaded(String message);

    void reloadVideoGallery();

    void onError(String message);

    void onVideoLikeSent(String countLikes, String userLiked, int position);

    void onVideoCommentSent(String count, int position);

    void onVideoStream(UserGalleryVideoXml userGalleryVideoXml);

    void onVideoEnd();

    void fetchMoreVideos(int page);
}
