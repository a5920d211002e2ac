/*
 * Simple XML binding for the root meritum element of a profile reply. The profile element goes to
 * ProfileUser, and each inline list collects the like-named elements that sit directly under
 * meritum. Every part is optional and starts empty, so a status-only reply, as after a deletion,
 * leaves all four lists empty and getProfile() returning a ProfileUser whose values are all "".
 */
package com.esportsfeatures.network.profile;

import com.esportsfeatures.network.PointsDesc;
import com.esportsfeatures.network.maindata.lastpushes.PushInfo;
import com.esportsfeatures.network.onrequest.usergallerypictures.Picture;
import com.esportsfeatures.network.onrequest.usergalleryvideo.Video;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of services/profile.php: a user's profile with how points are earned, the pushes sent to the
 * asking user (own profile only) and the user's pictures and videos; after a deletion, the status only.
 */
@Root(name = "meritum", strict = false)
public class ProfileXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    /**
     * Pre-built so getProfile() is never null; with no profile element its getters all return "".
     */
    @Element(name = "profile", required = false)
    private ProfileUser profile = new ProfileUser();

    @ElementList(entry = "points_desc", inline = true, required = false)
    private ArrayList<PointsDesc> pointsDescs = new ArrayList<>();

    @ElementList(entry = "push", inline = true, required = false)
    private ArrayList<PushInfo> pushes = new ArrayList<>();

    @ElementList(entry = "picture", inline = true, required = false)
    private ArrayList<Picture> pictures = new ArrayList<>();

    /**
     * Same Video type as the video gallery, so profile videos carry the same attributes, defaults
     * and setters.
     */
    @ElementList(entry = "video", inline = true, required = false)
    private ArrayList<Video> videos = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public ProfileUser getProfile() {
        return profile;
    }

    public ArrayList<PointsDesc> getPointsDescs() {
        return pointsDescs;
    }

    public ArrayList<PushInfo> getPushes() {
        return pushes;
    }

    public ArrayList<Picture> getPictures() {
        return pictures;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
