/*
 * Maps the three optional attributes of one reason element to strings that default to empty;
 * DeleteAccountReason collects these from its inline reason entries.
 */
package com.esportsfeatures.network.maindata;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One account-deletion reason: its text, option type and term key.
 */
@Root(name = "reason", strict = false)
public class DeleteAccountReasonTerm {

    @Attribute(name = "reason", required = false)
    private String reason = "";

    @Attribute(name = "option_type", required = false)
    private String optionType = "";

    /**
     * The XML attribute is terms_id, in the plural, unlike the term_id used by PointsDesc.
     */
    @Attribute(name = "terms_id", required = false)
    private String termsId = "";

    public String getReason() {
        return reason;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getTermsId() {
        return termsId;
    }
}
