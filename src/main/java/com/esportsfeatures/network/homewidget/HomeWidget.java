package com.esportsfeatures.network.homewidget;

/**
 * Events of the home match widget, handed to DownloadCallback; no present code reads its content.
 */
public class HomeWidget {
}
