/*
 * Callback contract that takes a boolean result and returns a boolean.
 */
package com.tortavex.oficial.dialogs;

public interface DataDialogResponse {
    boolean checkData(boolean result);
}
