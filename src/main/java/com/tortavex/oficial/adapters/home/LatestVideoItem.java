/*
 * Wraps one HomeNews object as a video entry for the home list, with its ordering number. It has
 * the same shape as LatestNewsItem, and only getTypeItem differs, returning 308 instead of 208.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.news.HomeNews;

public class LatestVideoItem extends Item {

    private HomeNews latestVideo;
    private int ordNum;

    public LatestVideoItem(HomeNews latestVideoList, int ordNum) {
        this.latestVideo = latestVideoList;
        this.ordNum = ordNum;
    }

    public HomeNews getLatestVideo() {
        return latestVideo;
    }

    public void setLatestVideo(HomeNews latestVideo) {
        this.latestVideo = latestVideo;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 308;
    }
}
