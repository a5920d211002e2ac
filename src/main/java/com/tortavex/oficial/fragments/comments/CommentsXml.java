package com.tortavex.oficial.fragments.comments;

import com.esportsfeatures.network.onrequest.UserInfo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of services/comments.php: a page of an item's comments, newest first, and whether older ones
 * follow ("0" = none); after a post, the new comment, the item's comment count and the reward.
 */
@Root(name = "meritum", strict = false)
public class CommentsXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "more_pages", required = false)
    private String morePages = "";

    @Attribute(name = "count_comments", required = false)
    private String countComments = "";

    @ElementList(entry = "comment", inline = true, required = false)
    private ArrayList<Comment> comments = new ArrayList<>();

    // null when absent: no reward to show
    @Element(name = "user_info", required = false)
    private UserInfo userInfo;

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getMorePages() {
        return morePages;
    }

    public String getCountComments() {
        return countComments;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** One comment: its writer, the text and the time (UTC, yyyy-MM-dd HH:mm:ss). */
    @Root(name = "comment", strict = false)
    public static class Comment {

        @Attribute(name = "user_nick", required = false)
        private String userNick = "";

        @Attribute(name = "avatar_url", required = false)
        private String avatarUrl = "";

        @Attribute(name = "comment", required = false)
        private String comment = "";

        @Attribute(name = "date_time", required = false)
        private String dateTime = "";

        public String getUserNick() {
            return userNick;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getComment() {
            return comment;
        }

        public String getDateTime() {
            return dateTime;
        }
    }
}
