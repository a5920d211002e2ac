/*
 * Collects string constants in three roles: keys into the single MyApplication store, short digit
 * codes, and keys for AppUtil.getTerm. Store keys and term keys each hold a value identical to the
 * field name, so the constant and the key read the same in code. As compile-time constants, they
 * are copied into the classes that use them. Changing a value therefore means rebuilding those
 * classes too.
 */
package com.tortavex.oficial.settings;

/**
 * The app's own keys. Term keys are looked up with AppUtil.getTerm and equal their own names; the store
 * keys name values kept in MyApplication.
 */
public final class AppConstants {
    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * meant to be used.
     */
    private AppConstants() {
    }

    // MyApplication store keys
    public static final String advertisingTimerRunning = "advertisingTimerRunning";
    /**
     * These keys share MyApplication's one HashMap with literal keys used elsewhere, such as
     * "terms", "walletCoins", "runCount" and "openedWebView". A new key equal to any of them would
     * overwrite that entry.
     */
    public static final String deleteAccountReason = "deleteAccountReason";
    public static final String galleryDetailsHome = "galleryDetailsHome";
    public static final String profileHolder = "profileHolder";
    public static final String rewardCoins = "rewardCoins";
    public static final String rewardPoints = "rewardPoints";
    public static final String shareCoins = "shareCoins";
    public static final String sharePoints = "sharePoints";
    /**
     * AppUtil casts the value under this key to SponsorUserAdd. Storing any other type here makes
     * that cast throw ClassCastException.
     */
    public static final String userAddSponsor = "userAddSponsor";

    // statistic codes
    public static final String termsAndCondStat = "6";
    /**
     * Statistic codes are kept as digit strings, not numbers. Two constants given the same value
     * here could not be told apart.
     */
    public static final String privacyPolicy = "7";

    // report types: a picture or video, a news comment
    public static final String stImageVideo = "1";
    /**
     * These values are passed as the type argument of AppUtil.openReportDialog and on to
     * ReportDialogFragment. They are digit strings like the statistic codes, but nothing shown
     * ties the two groups together.
     */
    public static final String stNews = "2";

