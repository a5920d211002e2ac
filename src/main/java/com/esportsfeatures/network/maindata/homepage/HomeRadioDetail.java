package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The radio row of the home page, handed to the radio screen as JSON: the address of the stream.
 */
@Root(name = "radio", strict = false)
public class HomeRadioDetail {

    @Attribute(name = "link", required = false)
    private String link = "";

    public String getLink() {
        return link;
    }
}
