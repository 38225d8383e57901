// Stand-in server's pictures (see StandIn.java): an uploaded file at its path, else a plain placeholder, one solid
// square whose colour comes from the path, so that different pictures tell apart.
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class Images {
    static boolean isImage(StandIn.Req r) {
        String p = r.path.toLowerCase(Locale.ROOT);
        return Store.files.containsKey(r.path) || p.matches(".*\\.(jpe?g|png|webp|gif|bmp)$")
            || r.host.matches("^(img|image|images|static|statics|cdn|media)\\..*");
    }

    static StandIn.Res placeholder(StandIn.Req r) throws Exception {
        byte[] kept = Store.files.get(r.path);
        if (kept != null) {
            com.google.gson.JsonObject upload = Store.find("uploads", "path", r.path);
            return new StandIn.Res(200, upload != null ? upload.get("mime_type").getAsString() : r.path.endsWith(".mp4") ? "video/mp4" : "image/jpeg", kept);
        }
        return new StandIn.Res(200, "image/png", square(r.path.hashCode()));
    }

    /** A PNG of one solid square, its colour picked by seed. */
    static byte[] square(int seed) throws java.io.IOException {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
