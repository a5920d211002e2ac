/*
 * Callback contract a search screen implements to receive results, errors and requests for further
 * result pages.
 */
package com.tortavex.oficial.fragments.search;

import com.tortavex.oficial.fragments.search.models.Search;

public interface SearchInterface {

    void onResultsReceived(Search search);

    void onError();

    void downloadMorePages(String filter, int tabIndex, boolean haveMorePages);
}
