// Stands in for the maker's content server behind MyApi and RingApi: answers from the data files in stubs/content.
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

/**
 * Loopback HTTP server. Data dir: system property "content.dir", default "stubs/content".
 * Paths: resource/types, resource/covers, resource/cut, resource/seconds, resource/tag, font/list,
 * ring/list (JSON), img/KEY.png, font/FILE, audio/ID.wav (files the answers point at).
 */
public class ContentServer {
    private static HttpServer server;
    private static String baseUrl;
    private static Path dir;

    public static synchronized String start(int port) throws IOException {
        dir = Path.of(System.getProperty("content.dir", "stubs/content"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String name = path.substring(path.indexOf('/') + 1);
            if (path.startsWith("img/") && name.endsWith(".png")) {
                String[] img = row("images.tsv", 0, name.substring(0, name.length() - 4));
                send(ex, img == null ? null : png(img), "image/png");
            } else if (path.startsWith("font/") && !path.equals("font/list")) {
                String[] font = row("fonts.tsv", 0, name);
                send(ex, font == null ? null : Files.readAllBytes(fontSource(font[2])), "font/ttf");
            } else if (path.startsWith("audio/") && name.endsWith(".wav")) {
                String[] a = row("audio.tsv", 0, name.substring(0, name.length() - 4));
                send(ex, a == null ? null : wav(Integer.parseInt(a[3]), Integer.parseInt(a[4])), "audio/wav");
            } else {
                JsonObject json = answer(path, q);
                send(ex, json == null ? null : json.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(400, -1);
        } finally {
            ex.close();
        }
    }

    private static JsonObject answer(String path, Map<String, String> q) throws IOException {
        JsonObject out = new JsonObject();
        JsonArray data = new JsonArray();
        switch (path) {
            case "resource/types": // top-level types of a pool
                for (String[] c : rows("classes.tsv"))
                    if (c[1].equals("0") && c[2].equals(q.get("typeList"))) data.add(type(c, false));
                break;
            case "resource/seconds": // classes under a type, with their resources
                for (String[] c : rows("classes.tsv"))
                    if (c[1].equals(q.get("id"))) data.add(type(c, true));
                break;
            case "resource/tag": // classes of a pool carrying a tag, with their resources
                for (String[] c : rows("classes.tsv"))
                    if (!c[1].equals("0") && c[2].equals(q.get("typeList")) && c[3].equals(q.get("tagName")))
                        data.add(type(c, true));
                break;
            case "resource/covers":
                for (String[] c : rows("classes.tsv"))
                    if (c[2].equals(q.get("typeList")) && c[3].equals("cover")) data.addAll(resources(c[0]));
                break;
            case "resource/cut":
                for (String[] c : rows("cuts.tsv"))
                    if (c[0].equals(q.get("resourceInfoId"))) data.add(item(c[1], c[0], "0", "0", c[2]));
                break;
            case "font/list":
                JsonArray fonts = new JsonArray(), icons = new JsonArray();
                for (String[] f : rows("fonts.tsv")) {
                    fonts.add(f[0]);
                    icons.add(f[1] + ".png");
                }
                out.add("fonts", fonts);
                out.add("icons", icons);
                out.addProperty("fontPrefix", baseUrl + "font/");
                out.addProperty("iconPrefix", baseUrl + "img/");
                return out;
            case "ring/list":
                return rings(q);
            default:
                return null;
        }
        out.add("data", data);
        return out;
    }

    private static JsonObject rings(Map<String, String> q) throws IOException {
        int px = Integer.parseInt(q.getOrDefault("px", "0"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        List<String[]> all = new ArrayList<>();
        for (String[] a : rows("audio.tsv")) if (a[1].equals(q.get("category"))) all.add(a);
        JsonArray content = new JsonArray();
        for (int i = px * size; i < Math.min(all.size(), (px + 1) * size); i++) {
            JsonObject ring = new JsonObject();
            ring.addProperty("name", all.get(i)[2]);
            ring.addProperty("url", baseUrl + "audio/" + all.get(i)[0] + ".wav");
            content.add(ring);
        }
        JsonObject out = new JsonObject();
        out.addProperty("retcode", "0000");
        out.addProperty("desc", "ok");
        out.addProperty("retdesc", "成功");
        out.addProperty("total", all.size());
        out.addProperty("more", (px + 1) * size < all.size() ? 1 : 0);
        out.addProperty("px", px);
        out.add("content", content);
        return out;
    }

    private static JsonObject type(String[] c, boolean withResources) throws IOException {
        JsonObject t = new JsonObject();
        t.addProperty("id", Long.parseLong(c[0]));
        t.addProperty("label", c[4]);
        t.addProperty("selected", false);
        if (withResources) t.add("appResourceVoList", resources(c[0]));
        return t;
    }

    private static JsonArray resources(String classId) throws IOException {
        JsonArray list = new JsonArray();
        for (String[] r : rows("resources.tsv"))
            if (r[1].equals(classId)) list.add(item(r[4], r[0], r[2], r[3], r[5]));
        return list;
    }

    private static JsonObject item(String name, String id, String type, String lockFlag, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("resourceInfoId", Long.parseLong(id));
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("lockFlag", Integer.parseInt(lockFlag));
        o.addProperty("url", baseUrl + "img/" + image + ".png");
        return o;
    }

    /** Rows of a TSV file, header left out. */
    private static List<String[]> rows(String file) throws IOException {
        List<String[]> out = new ArrayList<>();
        try (Stream<String> lines = Files.lines(dir.resolve(file))) {
            lines.skip(1).filter(l -> !l.isEmpty()).forEach(l -> out.add(l.split("\t")));
        }
        return out;
    }

    private static String[] row(String file, int col, String value) throws IOException {
        for (String[] r : rows(file)) if (r[col].equals(value)) return r;
        return null;
    }

    /** The named machine font, else the first TrueType font under /usr/share/fonts. */
    private static Path fontSource(String source) throws IOException {
        if (Files.exists(Path.of(source))) return Path.of(source);
        try (Stream<Path> s = Files.walk(Path.of("/usr/share/fonts"))) {
            return s.filter(p -> p.toString().endsWith(".ttf")).findFirst().orElseThrow();
        }
    }

    /** One solid shape (rect, oval, triangle, diamond) in the row's colour on a clear ground. */
    private static byte[] png(String[] img) throws IOException {
        int w = Integer.parseInt(img[3]), h = Integer.parseInt(img[4]);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(img[2]));
        switch (img[1]) {
            case "oval": g.fillOval(0, 0, w, h); break;
            case "triangle": g.fillPolygon(new Polygon(new int[]{w / 2, w, 0}, new int[]{0, h, h}, 3)); break;
            case "diamond": g.fillPolygon(new Polygon(new int[]{w / 2, w, w / 2, 0}, new int[]{0, h / 2, h, h / 2}, 4)); break;
            default: g.fillRect(0, 0, w, h);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A sine tone: 16-bit mono PCM, 8 kHz. */
    private static byte[] wav(int hz, int ms) {
        int samples = 8000 * ms / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / 8000) * 8000));
        return b.array();
    }

    private static void send(HttpExchange ex, byte[] body, String type) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        return q;
    }
}
