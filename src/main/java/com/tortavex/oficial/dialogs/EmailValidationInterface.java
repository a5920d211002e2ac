/*
 * Callbacks a host implements; the dialog above calls only openSponsors.
 */
package com.tortavex.oficial.dialogs;

public interface EmailValidationInterface
{
    void openSponsors();
    void onEmailValidated(boolean emailConfirmed);
    void onDialogClosed();
}