    // term keys
    public static final String acc_settings = "acc_settings";
    /**
     * Term lookup uses HashMap.containsKey, so it is exact and case-sensitive. A key that is
     * absent, or asked for before "terms" is stored, comes back unchanged, so the screen shows the
     * raw key text instead of failing.
     */
    public static final String approve_picture = "approve_picture";
    public static final String approve_video = "approve_video";
    public static final String bet_no_odd = "bet_no_odd";
    public static final String blocked_user = "blocked_user";
    public static final String cameraLibDenied = "cameraLibDenied";
    public static final String conf_email = "conf_email";
    public static final String contact_email_body_msg = "contact_email_body_msg";
    public static final String contact_email_subject = "contact_email_subject";
    /**
     * Both prefix forms, deleteAcc_ and delete_acc_, appear in this group. They are separate keys,
     * and each must match its entry in the terms map character for character.
     */
    public static final String deleteAcc_ok_response = "deleteAcc_ok_response";
    public static final String deleteAcc_pop2_close = "deleteAcc_pop2_close";
    public static final String deleteAcc_pop2_msg = "deleteAcc_pop2_msg";
    public static final String deleteAcc_pop2_title = "deleteAcc_pop2_title";
    public static final String deleteAcc_pop_checkbox = "deleteAcc_pop_checkbox";
    public static final String deleteAcc_pop_delete = "deleteAcc_pop_delete";
    public static final String deleteAcc_pop_deleteQuest = "deleteAcc_pop_deleteQuest";
    public static final String deleteAcc_pop_finalMsg = "deleteAcc_pop_finalMsg";
    public static final String deleteAcc_pop_staying = "deleteAcc_pop_staying";
    public static final String deleteAcc_pop_title = "deleteAcc_pop_title";
    public static final String delete_acc_backInGame = "delete_acc_backInGame";
    public static final String delete_acc_backToApp = "delete_acc_backToApp";
    public static final String delete_acc_chooseOption = "delete_acc_chooseOption";
    public static final String delete_acc_continue_btn = "delete_acc_continue_btn";
    public static final String delete_acc_deletedItems = "delete_acc_deletedItems";
    public static final String delete_acc_endBtn = "delete_acc_endBtn";
    public static final String delete_acc_leaving = "delete_acc_leaving";
    public static final String delete_acc_mandatory_feedback = "delete_acc_mandatory_feedback";
    public static final String delete_acc_msg_holder = "delete_acc_msg_holder";
    public static final String delete_acc_opinion = "delete_acc_opinion";
    public static final String delete_acc_other_reason = "delete_acc_other_reason";
    public static final String delete_acc_permamently = "delete_acc_permamently";
    public static final String delete_acc_prize_quest = "delete_acc_prize_quest";
    public static final String delete_acc_proceed = "delete_acc_proceed";
    public static final String delete_acc_proceed_btn = "delete_acc_proceed_btn";
    public static final String delete_acc_question = "delete_acc_question";
    public static final String delete_acc_reason = "delete_acc_reason";
    public static final String delete_acc_sadTxt = "delete_acc_sadTxt";
    public static final String delete_acc_seeyouAgain = "delete_acc_seeyouAgain";
    public static final String delete_acc_selectReason = "delete_acc_selectReason";
    public static final String delete_acc_sendEmailTxt = "delete_acc_sendEmailTxt";
    public static final String delete_acc_sorry = "delete_acc_sorry";
    public static final String delete_acc_stay_btn = "delete_acc_stay_btn";
    public static final String delete_acc_stay_quest = "delete_acc_stay_quest";
    public static final String delete_acc_text = "delete_acc_text";
    public static final String delete_acc_thankYou = "delete_acc_thankYou";
    /**
     * A value changed here without the same change in the terms map still compiles. The screen
     * then just shows the key text.
     */
    public static final String enableCamera = "enableCamera";
    public static final String enablePhoto = "enablePhoto";
    public static final String ent_direction = "ent_direction";
    public static final String ent_link = "ent_link";
    public static final String ent_poll = "ent_poll";
    public static final String ent_quiz = "ent_quiz";
    public static final String ent_survey = "ent_survey";
    public static final String err_mandatory = "err_mandatory";
    public static final String fantasy_title = "fantasy_title";
    public static final String home_all_news = "home_all_news";
    public static final String home_all_videos = "home_all_videos";
    public static final String home_exclusive = "home_exclusive";
    public static final String home_latest_news = "home_latest_news";
    public static final String home_news = "home_news";
    public static final String home_quiz_btn = "home_quiz_btn";
    public static final String home_quiz_desc = "home_quiz_desc";
    public static final String home_table = "home_table";
    public static final String home_table_all = "home_table_all";
    /**
     * Keys are listed alphabetically by value, with capitals sorting before lowercase, so a
     * duplicate shows up next to its twin.
     */
    public static final String lineup_already_sent = "lineup_already_sent";
    public static final String loginreg_popup_login_txt = "loginreg_popup_login_txt";
    public static final String loginreg_popup_news_txt = "loginreg_popup_news_txt";
    public static final String loginreg_popup_reg_txt = "loginreg_popup_reg_txt";
    public static final String loginreg_popup_title = "loginreg_popup_title";
    public static final String nick_popup_field = "nick_popup_field";
    public static final String nick_popup_msg = "nick_popup_msg";
    public static final String nick_popup_title = "nick_popup_title";
    public static final String nick_popup_warning = "nick_popup_warning";
    public static final String no_data = "no_data";
    public static final String no_end_time = "no_end_time";
    public static final String partners_title = "partners_title";
    public static final String photoLibDenied = "photoLibDenied";
    public static final String push_fantasy_game = "push_fantasy_game";
    /**
     * The rank keys use camel case while most others use underscores. Lookup treats them no
     * differently; only an exact match counts.
     */
    public static final String rankGamePoints = "rankGamePoints";
    public static final String rankGamesDraw = "rankGamesDraw";
    public static final String rankGamesLost = "rankGamesLost";
    public static final String rankGamesPlayed = "rankGamesPlayed";
    public static final String rankGamesWon = "rankGamesWon";
    public static final String rankRound = "rankRound";
    public static final String rankTeams = "rankTeams";
    public static final String search_hashtags_tab = "search_hashtags_tab";
    public static final String search_hint = "search_hint";
    public static final String search_media_tab = "search_media_tab";
    public static final String search_no_data = "search_no_data";
    public static final String search_users_tab = "search_users_tab";
    public static final String stickers_home_text = "stickers_home_text";
    public static final String wallpaper_home_text = "wallpaper_home_text";
    public static final String wallpapers_error = "wallpapers_error";
    public static final String wallpapers_no_available = "wallpapers_no_available";
    public static final String wallpapers_saved = "wallpapers_saved";
    public static final String wallpapers_title = "wallpapers_title";
    /**
     * Because every term value equals its field name, a missing translation makes the field name
     * itself appear on screen, which helps trace it back here.
     */
    public static final String widget_all_games = "widget_all_games";
}
