package com.tortavex.oficial.dialogs;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Reply of services/report.php: OK or NOK and the term to show.
 */
@Root(name = "meritum", strict = false)
public class ReportXml {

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
