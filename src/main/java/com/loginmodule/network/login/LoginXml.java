/*
 * Simple XML reads the login service's meritum reply into plain string fields. When status is
 * "OK", the sign-in screen copies the user id, token, nick, email, avatar URL and both flags into
 * Settings one by one; otherwise it shows the term key as the error. Each attribute is optional,
 * so a missing one stays an empty string.
 */
package com.loginmodule.network.login;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Reply to signing in or registering: the account the app keeps as its session.
 */
@Root(name = "meritum", strict = false)
public class LoginXml {

    /**
     * Only the exact text "OK" counts as success, so a reply without this attribute leaves the
     * empty default and is treated as a failure.
     */
    @Attribute(name = "status", required = false)
    private String status = "";

    @Attribute(name = "term", required = false)
    private String term = "";

    @Attribute(name = "user_id", required = false)
    private String userId = "";

    @Attribute(name = "token", required = false)
    private String token = "";

    @Attribute(name = "nick", required = false)
    private String nick = "";

    @Attribute(name = "email", required = false)
    private String email = "";

    @Attribute(name = "avatar_url", required = false)
    private String avatarUrl = "";

    @Attribute(name = "need_confirm", required = false)
    private String needConfirm = "";

    @Attribute(name = "need_email", required = false)
    private String needEmail = "";

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getNick() {
        return nick;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNeedConfirm() {
        return needConfirm;
    }

    public String getNeedEmail() {
        return needEmail;
    }
}
