/*
 * Maps one <poll> element. Eight optional attributes become fields, and <question> children are
 * read straight into a list of PollsQuestion, each holding its own PollsAnswer list. Two
 * unannotated fields, pollAnswered and viewType, are set by the client only. viewType lets one
 * list mix header rows with poll rows using the VIEW_TYPE values.
 */
package com.esportsfeatures.network.maindata.polls;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * One poll or survey: name, type, time window, picture and questions.
 */
@Root(name = "poll", strict = false)
public class PollsDetails {

    @Attribute(name = "poll_id", required = false)
    private String poll_id = "";

    @Attribute(name = "poll_type", required = false)
    private String pollType = "";

    @Attribute(name = "poll_name", required = false)
    private String pollName = "";

    /**
     * Kept as text rather than a boolean. It is "" when absent, so callers decide what counts as a
     * history poll.
     */
    @Attribute(name = "is_history", required = false)
    private String isHistory = "";

    /**
     * Start and end times are raw strings; they are not parsed or compared here.
     */
    @Attribute(name = "time_start", required = false)
    private String timeStart = "";

    @Attribute(name = "time_ends", required = false)
    private String timeEnds = "";

    @Attribute(name = "pic_url", required = false)
    private String picUrl = "";

    @Attribute(name = "pic_change_time", required = false)
    private String picChangeTime = "";

    @ElementList(entry = "question", inline = true, required = false)
    private ArrayList<PollsQuestion> pollsQuestions = new ArrayList<>();

    // client-side: answered by the user
    private boolean pollAnswered;

    // client-side row type, see VIEW_TYPE
    private int viewType = VIEW_TYPE.GAME;

    /** Row types of the poll and survey lists. */
    public static class VIEW_TYPE {
        /**
         * Plain int constants, stored in viewType and compared directly. Any new row type needs a
         * value distinct from these two.
         */
        public static final int HEADER = 0;
        public static final int GAME = 1;
    }

    public String getPoll_id() {
        return poll_id;
    }

    public String getPollType() {
        return pollType;
    }

    public String getPollName() {
        return pollName;
    }

    /**
     * pollName is the only parsed attribute here with a setter.
     */
    public void setPollName(String pollName) {
        this.pollName = pollName;
    }

    public String getIsHistory() {
        return isHistory;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnds() {
        return timeEnds;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicChangeTime() {
        return picChangeTime;
    }

    public ArrayList<PollsQuestion> getPollsQuestions() {
        return pollsQuestions;
    }

    public boolean isPollAnswered() {
        return pollAnswered;
    }

    public void setPollAnswered(boolean pollAnswered) {
        this.pollAnswered = pollAnswered;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The default is GAME, so a parsed poll counts as a GAME row unless it is set otherwise.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
