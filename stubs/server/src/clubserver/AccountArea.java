// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Accounts: signing in (with a password or with Google's account), registering, password recovery, the
 * e-mail address and the nickname of the users kept in Users; deleting an account, with the reasons
 * offered (data/delete_reasons.xml, in the main data) and the one each leaving user gave; and the pages
 * of the terms and the privacy policy (data/pages/*.html).
 */
public final class AccountArea implements Area {
    private static final String COMMON = "services/user_common.php";
    private Server server;
    /** The reason each deleted account gave: user_id, terms_id, option_type, other_txt, improve_reason. */
    public final List<Xml> deletions = new ArrayList<>();

    @Override
    public void register(Server server) {
        this.server = server;
        server.action(COMMON, "p", "login", this::login);
        server.action(COMMON, "p", "register", this::register);
        server.action(COMMON, "p", "google_login", this::googleLogin);
        server.action(COMMON, "p", "recover_password", this::recoverPassword);
        server.action(COMMON, "p", "resend_email", this::resendEmail);
        server.action(COMMON, "p", "check_nickname", this::checkNickname);
        server.action(COMMON, "p", "delete_account", this::deleteAccount);
        server.action("services/user_info.php", "action", "1", this::updateNick);
        server.route("pages/", this::page);
    }

    private Reply login(Req req) {
        Users.User user = req.users.byEmail(req.f("email"));
        if (user == null || !user.password.equals(req.f("password"))) {
            return Reply.xml(Reply.meritum(false, "err_wrong_login"));
        }
        return account(user);
    }

    private Reply register(Req req) {
        return newAccount(req, req.f("password"));
    }

    /**
     * The account chosen in Google's screen: the user with that address signs in, a new address gets a
     * new account, made as registering makes it, with a password nobody knows.
     */
    private Reply googleLogin(Req req) {
        Users.User user = req.users.byEmail(req.f("email"));
        return user != null ? account(user) : newAccount(req, UUID.randomUUID().toString());
    }

    /** A new account: no nickname yet, its address waits for confirmation. */
    private static Reply newAccount(Req req, String password) {
        String email = req.f("email").trim();
        if (!validEmail(email)) {
            return Reply.xml(Reply.meritum(false, "err_wrong_email"));
        }
        if (password.isEmpty()) {
            return Reply.xml(Reply.meritum(false, "err_mandatory"));
        }
        if (req.users.byEmail(email) != null) {
            return Reply.xml(Reply.meritum(false, "err_email_taken"));
        }
        Users.User user = req.users.create("", email, password);
        user.needConfirm = "1";
        return account(user);
    }

    private static Reply account(Users.User user) {
        return Reply.xml(Reply.meritum(true, "").attr("user_id", user.id).attr("token", user.token)
                .attr("nick", user.nick).attr("email", user.email).attr("avatar_url", user.avatarUrl)
                .attr("need_confirm", user.needConfirm).attr("need_email", user.needEmail));
    }

    private Reply recoverPassword(Req req) {
        boolean known = req.users.byEmail(req.f("email")) != null;
        return Reply.xml(Reply.meritum(known, known ? "" : "email_not_found"));
    }

    /** Sends the confirmation mail again, to a new address when one is given (it then waits for confirmation). */
    private Reply resendEmail(Req req) {
        Users.User user = req.users.byId(req.f("user_r"));
        if (user == null || !user.token.equals(req.f("token"))) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        String email = req.f("email").trim();
        if (!validEmail(email)) {
            return Reply.xml(Reply.meritum(false, "err_wrong_email"));
        }
        Users.User owner = req.users.byEmail(email);
        if (owner != null && owner != user) {
            return Reply.xml(Reply.meritum(false, "err_email_taken"));
        }
        if (!email.equalsIgnoreCase(user.email)) {
            user.email = email;
            user.needConfirm = "1";
        }
        user.needEmail = "0";
        return Reply.xml(Reply.meritum(true, "").attr("token", user.token)
                .attr("need_confirm", user.needConfirm).attr("need_email", user.needEmail));
    }

    /** A taken nickname gets three free ones in its place. A blank one is left to the app to refuse. */
    private Reply checkNickname(Req req) {
        String nick = req.f("reg_nick").trim();
        if (nick.isEmpty() || req.users.byNick(nick) == null) {
            return Reply.xml(Reply.meritum(true, ""));
        }
        Xml reply = Reply.meritum(false, "nick_taken");
        Xml suggestions = reply.child("suggestions");
        for (int n = 1; suggestions.children.size() < 3; n++) {
            if (req.users.byNick(nick + n) == null) {
                suggestions.child("suggestion").text(nick + n);
            }
        }
        return Reply.xml(reply);
    }

    /** The new nickname; the app reads only the status code, so a refusal is a 4xx. */
    private Reply updateNick(Req req) {
        Users.User user = req.user();
        if (user == null || !user.token.equals(req.f("token"))) {
            return Reply.status(403);
        }
        String nick = req.f("reg_nick").trim();
        Users.User owner = req.users.byNick(nick);
        if (nick.isEmpty() || owner != null && owner != user) {
            return Reply.status(400);
        }
        user.nick = nick;
        return Reply.xml(Reply.meritum(true, ""));
    }

    @Override
    public void mainData(Xml reply, Req req, Users.User user) {
        reply.add(server.data("delete_reasons").copy());
    }

    /** The account is closed (it can no longer sign in) and the reason it gave is kept. */
    private synchronized Reply deleteAccount(Req req) {
        Users.User user = req.user();
        if (user == null || !user.token.equals(req.f("token"))) {
            return Reply.xml(Reply.meritum(false, "basicErrorTxt"));
        }
        user.deleted = true;
        Xml reason = new Xml("deletion").attr("user_id", user.id);
        for (String key : new String[]{"terms_id", "option_type", "other_txt", "improve_reason"}) {
            reason.attr(key, req.f(key));
        }
        deletions.add(reason);
        return Reply.xml(Reply.meritum(true, ""));
    }

    private Reply page(Req req) throws Exception {
        Path file = server.dataDir.resolve(req.path);
        if (!req.path.matches("pages/\\w+\\.html") || !Files.isRegularFile(file)) {
            return Reply.status(404);
        }
        return new Reply(200, "text/html; charset=utf-8", Files.readAllBytes(file));
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
