/*
 * Wraps a list of HomeNews stories and an ordering number as one list item. getVideoStories hands
 * out the same list reference that was passed in, and getTypeItem always returns 204.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.news.HomeNews;

import java.util.ArrayList;

public class VideoStoriesHomeItem extends Item {

    ArrayList<HomeNews> videoStories;
    private int ordNum;


    public VideoStoriesHomeItem(ArrayList<HomeNews> videoStories, int ordNum) {
        this.videoStories = videoStories;
        this.ordNum = ordNum;
    }

    public ArrayList<HomeNews> getVideoStories() {
        return videoStories;
    }

    public void setVideoStories(ArrayList<HomeNews> videoStories) {
        this.videoStories = videoStories;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 204;
    }
}
