package com.esportsfeatures.network.onrequest.whatsappstickers;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The ids of the sticker packs the user has bought.
 */
@Root(name = "stickers", strict = false)
public class Stickers {

    @ElementList(name = "sticker_id", inline = true, required = false, entry = "sticker_id")
    private ArrayList<String> stickerIdsList = new ArrayList<>();

    public ArrayList<String> getStickerIdsList() {
        return stickerIdsList;
    }
}
