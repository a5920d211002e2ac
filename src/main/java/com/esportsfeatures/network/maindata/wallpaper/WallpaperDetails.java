/*
 * Maps one <wallpaper> element onto string attributes and adds a purchase flag that the client
 * sets after parsing.
 */
package com.esportsfeatures.network.maindata.wallpaper;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One wallpaper: name, picture and price; the purchased flag is client-side.
 */
@Root(name = "wallpaper", strict = false)
public class WallpaperDetails {

    @Attribute(name = "wallpaper_id", required = false)
    private String wallpaperId = "";

    @Attribute(name = "name", required = false)
    private String name = "";

    @Attribute(name = "pic_url", required = false)
    private String picUrl = "";

    /**
     * pic_change_time goes with pic_url; both are kept exactly as sent.
     */
    @Attribute(name = "pic_change_time", required = false)
    private String picChangeTime = "";

    /**
     * The price stays a string, so a caller comparing it with a coin balance must parse it and
     * handle "".
     */
    @Attribute(name = "wallpaper_price", required = false)
    private String wallpaper_price = "";

    // client-side: bought by the user
    private boolean wallpaperPurchased;

    public String getWallpaperId() {
        return wallpaperId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicChangeTime() {
        return picChangeTime;
    }

    public String getWallpaper_price() {
        return wallpaper_price;
    }

    public boolean isWallpaperPurchased() {
        return wallpaperPurchased;
    }

    /**
     * Having no Simple XML annotation, the flag is never read from the reply; it starts false on
     * each parsed object until this is called.
     */
    public void setWallpaperPurchased(boolean wallpaperPurchased) {
        this.wallpaperPurchased = wallpaperPurchased;
    }
}
