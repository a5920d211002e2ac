/*
 * Simple XML binding for one video element, used by both the video gallery reply
 * (UserGalleryVideoXml) and profile replies (ProfileXml). Every attribute is optional, so a
 * missing one keeps its initial value: "" for the strings and 0 for countComments. Only the like
 * count, the comment count and the liked flag have setters, so just those three can change on an
 * item already held in a list.
 */
package com.esportsfeatures.network.onrequest.usergalleryvideo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One user-gallery video (shown by its animated preview, played from video_url) with its uploader,
 * description, upload time (UTC) and reactions.
 */
@Root(name = "video", strict = false)
public class Video {

    @Attribute(name = "id", required = false)
    private String id = "";

    @Attribute(name = "gif_url", required = false)
    private String gifUrl = "";

    @Attribute(name = "gif_ts", required = false)
    private String gifTs = "";

    @Attribute(name = "thumb_ts", required = false)
    private String thumbTs = "";

    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";

    @Attribute(name = "user_nick", required = false)
    private String userNick = "";

    @Attribute(name = "approved", required = false)
    private String approved = "";

    /**
     * Kept as the server's text, so any arithmetic needs parsing first; its String type matches
     * the countLikes that UserGalleryVideoInterface.onVideoLikeSent carries.
     */
    @Attribute(name = "count_likes", required = false)
    private String countLikes = "";

    /**
     * Parsed as int, unlike count_likes: a missing attribute gives 0, but a present non-numeric
     * value such as "" makes the parse of the whole reply fail.
     */
    @Attribute(name = "count_comments", required = false)
    private int countComments;

    @Attribute(name = "user_liked", required = false)
    private String userLiked = "";

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    @Attribute(name = "video_url", required = false)
    private String videoUrl = "";

    @Attribute(name = "description", required = false)
    private String description = "";

    /**
     * When it has the form yyyy-MM-dd HH:mm:ss, DateConvertUtil.uTCToLocal reads it as UTC and
     * formats it in the device time zone; any other text makes that method return "".
     */
    @Attribute(name = "date_time", required = false)
    private String dateTime = "";

    public String getId() {
        return id;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGifTs() {
        return gifTs;
    }

    public String getThumb_ts() {
        return thumbTs;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserNick() {
        return userNick;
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

    public int getCount_comments() {
        return countComments;
    }

    public void setCount_comments(int countComments) {
        this.countComments = countComments;
    }

    public String getUser_liked() {
        return userLiked;
    }

    public void setUser_liked(String userLiked) {
        this.userLiked = userLiked;
    }

    public String getUser_id() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDateTime() {
        return dateTime;
    }
}
