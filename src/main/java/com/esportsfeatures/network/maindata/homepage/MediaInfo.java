/*
 * Holds a home gallery picture as a plain object with no XML annotations, and every field starts
 * as an empty string. Counts and the liked flag are text too. They are the only fields with
 * setters, so a screen can update likes and comments on the object it already holds.
 */
package com.esportsfeatures.network.maindata.homepage;

/**
 * A home gallery picture as the image preview reads it back from JSON (see MediaInfoHome).
 */
public class MediaInfo {

    private String mediaId = "";

    private String picUrl = "";

    private String ts = "";

    private String approved = "";

    /**
     * Likes are stored as text; changing the count means passing a new string to setCountLikes,
     * with any arithmetic done by the caller.
     */
    private String countLikes = "";

    private String countComments = "";

    /**
     * userLiked is a string flag, not a boolean; this class does not define its values.
     */
    private String userLiked = "";

    private String desc = "";

    private String avatarUrl = "";

    private String avatarTs = "";

    private String userNick = "";

    private String dateTime = "";

    private String userId = "";

    public String getMediaId() {
        return mediaId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTs() {
        return ts;
    }

    public String getApproved() {
        return approved;
    }

    public String getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public String getCountComments() {
        return countComments;
    }

    public void setCountComments(String countComments) {
        this.countComments = countComments;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarTs() {
        return avatarTs;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getUserId() {
        return userId;
    }
}
