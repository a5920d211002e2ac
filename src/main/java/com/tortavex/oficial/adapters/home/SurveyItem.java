/*
 * Wraps one PollsDetails and an ordering number as a list item. The ordering number is set once in
 * the constructor and returned unchanged by getOrdNum, while getTypeItem always returns the fixed
 * code 305.
 */
package com.tortavex.oficial.adapters.home;

import com.tortavex.oficial.adapters.general.Item;
import com.esportsfeatures.network.maindata.polls.PollsDetails;

public class SurveyItem extends Item {

    private int ordNum;
    private PollsDetails pollsDetails;
    public SurveyItem(PollsDetails pollsDetails, int ordNum) {
        this.pollsDetails = pollsDetails;
        this.ordNum = ordNum;
    }

    public PollsDetails getPollsDetails() {
        return pollsDetails;
    }

    public void setPollsDetails(PollsDetails pollsDetails) {
        this.pollsDetails = pollsDetails;
    }

    @Override
    public int getOrdNum() {
        return ordNum;
    }

    @Override
    public int getTypeItem() {
        return 305;
    }
}
