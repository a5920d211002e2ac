/*
 * Maps the XML reply of the radio comments service with Simple XML: the root element's status,
 * term and listeners attributes become strings, and each payload element becomes a Payload in
 * comments. Non-strict parsing skips unknown nodes, and a missing attribute or list leaves the
 * field at its default, an empty string or an empty list.
 */
package com.tortavex.oficial.fragments.radio;

import com.esportsfeatures.network.commentslive.Payload;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reply of services/radio.php: the live comments asked for, oldest first, and the number of listeners.
 */
@Root(name = "meritum", strict = false)
public class RadioXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "listeners", required = false)
    private String listeners = "";

    /**
     * With inline set, the payload elements sit directly under the root and have no wrapping list
     * element.
     */
    @ElementList(entry = "payload", inline = true, required = false)
    private ArrayList<Payload> comments = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getListeners() {
        return listeners;
    }

    public ArrayList<Payload> getComments() {
        return comments;
    }
}
