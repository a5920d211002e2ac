package com.tortavex.oficial.interfaces;

/**
 * Reactions shown over a list row: the list hears that a row opened them and tells the row to hide
 * them again.
 */
public interface ReactionsInterface {
    void onReactionClicked(ReactionsInterface reactionsInterface);

    void onHideReactions();
}
