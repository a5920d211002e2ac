/*
 * Maps the six optional attributes of one <podcast> element to read-only strings that default to
 * ""; unknown attributes are ignored.
 */
package com.esportsfeatures.network.maindata.podcast;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One podcast episode: id (its comments), title, description, link, duration and start date.
 */
@Root(name = "podcast", strict = false)
public class PodcastDetails {

    /**
     * The id stays a string, so callers can pass it on without numeric conversion.
     */
    @Attribute(name = "podcast_id", required = false)
    private String podcastId = "";

    @Attribute(name = "title", required = false)
    private String title = "";

    @Attribute(name = "description", required = false)
    private String description = "";

    @Attribute(name = "link", required = false)
    private String link = "";

    /**
     * Duration and start date are raw strings that are neither parsed nor checked here. Callers
     * converting them must handle "" and unexpected formats.
     */
    @Attribute(name = "duration", required = false)
    private String duration = "";

    @Attribute(name = "start_date", required = false)
    private String startDate = "";

    public String getPodcastId() {
        return podcastId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getDuration() {
        return duration;
    }

    public String getStartDate() {
        return startDate;
    }
}
