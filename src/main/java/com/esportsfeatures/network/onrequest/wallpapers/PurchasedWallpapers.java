package com.esportsfeatures.network.onrequest.wallpapers;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply listing the wallpapers the user has bought; after a purchase also the new balance.
 */
@Root(name = "meritum", strict = false)
public class PurchasedWallpapers {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    // the new balance after a purchase
    @Attribute(name = "wallet", required = false)
    private String wallet = "";

    @Element(name = "purchased", required = false)
    private Purchased purchased = new Purchased();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getWallet() {
        return wallet;
    }

    public Purchased getPurchased() {
        return purchased;
    }
}
