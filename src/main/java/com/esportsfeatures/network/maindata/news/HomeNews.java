/*
 * Maps one <news> element. Fourteen optional attributes become fields, and the <pictures> child
 * becomes a HomePictures. Two further int fields carry no annotation and are set only by the
 * client. The counters, type, title and liked flag have setters so a parsed item can be updated in
 * place; the other parsed values are read-only.
 */
package com.esportsfeatures.network.maindata.news;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One news item of the app: texts, dates, counters, links and pictures.
 */
@Root(name = "news", strict = false)
public class HomeNews {

    @Attribute(name = "news_id", required = false)
    private String newsID = "";

    @Attribute(name = "news_type", required = false)
    private String newsType = "";

    @Attribute(name = "news_title", required = false)
    private String newsTitle = "";

    @Attribute(name = "news_description", required = false)
    private String newsDescription = "";

    /**
     * Date and time arrive as two separate strings and are never parsed or combined here.
     */
    @Attribute(name = "news_date", required = false)
    private String newsDate = "";

    @Attribute(name = "news_time", required = false)
    private String newsTime = "";

    /**
     * The likes, comments and views counters are strings as sent. Callers that do arithmetic must
     * parse them and handle the "" left by an absent attribute.
     */
    @Attribute(name = "news_likes", required = false)
    private String newsLikes = "";

    @Attribute(name = "news_comments", required = false)
    private String newsComments = "";

    @Attribute(name = "news_views", required = false)
    private String newsViews = "";

    @Attribute(name = "user_liked", required = false)
    private String userLiked = "";

    /**
     * An int, unlike the other counters: it stays 0 when the attribute is absent, and a
     * non-numeric value fails the parse.
     */
    @Attribute(name = "user_level", required = false)
    private int userLevel;

    @Attribute(name = "news_article_url", required = false)
    private String newsArticleURL = "";

    @Attribute(name = "news_youtube_url", required = false)
    private String newsYoutubeURL = "";

    @Attribute(name = "news_body_url", required = false)
    private String newsBodyURL = "";

    /**
     * Pre-filled with an empty HomePictures, so getHomePictures() does not return null when the
     * element is absent, and callers can walk its list directly.
     */
    @Element(name = "pictures", required = false)
    private HomePictures homePictures = new HomePictures();

    // client-side row flags, 1 = shown big
    private int bigNews;

    /**
     * Like bigNews, this is not read from XML; it starts at 0 and changes only through its setter.
     */
    private int bigVideoNews;

    public String getNewsID() {
        return newsID;
    }

    public String getNewsType() {
        return newsType;
    }

    /**
     * Type and title can be overwritten after parsing, unlike the other text attributes.
     */
    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getNewsLikes() {
        return newsLikes;
    }

    public void setNewsLikes(String newsLikes) {
        this.newsLikes = newsLikes;
    }

    public String getNewsComments() {
        return newsComments;
    }

    public void setNewsComments(String newsComments) {
        this.newsComments = newsComments;
    }

    public String getNewsViews() {
        return newsViews;
    }

    public void setNewsViews(String newsViews) {
        this.newsViews = newsViews;
    }

    public String getUserLiked() {
        return userLiked;
    }

    public void setUserLiked(String userLiked) {
        this.userLiked = userLiked;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getNewsArticleURL() {
        return newsArticleURL;
    }

    public String getNewsYoutubeURL() {
        return newsYoutubeURL;
    }

    public String getNewsBodyURL() {
        return newsBodyURL;
    }

    public HomePictures getHomePictures() {
        return homePictures;
    }

    public int getBigNews() {
        return bigNews;
    }

    public void setBigNews(int bigNews) {
        this.bigNews = bigNews;
    }

    public int getBigVideoNews() {
        return bigVideoNews;
    }

    public void setBigVideoNews(int bigVideoNews) {
        this.bigVideoNews = bigVideoNews;
    }
}
