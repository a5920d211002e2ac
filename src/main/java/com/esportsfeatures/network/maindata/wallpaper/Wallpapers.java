/*
 * Gathers the inline <wallpaper> entries under <wallpapers> into WallpaperDetails objects.
 */
package com.esportsfeatures.network.maindata.wallpaper;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The wallpapers offered in the app.
 */
@Root(name = "wallpapers", strict = false)
public class Wallpapers {

    /**
     * Absent entries leave an empty list, so callers can iterate without a null check.
     */
    @ElementList(entry = "wallpaper", inline = true, required = false)
    private ArrayList<WallpaperDetails> wallpaperDetails = new ArrayList<>();

    public ArrayList<WallpaperDetails> getWallpaperDetails() {
        return wallpaperDetails;
    }
}
