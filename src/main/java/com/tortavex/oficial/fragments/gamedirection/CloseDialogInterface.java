package com.tortavex.oficial.fragments.gamedirection;

/**
 * Told when the user confirms leaving a running game.
 */
public interface CloseDialogInterface {
    void onCloseButtonClicked();
}
