package com.tortavex.oficial.interfaces;

/**
 * A screen that plays videos: playback stops while something covers it (the side menu, the next
 * step of an upload) and goes on afterwards.
 */
public interface VideoGalleryInterface {

    void pauseVideoPlayback();

    void resumeVideoPlayback();
}
