/*
 * Item that wraps one PodcastDetails and an order number. It reports the fixed type code 212,
 * which no other Item subclass in this package uses.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.podcast.PodcastDetails;

public class PodcastItem extends Item {

    private PodcastDetails podcastDetails;
    private int ordNum;

    /**
     * Stores the details by reference. The setter can swap them later, but the order number stays
     * fixed.
     */
    public PodcastItem(PodcastDetails podcastDetails, int ordNum) {
        this.podcastDetails = podcastDetails;
        this.ordNum = ordNum;
    }

    public PodcastDetails getPodcastDetails() {
        return podcastDetails;
    }

    public void setPodcastDetails(PodcastDetails podcastDetails) {
        this.podcastDetails = podcastDetails;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 212;
    }
}
