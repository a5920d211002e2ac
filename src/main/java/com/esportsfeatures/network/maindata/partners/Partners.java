package com.esportsfeatures.network.maindata.partners;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * The club's partners.
 */
@Root(name = "partners", strict = false)
public class Partners {

    // null when there are none; PartnersFragment checks for null
    @ElementList(entry = "partner", inline = true, required = false)
    private ArrayList<Partner> partners = null;

    public ArrayList<Partner> getPartners() {
        return partners;
    }
}
