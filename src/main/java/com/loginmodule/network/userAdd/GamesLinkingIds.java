package com.loginmodule.network.userAdd;

/**
 * A solved linking game; only a type argument, as the app keeps solved game ids as strings.
 */
public class GamesLinkingIds {
}
