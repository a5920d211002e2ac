/*
 * Describes one team tab parsed from a team element, which ClubTeams lists. Its players and
 * managers elements each become a Squad of positions. Both squads start as empty Squad objects, so
 * a tab missing either element still gives getPositions() as an empty list. kind and designIndex
 * are kept as the raw attribute strings.
 */
package com.esportsfeatures.network.maindata.clubteams;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One team tab: kind, design, title, and its players and managers by position.
 */
@Root(name = "team", strict = false)
public class TeamCategories {

    @Attribute(name = "kind", required = false)
    private String kind = "";

    @Attribute(name = "design_index", required = false)
    private String designIndex = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Element(name = "players", required = false)
    private Squad players = new Squad();

    @Element(name = "managers", required = false)
    private Squad managers = new Squad();

    public String getKind() {
        return kind;
    }

    public String getDesignIndex() {
        return designIndex;
    }

    public String getTerm() {
        return term;
    }

    public Squad getPlayers() {
        return players;
    }

    public Squad getManagers() {
        return managers;
    }
}
