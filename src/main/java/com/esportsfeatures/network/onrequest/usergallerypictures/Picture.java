/*
 * Maps one <picture> element of a user gallery onto string attributes read by Simple XML, and adds
 * two client-only fields, pictureName and viewType. Many fields have setters, so the client can
 * build a Picture by hand or update one in place after parsing, for example its like and comment
 * counts. Every value stays as text, and a missing attribute leaves "".
 */
package com.esportsfeatures.network.onrequest.usergallerypictures;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One user-gallery picture with its uploader and reactions; view_type is set by the client
 * (0 picture, 1 loading row, 3 header row).
 */
@Root(name = "picture", strict = false)
public class Picture {

    @Attribute(name = "id", required = false)
    private String id = "";

    /**
     * url and ts point to the full picture, thumbnail_url and thumbnail_ts to its small version;
     * only the full pair has setters.
     */
    @Attribute(name = "url", required = false)
    private String url = "";

    @Attribute(name = "ts", required = false)
    private String ts = "";

    @Attribute(name = "thumbnail_url", required = false)
    private String thumbnailUrl = "";

    @Attribute(name = "thumbnail_ts", required = false)
    private String thumbnailTs = "";

    /**
     * Width and height are strings; a caller computing an aspect ratio must parse both and guard
     * against "" or "0", e.g. "1080" and "720" give 1.5.
     */
    @Attribute(name = "width", required = false)
    private String width = "";

    @Attribute(name = "height", required = false)
    private String height = "";

    /**
     * approved has no setter, so it only changes through parsing.
     */
    @Attribute(name = "approved", required = false)
    private String approved = "";

    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";

    @Attribute(name = "avatar_ts", required = false)
    private String avatarTs = "";

    /**
     * Like and comment counts are text, and a setter replaces the whole value, so raising a count
     * by one means parse, add and write back, e.g. "12" becomes "13".
     */
    @Attribute(name = "count_likes", required = false)
    private String countLikes = "";

    @Attribute(name = "user_liked", required = false)
    private String userLiked = "";

    @Attribute(name = "count_comments", required = false)
    private String countComments = "";

    /**
     * count_views has only a getter.
     */
    @Attribute(name = "count_views", required = false)
    private String countViews = "";

    @Attribute(name = "date_time", required = false)
    private String dateTime = "";

    @Attribute(name = "user_nick", required = false)
    private String userNick = "";

    @Attribute(name = "description", required = false)
    private String description = "";

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    /**
     * With no annotation, pictureName is never read from the reply; it stays "" unless set.
     */
    private String pictureName = "";

    /**
     * An unannotated int, so each parsed Picture starts at 0; only setView_type gives it another
     * value.
     */
    private int viewType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getThumbnailTs() {
        return thumbnailTs;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getApproved() {
        return approved;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarTs() {
        return avatarTs;
    }

    public void setAvatarTs(String avatarTs) {
        this.avatarTs = avatarTs;
    }

    public String getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }

    public String getCountComments() {
        return countComments;
    }

    public void setCountComments(String countComments) {
        this.countComments = countComments;
    }

    public String getCountViews() {
        return countViews;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public int getView_type() {
        return viewType;
    }

    public void setView_type(int viewType) {
        this.viewType = viewType;
    }
}
