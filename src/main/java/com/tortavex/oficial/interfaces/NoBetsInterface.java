package com.tortavex.oficial.interfaces;

import android.app.Dialog;

/**
 * Callbacks of the bets screens: the fantasy push dialog's choice ("1" allow, "0" not) with the
 * dialog to close, and a tap on the empty list of bets.
 */
public interface NoBetsInterface {

    void onSettingsBtnClick(String choice, Dialog dialog);

    void onEmptyBetClick();
}
