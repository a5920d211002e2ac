// Part of the stand-in of the club's server (stubs/server, see README).
package clubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pictures: img/<name>.png is a small plain picture in a colour of its own; uploaded pictures are
 * served back as they were sent.
 */
public final class ImagesArea implements Area {
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    @Override
    public void register(Server server) {
        server.route("img/", req -> {
            byte[] uploaded = uploads.get(req.path);
            return new Reply(200, uploaded != null ? "image/jpeg" : "image/png",
                    uploaded != null ? uploaded : placeholder(req.path));
        });
    }

    /** Keeps an uploaded picture and gives the path it is served at. */
    public String store(String name, byte[] data) {
        String path = "img/upload/" + name;
        uploads.put(path, data);
        return path;
    }

    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
