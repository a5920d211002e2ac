/*
 * Maps the five optional attributes of one payload element to strings, so a missing attribute
 * reads as an empty string.
 */
package com.esportsfeatures.network.commentslive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One live comment: the writer (id, nick, avatar), the text and its time (UTC).
 */
@Root(name = "payload", strict = false)
public class Payload {

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    @Attribute(name = "user_nick", required = false)
    private String userNick = "";

    /**
     * Kept as received; no URL is built from it here.
     */
    @Attribute(name = "user_avatar", required = false)
    private String userAvatar = "";

    @Attribute(name = "comment", required = false)
    private String comment = "";

    /**
     * Kept as the server's text; no parsing or time-zone conversion happens in this class.
     */
    @Attribute(name = "date_time", required = false)
    private String dateTime = "";

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getComment() {
        return comment;
    }

    public String getDateTime() {
        return dateTime;
    }
}
