/*
 * Maps one media XML element with every attribute kept as a String. Simple XML treats @Attribute
 * as required unless told otherwise, and none here sets required=false, so a media element missing
 * any of these attributes fails to deserialize, while strict=false still ignores extra ones.
 * Numeric values such as width, height and the counts are not parsed here, so callers must convert
 * them and guard against malformed text.
 */
package com.tortavex.oficial.fragments.search.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "media", strict = false)
public class SearchMedia {
    /**
     * Read and returned as raw text; its values are not checked or mapped to constants in this
     * class.
     */
    @Attribute(name = "media_type")
    private String mediaType;
    @Attribute(name = "id")
    private String id;
    @Attribute(name = "user_id")
    private String userId;
    @Attribute(name = "user_nick")
    private String userNick;
    @Attribute(name = "gallery_id")
    private String galleryId;
    /**
     * Kept as the raw string the server sends; this class does not turn it into a boolean.
     */
    @Attribute(name = "user_liked")
    private String userLiked;
    /**
     * Avatar, media, thumb and gif each come as a url attribute paired with a ts attribute, and
     * the two are stored as separate strings.
     */
    @Attribute(name = "avatar_url")
    private String avatarUrl;
    @Attribute(name = "avatar_ts")
    private String avatarTs;
    /**
     * The datetime is not parsed into a date type here, so its format is whatever the response
     * carries.
     */
    @Attribute(name = "datetime")
    private String datetime;
    @Attribute(name = "description")
    private String description;
    /**
     * approved is kept as text like user_liked, with no conversion to a flag.
     */
    @Attribute(name = "approved")
    private String approved;
    /**
     * width and height are strings; for example an attribute width="640" is stored as "640" and
     * must be parsed before any arithmetic.
     */
    @Attribute(name = "width")
    private String width;
    @Attribute(name = "height")
    private String height;
    @Attribute(name =  "media_url")
    private String mediaUrl;
    @Attribute(name = "media_ts")
    private String mediaTs;
    @Attribute(name = "thumb_url")
    private String thumbUrl;
    @Attribute(name = "thumb_ts")
    private String thumbTs;
    @Attribute(name = "gif_url")
    private String gifUrl;
    @Attribute(name = "gif_ts")
    private String gifTs;
    @Attribute(name = "tag")
    private String tag;
    /**
     * The three count attributes are strings too, so comparing "9" with "10" is lexical unless
     * they are parsed first.
     */
    @Attribute(name = "count_views")
    private String countViews;
    @Attribute(name = "count_comments")
    private String countComments;
    @Attribute(name = "count_likes")
    private String countLikes;
    /**
     * count_likes_detail is a separate required attribute, kept apart from count_likes and not
     * derived from it.
     */
    @Attribute(name = "count_likes_detail")
    private String countLikesDetail;

    /**
     * The getters and setters below only read and write the fields; no setter validates or
     * converts its value.
     */
    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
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

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaTs() {
        return mediaTs;
    }

    public void setMediaTs(String mediaTs) {
        this.mediaTs = mediaTs;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbTs() {
        return thumbTs;
    }

    public void setThumbTs(String thumbTs) {
        this.thumbTs = thumbTs;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifTs() {
        return gifTs;
    }

    public void setGifTs(String gifTs) {
        this.gifTs = gifTs;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCountViews() {
        return countViews;
    }

    public void setCountViews(String countViews) {
        this.countViews = countViews;
    }

    public String getCountComments() {
        return countComments;
    }

    public void setCountComments(String countComments) {
        this.countComments = countComments;
    }

    public String getCountLikes() {
        return countLikes;
    }

    public void setCountLikes(String countLikes) {
        this.countLikes = countLikes;
    }

    public String getCountLikesDetail() {
        return countLikesDetail;
    }

    public void setCountLikesDetail(String countLikesDetail) {
        this.countLikesDetail = countLikesDetail;
    }
}
