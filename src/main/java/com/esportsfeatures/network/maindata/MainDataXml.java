/*
 * Maps the whole main-data reply, rooted at meritum, into one object that is read after a single
 * request. Settings and the user's totals arrive as attributes and are kept as strings; nested
 * sections map to their own annotated types. Each list is declared with both a container name and
 * an entry name, so its entries sit inside a wrapping element, unlike the inline lists of the
 * avatar replies. There are no setters, so the fields are filled only while the XML is parsed.
 */
package com.esportsfeatures.network.maindata;

import com.esportsfeatures.network.maindata.clubteams.ClubTeams;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.gamelinking.GameLinking;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.maindata.menu.Menus;
import com.esportsfeatures.network.maindata.news.HomeNews;
import com.esportsfeatures.network.maindata.partners.Partners;
import com.esportsfeatures.network.maindata.podcast.PodcastDetails;
import com.esportsfeatures.network.maindata.polls.Polls;
import com.esportsfeatures.network.maindata.quiz.QuizDetails;
import com.esportsfeatures.network.maindata.tournaments.Category;
import com.esportsfeatures.network.maindata.wallpaper.Wallpapers;
import com.esportsfeatures.network.profile.UserRankings;
import com.loginmodule.network.pojo.EventLineup;
import com.loginmodule.network.userAdd.NewsIds;
import com.loginmodule.network.userAdd.QuizId;
import com.loginmodule.network.userAdd.SponsorUserAdd;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * The main-data reply: app status and settings, terms, content of every area, and the asking user's
 * totals and lists. Sections are optional; absent objects stay null, absent lists empty.
 */
@Root(name = "meritum", strict = false)
public class MainDataXml {

