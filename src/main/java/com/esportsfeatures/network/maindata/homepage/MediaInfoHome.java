/*
 * Holds one gallery item parsed by Simple XML from a <media> element. Each attribute maps to one
 * field, and an absent attribute leaves that field's default. With strict=false, unknown
 * attributes and child elements are skipped. Only the like count, comment count and liked flag
 * have setters, so they can change after parsing. Every other field keeps its parsed value.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One picture or video of a home gallery. Field names match MediaInfo, so its JSON reads back as MediaInfo.
 */
@Root(name = "media", strict = false)
public class MediaInfoHome {

    /**
     * All String fields here default to "", so a getter returns "" rather than null when the
     * server leaves the attribute out.
     */
    @Attribute(name = "media_id", required = false)
    private String mediaId = "";

    @Attribute(name = "thumbnail_url", required = false)
    private String picUrl = "";

    @Attribute(name = "thumbnail_ts", required = false)
    private String ts = "";

    @Attribute(name = "gif_url", required = false)
    private String gifUrl = "";

    @Attribute(name = "gif_ts", required = false)
    private String gifTs = "";

    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";

    @Attribute(name = "user_nick", required = false)
    private String userNick = "";

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    @Attribute(name = "count_likes", required = false)
    private String countLikes = "";

    /**
     * Unlike count_likes, this is an int: it stays 0 when the attribute is absent, and a value
     * that is not a whole number makes Simple XML fail the whole parse.
     */
    @Attribute(name = "count_comments", required = false)
    private int countComments;

    @Attribute(name = "user_liked", required = false)
    private String userLiked = "";

    // read only through the MediaInfo JSON (image preview)
    @Attribute(name = "avatar_ts", required = false)
    private String avatarTs = "";

    /**
     * Like avatarTs, desc and dateTime have no getter, so their values leave this object only
     * through field-based serialization.
     */
    @Attribute(name = "desc", required = false)
    private String desc = "";

    @Attribute(name = "date_time", required = false)
    private String dateTime = "";

    public String getMediaId() {
        return mediaId;
    }

    public String getThumbnailUrl() {
        return picUrl;
    }

    public String getThumbnailTs() {
        return ts;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGifTs() {
        return gifTs;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserId() {
        return userId;
    }

    public String getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public int getCountComments() {
        return countComments;
    }

    public void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }
}
