package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * The positions of a team's players or of its managers.
 */
@Root(name = "squad", strict = false)
public class Squad {

    @ElementList(entry = "position", inline = true, required = false)
    private List<Positions> positions = new ArrayList<>();

    public List<Positions> getPositions() {
        return positions;
    }
}
