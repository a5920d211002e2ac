/*
 * Holds one notification row of the home list, parsed from a notification element; all seven
 * attributes are optional strings that stay empty when missing.
 */
package com.esportsfeatures.network.maindata.homepage;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A notification shown as a row of the home list; dismissable "2" with is_showed "0" may be removed.
 */
@Root(name = "notification", strict = false)
public class InListNotification {

    @Attribute(name = "id", required = false)
    private String id = "";

    @Attribute(name = "title", required = false)
    private String title = "";

    @Attribute(name = "message", required = false)
    private String message = "";

    @Attribute(name = "pic_url", required = false)
    private String picUrl = "";

    @Attribute(name = "ts", required = false)
    private String ts = "";

    /**
     * Compared as text, not as a number. An absent attribute leaves "", which is not "2", so such
     * a row does not meet the removal rule.
     */
    @Attribute(name = "dismissable", required = false)
    private String dismissable = "";

    /**
     * Also text. Both conditions must hold: a row with dismissable "2" but is_showed "1" is still
     * not removable.
     */
    @Attribute(name = "is_showed", required = false)
    private String isShowed = "";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTs() {
        return ts;
    }

    public String getDismissable() {
        return dismissable;
    }

    public String getIsShowed() {
        return isShowed;
    }
}
