/*
 * Parses the meritum reply with Simple XML. Status and term default to empty strings when absent,
 * and unknown parts are skipped because strict is false.
 */
package com.loginmodule.network.passrecovery;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Reply to a password recovery request.
 */
@Root(name = "meritum", strict = false)
public class RecoverPasswordXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }
}
