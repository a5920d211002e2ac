package com.esportsfeatures.network.schedule;

/**
 * Schedule of a special tournament, handed to DownloadCallback; no present code reads its content.
 */
public class Schedule {
}
