/*
 * Callback contract for the delete-account reasons list: a selection passes the reason's id and
 * option type, while typed free text is reported on its own.
 */
package com.tortavex.oficial.adapters.profile.deleteaccountreasons;

public interface ItemClickListener {
    void onClick(String reasonId, String optionType);
    void updateReasonTxt(String reasonTxt);
}
