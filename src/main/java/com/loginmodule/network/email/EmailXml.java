/*
 * Simple XML maps the meritum root onto these string fields through its attributes. strict = false
 * lets unknown attributes and elements through, and required = false leaves an absent attribute at
 * its empty-string default instead of null.
 */
package com.loginmodule.network.email;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Reply to setting or confirming the user's email: a new token and the confirmation flags.
 */
@Root(name = "meritum", strict = false)
public class EmailXml {

    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "token", required = false)
    private String token = "";

    /**
     * need_confirm and need_email arrive as text flags; Settings keeps the same two flags as "1"
     * or "0" strings.
     */
    @Attribute(name = "need_confirm", required = false)
    private String needConfirm = "";

    @Attribute(name = "need_email", required = false)
    private String needEmail = "";

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getToken() {
        return token;
    }

    public String getNeedConfirm() {
        return needConfirm;
    }

    public String getNeedEmail() {
        return needEmail;
    }
}
