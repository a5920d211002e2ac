/*
 * Maps the push_time and push_text attributes of one <push> element to read-only fields; either
 * may be absent, leaving "", and unknown attributes are ignored.
 */
package com.esportsfeatures.network.maindata.lastpushes;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One recent push message: its UTC time and text.
 */
@Root(name = "push", strict = false)
public class PushInfo {

    @Attribute(name = "push_time", required = false)
    private String pushTime = "";

    @Attribute(name = "push_text", required = false)
    private String pushText = "";

    public String getPushTime() {
        return pushTime;
    }

    public String getPushText() {
        return pushText;
    }
}
