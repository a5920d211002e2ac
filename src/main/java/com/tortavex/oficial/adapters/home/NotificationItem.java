/*
 * Wraps one in-list notification with its place in the sorted home list. The constant from
 * getTypeItem tells the home adapter which row view to build.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.homepage.InListNotification;

/**
 * Home row of an in-list notification.
 */
public class NotificationItem extends Item {

    private final InListNotification notification;
    private final int ordNum;

    public NotificationItem(InListNotification notification, int ordNum) {
        this.notification = notification;
        this.ordNum = ordNum;
    }

    public InListNotification getNotification() {
        return notification;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 312;
    }
}
