package com.esportsfeatures.network.maindata.polls;

/**
 * Callback of the game screens: a game was solved, or all games were solved.
 */
public interface GameRefreshInterface {

    void onGameSolved(String id, int position);

    void onAlLGamesSolved(String first, String second);
}
