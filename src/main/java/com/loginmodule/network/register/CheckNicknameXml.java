package com.loginmodule.network.register;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply to a nickname check: OK when free, NOK with a term key and free alternatives.
 */
@Root(name = "meritum", strict = false)
public class CheckNicknameXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Element(name = "suggestions", required = false)
    private Suggestions suggestions = new Suggestions();

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public Suggestions getSuggestions() {
        return suggestions;
    }
}
