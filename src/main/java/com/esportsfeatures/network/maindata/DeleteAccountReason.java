package com.esportsfeatures.network.maindata;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * Reasons offered when a user deletes the account (main data, element {@code delete_reasons}).
 */
@Root(name = "delete_reasons", strict = false)
public class DeleteAccountReason {

    @ElementList(entry = "reason", inline = true, required = false)
    private ArrayList<DeleteAccountReasonTerm> deleteAccountReasonTerms = new ArrayList<>();

    public ArrayList<DeleteAccountReasonTerm> getDeleteAccountReasonTerms() {
        return deleteAccountReasonTerms;
    }
}
