/*
 * Reads the <user_info> block that several replies embed; it holds four child elements, each
 * carrying one string attribute.
 */
package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The user's totals after an action (wallet coins, virtual points) and the reward it earned.
 */
@Root(name = "user_info", strict = false)
public class UserInfo {

    /**
     * Each child starts as a new object, so a missing element reads as "" through its getter
     * instead of failing on null.
     */
    @Element(name = "wallet_coins", required = false)
    private WalletCoins walletCoins = new WalletCoins();

    @Element(name = "virtual_points", required = false)
    private VirtualPoints virtualPoints = new VirtualPoints();

    /**
     * Both reward elements use the same Reward class; the field's element name, not Reward's root
     * name, decides which one is read.
     */
    @Element(name = "reward_coins", required = false)
    private Reward rewardCoins = new Reward();

    @Element(name = "reward_points", required = false)
    private Reward rewardPoints = new Reward();

    public WalletCoins getWalletCoins() {
        return walletCoins;
    }

    public VirtualPoints getVirtualPoints() {
        return virtualPoints;
    }

    public Reward getRewardCoins() {
        return rewardCoins;
    }

    public Reward getRewardPoints() {
        return rewardPoints;
    }
}
