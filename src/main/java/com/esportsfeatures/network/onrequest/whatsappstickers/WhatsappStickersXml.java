/*
 * Simple XML binding for the root meritum element of sticker-pack replies. Every attribute is
 * optional and stays "" when absent, and a missing stickers element leaves the pre-built empty
 * Stickers in place.
 */
package com.esportsfeatures.network.onrequest.whatsappstickers;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply of the sticker requests: the bought pack ids, or the pack just bought and the new balance.
 */
@Root(name = "meritum", strict = false)
public class WhatsappStickersXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "purchased_pack", required = false)
    private String purchasedPack = "";

    @Attribute(name = "wallet", required = false)
    private String wallet = "";

    /**
     * Pre-filled so getStickers().getStickerIdsList() returns an empty list rather than failing on
     * null when the reply has no stickers element.
     */
    @Element(name = "stickers", required = false)
    private Stickers stickers = new Stickers();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getPurchasedPack() {
        return purchasedPack;
    }

    public String getWallet() {
        return wallet;
    }

    public Stickers getStickers() {
        return stickers;
    }
}
