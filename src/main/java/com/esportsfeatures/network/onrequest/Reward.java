package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Coins or points earned by one action; "0" means no reward.
 */
@Root(name = "reward", strict = false)
public class Reward {

    @Attribute(name = "reward", required = false)
    private String reward = "";

    public String getReward() {
        return reward;
    }
}
