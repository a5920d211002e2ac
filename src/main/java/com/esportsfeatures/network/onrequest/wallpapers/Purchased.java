/*
 * Simple XML binding for the purchased element; each wallpaper child directly under it becomes one
 * WallpaperIds, and with none the list stays empty, not null.
 */
package com.esportsfeatures.network.onrequest.wallpapers;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The ids of the bought wallpapers.
 */
@Root(name = "purchased", strict = false)
public class Purchased {

    @ElementList(name = "wallpaper", inline = true, required = false, entry = "wallpaper")
    private ArrayList<WallpaperIds> wallpaperIds = new ArrayList<>();

    public ArrayList<WallpaperIds> getWallpaperIds() {
        return wallpaperIds;
    }
}
