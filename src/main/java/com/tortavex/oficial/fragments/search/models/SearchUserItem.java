/*
 * Wraps one UserSearch as a list row with type code 3000 and order number 0; UsersFragment creates
 * one per user returned in each page.
 */
package com.tortavex.oficial.fragments.search.models;

import com.tortavex.oficial.adapters.general.Item;

public class SearchUserItem extends Item {
    UserSearch usersSearch;

    public SearchUserItem(UserSearch usersSearch) {
        this.usersSearch = usersSearch;
    }

    public UserSearch getUsersSearch() {
        return usersSearch;
    }

    public void setUsersSearch(UserSearch usersSearch) {
        this.usersSearch = usersSearch;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }

    @Override
    public int getTypeItem() {
        return 3000;
    }
}