    /**
     * The status text is not interpreted here; callers compare it themselves, and a missing
     * attribute reads as "".
     */
    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "play_store_link", required = false)
    private String playStoreLink = "";

    @Attribute(name = "support_email", required = false)
    private String supportEmail = "";

    @Attribute(name = "club_icons", required = false)
    private String clubIcons = "";

    /**
     * The coin and point factors stay strings; a caller has to parse them, and an absent attribute
     * gives "", which Integer or Float parsing rejects.
     */
    @Attribute(name = "global_factor_coins", required = false)
    private String globalFactorCoins = "";

    @Attribute(name = "global_factor_points", required = false)
    private String globalFactorPoints = "";

    @Attribute(name = "streak_count", required = false)
    private String streakCount = "";

    /**
     * Wallet coins and virtual points are also strings, empty when the reply carries none.
     */
    @Attribute(name = "wallet_coins", required = false)
    private String walletCoins = "";

    @Attribute(name = "virtual_points", required = false)
    private String virtualPoints = "";

    /**
     * Declared as List rather than ArrayList, so getTerms hands callers a List.
     */
    @ElementList(name = "terms", entry = "term", required = false)
    private List<Term> terms = new ArrayList<>();

    /**
     * Each object section is parsed by its own type's annotations; if a section is malformed, the
     * converter throws and the call fails as a whole.
     */
    @Element(name = "header", required = false)
    private Header header;

    @Element(name = "menus", required = false)
    private Menus menus;

    @Element(name = "home", required = false)
    private HomeXml home;

    /**
     * The three news lists reuse HomeNews with the entry name news and differ only in the name of
     * their container element.
     */
    @ElementList(name = "news_list", entry = "news", required = false)
    private ArrayList<HomeNews> newsList = new ArrayList<>();

    @ElementList(name = "video_news_list", entry = "news", required = false)
    private ArrayList<HomeNews> videoNewsList = new ArrayList<>();

    @ElementList(name = "video_stories_home", entry = "news", required = false)
    private ArrayList<HomeNews> videoStoriesHome = new ArrayList<>();

    @Element(name = "polls", required = false)
    private Polls polls;

    /**
     * Quiz entries here map to QuizDetails, while the same entry name under user_quizzes maps to
     * QuizId; the container decides the type.
     */
    @ElementList(name = "quizzes", entry = "quiz", required = false)
    private ArrayList<QuizDetails> quizzes = new ArrayList<>();

    @Element(name = "game_linking", required = false)
    private GameLinking gameLinking;

    /**
     * Game entries under game_direction become GameDetails; the plain ids in game_direction_ids
     * form a separate list.
     */
    @ElementList(name = "game_direction", entry = "game", required = false)
    private ArrayList<GameDetails> gameDirection = new ArrayList<>();

    @Element(name = "club_teams", required = false)
    private ClubTeams clubTeams;

    @Element(name = "partners", required = false)
    private Partners partners;

    @Element(name = "wallpapers", required = false)
    private Wallpapers wallpapers;

    /**
     * This is the same UserRankings type that UserInfoService.getRankings returns, so one mapping
     * serves both replies.
     */
    @Element(name = "user_rankings", required = false)
    private UserRankings rankings;

    /**
     * Category entries inside the tournaments container.
     */
    @ElementList(name = "tournaments", entry = "category", required = false)
    private ArrayList<Category> tournaments = new ArrayList<>();

    @Element(name = "sponsor", required = false)
    private SponsorUserAdd sponsor;

    @Element(name = "delete_reasons", required = false)
    private DeleteAccountReason deleteReasons;

    /**
     * Entries are named news_like inside news_ids and are parsed as NewsIds.
     */
    @ElementList(name = "news_ids", entry = "news_like", required = false)
    private ArrayList<NewsIds> newsIds = new ArrayList<>();

    @ElementList(name = "user_quizzes", entry = "quiz", required = false)
    private ArrayList<QuizId> userQuizzes = new ArrayList<>();

    /**
     * Plain string list: the text of each poll_id element becomes one entry, in document order.
     */
    @ElementList(name = "poll_ids", entry = "poll_id", required = false)
    private ArrayList<String> pollIds = new ArrayList<>();

    /**
     * game_linking_ids and game_direction_ids both use the entry name game_id; only the container
     * name keeps them apart.
     */
    @ElementList(name = "game_linking_ids", entry = "game_id", required = false)
    private ArrayList<String> gameLinkingIds = new ArrayList<>();

    @ElementList(name = "game_direction_ids", entry = "game_id", required = false)
    private ArrayList<String> gameDirectionIds = new ArrayList<>();

    @Element(name = "event_lineup", required = false)
    private EventLineup eventLineup;

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getPlayStoreLink() {
        return playStoreLink;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getClubIcons() {
        return clubIcons;
    }

    public String getGlobalFactorCoins() {
        return globalFactorCoins;
    }

    public String getGlobalFactorPoints() {
        return globalFactorPoints;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public String getWalletCoins() {
        return walletCoins;
    }

    public String getVirtualPoints() {
        return virtualPoints;
    }

    /**
     * Returns the list held by this object, not a copy, so changes a caller makes are seen by
     * every other reader of this object.
     */
    public List<Term> getTerms() {
        return terms;
    }

    public Header getHeader() {
        return header;
    }

    public Menus getMenus() {
        return menus;
    }

    public HomeXml getHome() {
        return home;
    }

    public ArrayList<HomeNews> getNewsList() {
        return newsList;
    }

    public ArrayList<HomeNews> getVideoNewsList() {
        return videoNewsList;
    }

    public ArrayList<HomeNews> getVideoStoriesHome() {
        return videoStoriesHome;
    }

    public Polls getPolls() {
        return polls;
    }

    public ArrayList<QuizDetails> getQuizzes() {
        return quizzes;
    }

    public GameLinking getGameLinking() {
        return gameLinking;
    }

    public ArrayList<GameDetails> getGameDirection() {
        return gameDirection;
    }

    public ClubTeams getClubTeams() {
        return clubTeams;
    }

    public Partners getPartners() {
        return partners;
    }

    public Wallpapers getWallpapers() {
        return wallpapers;
    }

    public UserRankings getRankings() {
        return rankings;
    }

    public ArrayList<Category> getTournaments() {
        return tournaments;
    }

    public SponsorUserAdd getSponsor() {
        return sponsor;
    }

    public DeleteAccountReason getDeleteReasons() {
        return deleteReasons;
    }

    public ArrayList<NewsIds> getNewsIds() {
        return newsIds;
    }

    public ArrayList<QuizId> getUserQuizzes() {
        return userQuizzes;
    }

    public ArrayList<String> getPollIds() {
        return pollIds;
    }

    public ArrayList<String> getGameLinkingIds() {
        return gameLinkingIds;
    }

    public ArrayList<String> getGameDirectionIds() {
        return gameDirectionIds;
    }

    /**
     * Stays null when the reply has no event_lineup element.
     */
    public EventLineup getEventLineup() {
        return eventLineup;
    }

    /**
     * Declaring this field after the getters has no effect on parsing; it is read like the other
     * lists and stays empty when absent.
     */
    @ElementList(name = "podcasts", entry = "podcast", required = false)
    private ArrayList<PodcastDetails> podcasts = new ArrayList<>();

    public ArrayList<PodcastDetails> getPodcasts() {
        return podcasts;
    }
}
