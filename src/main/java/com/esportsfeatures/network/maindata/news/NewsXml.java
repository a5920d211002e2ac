package com.esportsfeatures.network.maindata.news;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply to a news action: the views count after a read, or a further page of news and whether more
 * pages follow ("0" = none).
 */
@Root(name = "meritum", strict = false)
public class NewsXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "news_views", required = false)
    private String newsViews = "";

    @Attribute(name = "more_pages", required = false)
    private String morePages = "";

    @ElementList(entry = "news", inline = true, required = false)
    private ArrayList<HomeNews> newsList = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getNewsViews() {
        return newsViews;
    }

    public String getMorePages() {
        return morePages;
    }

    public ArrayList<HomeNews> getNewsList() {
        return newsList;
    }
}
