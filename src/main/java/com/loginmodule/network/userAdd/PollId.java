package com.loginmodule.network.userAdd;

/**
 * An answered poll; only a type argument, as the app keeps answered poll ids as strings.
 */
public class PollId {
}
