/*
 * Collects every <poll> child of <polls> directly, with no wrapper, into a list. The list starts
 * empty, so no polls means an empty list rather than null.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The polls and surveys of the main data.
 */
@Root(name = "polls", strict = false)
public class Polls {

    @ElementList(entry = "poll", inline = true, required = false)
    private ArrayList<PollsDetails> pollsDetails = new ArrayList<>();

    public ArrayList<PollsDetails> getPollsDetails() {
        return pollsDetails;
    }
}
