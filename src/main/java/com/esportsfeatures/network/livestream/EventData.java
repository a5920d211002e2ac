package com.esportsfeatures.network.livestream;

/**
 * One event of a live match timeline, as read from the live feed file.
 */
public class EventData {
}
