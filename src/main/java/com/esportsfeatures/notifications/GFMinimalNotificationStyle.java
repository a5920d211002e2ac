package com.esportsfeatures.notifications;

/**
 * Look of an in-app banner shown by Util.makeNotification: red for an error, green for a success.
 */
public enum GFMinimalNotificationStyle {
    ERROR,
    SUCCESS
}
