/*
 * Simple XML binding for one wallpaper element; only wallpaper_id is read, and "" stands for an
 * absent attribute.
 */
package com.esportsfeatures.network.onrequest.wallpapers;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The id of one bought wallpaper.
 */
@Root(name = "wallpaper", strict = false)
public class WallpaperIds {

    @Attribute(name = "wallpaper_id", required = false)
    private String wallpaperId = "";

    public String getWallpaperId() {
        return wallpaperId;
    }
}
