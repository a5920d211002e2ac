/*
 * Simple XML fills both fields from the news_like element's attributes and leaves a missing one as
 * an empty string. The setters let the app build or change entries itself.
 */
package com.loginmodule.network.userAdd;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A news item the user liked and the like given.
 */
@Root(name = "news_like", strict = false)
public class NewsIds {

    @Attribute(name = "news_id", required = false)
    private String newsId = "";

    @Attribute(name = "like_id", required = false)
    private String likeId = "";

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }
}
