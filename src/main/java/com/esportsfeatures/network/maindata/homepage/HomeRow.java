package com.esportsfeatures.network.maindata.homepage;

import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One row of the home list: its kind (the home adapter's view type), its place, the id of what it
 * shows from the rest of the main data, the text over it, and the content only the home page has.
 * Only the element of the row's kind is present; the others stay null.
 */
@Root(name = "row", strict = false)
public class HomeRow {

    @Attribute(name = "type", required = false)
    private int type;

    @Attribute(name = "ord_num", required = false)
    private int ordNum;

    @Attribute(name = "item_id", required = false)
    private String itemId = "";

    @Attribute(name = "header", required = false)
    private String header = "";

    @Element(name = "campaign_position", required = false)
    private CampaignPosition campaignPosition;

    @Element(name = "banner", required = false)
    private Banner banner;

    @Element(name = "notification", required = false)
    private InListNotification notification;

    @Element(name = "lineup", required = false)
    private HomeLineUpDetail lineup;

    @Element(name = "youtube", required = false)
    private HomeYoutubeDetail youtube;

    @Element(name = "gallery", required = false)
    private HomeGalleryData gallery;

    @ElementList(name = "highlights", entry = "highlight_news", required = false)
    private ArrayList<HighLightNews> highlights = new ArrayList<>();

    @ElementList(name = "videos", entry = "video", required = false)
    private ArrayList<Video> videos = new ArrayList<>();

    public int getType() {
        return type;
    }

    public int getOrdNum() {
        return ordNum;
    }

    public String getItemId() {
        return itemId;
    }

    public String getHeader() {
        return header;
    }

    public CampaignPosition getCampaignPosition() {
        return campaignPosition;
    }

    public Banner getBanner() {
        return banner;
    }

    public InListNotification getNotification() {
        return notification;
    }

    public HomeLineUpDetail getLineup() {
        return lineup;
    }

    public HomeYoutubeDetail getYoutube() {
        return youtube;
    }

    public HomeGalleryData getGallery() {
        return gallery;
    }

    public ArrayList<HighLightNews> getHighlights() {
        return highlights;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
