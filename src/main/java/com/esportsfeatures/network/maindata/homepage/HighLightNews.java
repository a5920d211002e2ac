package com.esportsfeatures.network.maindata.homepage;

import com.esportsfeatures.network.maindata.news.HomeNews;
import org.simpleframework.xml.Root;

/**
 * A highlighted news item; same fields as HomeNews, so its JSON reads back as HomeNews.
 */
@Root(name = "highlight_news", strict = false)
public class HighLightNews extends HomeNews {
}
