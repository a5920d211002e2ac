package com.tortavex.oficial.interfaces;

import android.view.MotionEvent;

import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;

/**
 * The touches on a list's picture, with where the picture is on the screen, for zooming it.
 */
public interface ZoomImageInterface {
    void onZoomStarted(Picture picture, MotionEvent event, int x, int y);
}
