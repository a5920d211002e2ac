/*
 * Wraps one delete-account reason term in a mutable holder; the field starts null and is filled by
 * the constructor or replaced through the setter.
 */
package com.tortavex.oficial.adapters.profile.deleteaccountreasons;

import com.esportsfeatures.network.maindata.DeleteAccountReasonTerm;

public class RadioReasonItem {

    private DeleteAccountReasonTerm surveyInfo =null;

    public RadioReasonItem(DeleteAccountReasonTerm surveyInfo){
      this.surveyInfo=surveyInfo;
    }

    public DeleteAccountReasonTerm getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(DeleteAccountReasonTerm surveyInfo) {
        this.surveyInfo = surveyInfo;
    }

}
