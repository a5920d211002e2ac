// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import java.nio.charset.StandardCharsets;

/**
 * The answer to a request: a status code, a content type and a body.
 */
public final class Reply {
    public final int code;
    public final String contentType;
    public final byte[] body;

    public Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply xml(Xml root) {
        return new Reply(200, "text/xml; charset=utf-8", root.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply status(int code) {
        return new Reply(code, "text/plain", new byte[0]);
    }

    /** A reply document with root "meritum", status OK or NOK and a term key. */
    public static Xml meritum(boolean ok, String term) {
        return new Xml("meritum").attr("status", ok ? "OK" : "NOK").attr("term", term);
    }
}
