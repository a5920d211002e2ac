/*
 * Holds string constants only. Every value equals its field name, MyApplication keys included,
 * except actionUpdatePollVotes, whose value "1" is sent as a request field. A key can therefore be
 * found by searching for its text, and changing a value, not a field name, changes which stored
 * entry or term is read under that key.
 */
package com.esportsfeatures.util;

/**
 * Shared keys. Term keys are looked up with AppUtil.getTerm and equal their own names; the other keys
 * name values kept in the app's MyApplication store.
 */
public final class Constants {
    /**
     * Private, and the class is final, so it is never instantiated or subclassed; its members are
     * used only statically.
     */
    private Constants() {
    }

    // MyApplication keys
    public static final String screenWidth = "screenWidth";
    public static final String screenHeight = "screenHeight";
    public static final String avatarLocation = "avatarLocation";
    public static final String push_news_id = "push_news_id";
    public static final String push_app_page_index = "push_app_page_index";

    /** Value of the "action" field of a poll vote. */
    public static final String actionUpdatePollVotes = "1";

    // term keys
    public static final String basicErrorTxt = "basicErrorTxt";
    public static final String sr_no_coverage = "sr_no_coverage";
    public static final String ball_poss = "ball_poss";
    public static final String cards = "cards";
    public static final String corners_txt = "corners_txt";
    public static final String saves_txt = "saves_txt";
    public static final String on_target_txt = "on_target_txt";
    public static final String off_target_txt = "off_target_txt";
    public static final String fouls_txt = "fouls_txt";
    public static final String free_kicks_txt = "free_kicks_txt";
    public static final String offsides_txt = "offsides_txt";
    public static final String conf_email = "conf_email";
    public static final String confirm_change_email = "confirm_change_email";
    public static final String confirm_change_email_btn = "confirm_change_email_btn";
    public static final String confirm_email_btn = "confirm_email_btn";
    public static final String confirm_email_note = "confirm_email_note";
    public static final String confirm_email_placeholder = "confirm_email_placeholder";
    public static final String confirm_enter_info = "confirm_enter_info";
    public static final String contact_email_subject = "contact_email_subject";
    public static final String contact_email_body_msg = "contact_email_body_msg";
    public static final String err_answered_game = "err_answered_game";
    public static final String err_answered_survey = "err_answered_survey";
    public static final String err_wrong_email = "err_wrong_email";
    public static final String profile_update_user_data = "profile_update_user_data";
    /**
     * Four numbered keys, termsCond0 to termsCond3; a key built from "termsCond" and an index
     * matches one of these constants only for indexes 0 through 3.
     */
    public static final String termsCond0 = "termsCond0";
    public static final String termsCond1 = "termsCond1";
    public static final String termsCond2 = "termsCond2";
    public static final String termsCond3 = "termsCond3";
}
