/*
 * Callback for a long press on a player item, passing the player and the pressed view.
 */
package com.tortavex.oficial.fragments.lineup_new;

import android.view.View;

import com.esportsfeatures.network.maindata.playerinfo.Player;

public interface OnPlayerItemLongPressed {
    void onPlayerItemLongPressed(Player player, View clickedView);
}
