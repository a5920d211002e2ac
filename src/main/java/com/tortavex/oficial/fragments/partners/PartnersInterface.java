/*
 * Callback through which the partner list reports a tapped partner.
 */
package com.tortavex.oficial.fragments.partners;

import com.esportsfeatures.network.maindata.partners.Partner;

public interface PartnersInterface {
    void onPartnerClick(Partner partner);
}
