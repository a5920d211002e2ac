package com.tortavex.oficial.download;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's requests to the club's server on behalf of its screens; each answer goes back to
 * the screen's callback.
 */
public class MainActivityViewModel extends ViewModel {
}
