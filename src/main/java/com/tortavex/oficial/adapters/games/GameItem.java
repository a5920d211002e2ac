/*
 * Holds the data behind one icon in the games list: a sort key, a drawable resource id, a game
 * type code, a badge count and a term string, with getOrdNum fixed at 0 and getTypeItem fixed at
 * 315.
 */
package com.tortavex.oficial.adapters.games;

import com.tortavex.oficial.adapters.general.Item;

public class GameItem extends Item {

    private int gameSortId  = 0;
    /**
     * icon of game.
     */

    private int icon;
    /**
     * Starts at -1, so an item whose type is never set matches no case in GamesTopAdapter's switch
     * and gets no click listener.
     */
    private int gameType = -1;
    private int badgeNumber = 0;
    private String term= "";

    @Override
    public int getOrdNum() {
        return 0;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    @Override
    public int getTypeItem() {
        return 315;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
    }

    public int getGameSortId() {
        return gameSortId;
    }

    public void setGameSortId(int gameSortId) {
        this.gameSortId = gameSortId;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
