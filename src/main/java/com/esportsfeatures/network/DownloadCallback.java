package com.esportsfeatures.network;

import com.esportsfeatures.network.homewidget.HomeWidget;
import com.esportsfeatures.network.schedule.Schedule;

/**
 * Result of the main-data download: "OK", "app_maintenance_on", "app_version_protect" or another
 * value for no data.
 */
public interface DownloadCallback {

    void onDownloadCompleted(String response, HomeWidget homeWidget, Schedule schedule);
}
