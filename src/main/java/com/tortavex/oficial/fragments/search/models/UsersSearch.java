/*
 * Maps a users XML element: an optional more_pages attribute, which UsersFragment compares with
 * "1" to decide on further paging, and inline user children parsed as UserSearch.
 */
package com.tortavex.oficial.fragments.search.models;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "users", strict = false)
public class UsersSearch {
    @Attribute(name = "more_pages", required = false)
    private String morePages;
    /**
     * Starts as an empty ArrayList rather than null.
     */
    @ElementList(name = "user", inline = true, required = false)
    private ArrayList<UserSearch> user = new ArrayList<>();

    public String getMorePages() {
        return morePages;
    }

    public void setMorePages(String morePages) {
        this.morePages = morePages;
    }

    public ArrayList<UserSearch> getUser() {
        return user;
    }

    public void setUser(ArrayList<UserSearch> user) {
        this.user = user;
    }
}
