package com.esportsfeatures.network.maindata;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One entry of the term list: a term key and the text shown for it.
 */
@Root(name = "term", strict = false)
public class Term {

    @Attribute(name = "key", required = false)
    private String key = "";

    @Attribute(name = "value", required = false)
    private String value = "";

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
