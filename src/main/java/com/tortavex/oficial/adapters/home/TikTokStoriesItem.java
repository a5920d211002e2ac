/*
 * Holds the fans' videos for one home row, the header text that goes with them and the row's sort
 * place. The fixed type tells the home adapter which view to use.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;

import java.util.ArrayList;

/**
 * Home row of the fans' videos, with its header.
 */
public class TikTokStoriesItem extends Item {

    private final ArrayList<Video> videos;
    private final int ordNum;
    private final String header;

    /**
     * The sort place comes before the header in the arguments.
     */
    public TikTokStoriesItem(ArrayList<Video> videos, int ordNum, String header) {
        this.videos = videos;
        this.ordNum = ordNum;
        this.header = header;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 425;
    }
}
