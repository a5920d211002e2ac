package com.esportsfeatures.network.onrequest.wallpapers;

import com.esportsfeatures.network.maindata.wallpaper.WallpaperDetails;

import java.util.ArrayList;

/**
 * Wallpaper screen events: bought list loaded, taps, purchase result and download.
 */
public interface WallpapersInterface {

    void onListComplete(ArrayList<WallpaperIds> wallpaperIds);

    void onWallpaperClick(WallpaperDetails wallpaper, int position);

    void onBuyingComplete(String price);

    void onFailure();

    void onDownloadClick(WallpaperDetails wallpaper);
}
