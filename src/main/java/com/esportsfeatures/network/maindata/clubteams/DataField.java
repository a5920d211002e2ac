/*
 * Holds one data row parsed from a data element by Simple XML; Player and Manager keep these rows
 * in lists. Every attribute is optional, so a missing one reads as an empty string, not null.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One data row of a player or manager: value, title, term key and icon.
 */
@Root(name = "data", strict = false)
public class DataField {

    @Attribute(name = "value", required = false)
    private String value = "";

    /**
     * This is the row's title text; termId is a separate key carried next to it and is not derived
     * from it.
     */
    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "term_id", required = false)
    private String termId = "";

    @Attribute(name = "field_ico", required = false)
    private String fieldIco = "";

    @Attribute(name = "ts", required = false)
    private String ts = "";

    public String getValue() {
        return value;
    }

    public String getTerm() {
        return term;
    }

    public String getTermId() {
        return termId;
    }

    public String getFieldIco() {
        return fieldIco;
    }

    public String getTs() {
        return ts;
    }
}
