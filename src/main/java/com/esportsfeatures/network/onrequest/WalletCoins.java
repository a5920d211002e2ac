package com.esportsfeatures.network.onrequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The user's coin balance; "" when the reply leaves it unchanged.
 */
@Root(name = "wallet_coins", strict = false)
public class WalletCoins {

    @Attribute(name = "wallet_coins", required = false)
    private String walletCoins = "";

    public String getWalletCoins() {
        return walletCoins;
    }
}
