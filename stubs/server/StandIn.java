// Stand-in for the shop's servers (not part of the app): one program on this machine's loopback that answers every
// host the running app calls. The app reaches it by settings only: the JVM's proxy properties point at it, it accepts
// CONNECT and speaks TLS with a certificate made at build time (tools/server-build.sh), which the JVM trusts through
// javax.net.ssl.trustStore. State lives in memory, seeded from seed.json beside this file; every write is kept for the
// run. Each part of the shop registers its routes (Auth, Startup, Catalog, Basket, Chats, Stories); an unknown path answers
// 404 and is logged with its host.
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandIn {
    public static final Gson GSON = new GsonBuilder().create();

    /** One request, as the app sent it. */
    public static class Req {
        public String method, host, path, rawQuery = "";
        public final Map<String, String> query = new LinkedHashMap<>(), headers = new LinkedHashMap<>(), params = new HashMap<>();
        public byte[] body = new byte[0];
        public Socket socket;
        public InputStream in;
        public OutputStream out;

        public String text() { return new String(body, StandardCharsets.UTF_8); }
        public JsonObject json() {
            try { JsonElement e = JsonParser.parseString(text()); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
            catch (RuntimeException e) { return new JsonObject(); }
        }
        /** Form fields (application/x-www-form-urlencoded) or, for multipart, the text parts. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) { for (Part p : parts()) if (p.filename == null) m.put(p.name, new String(p.data, StandardCharsets.UTF_8)); return m; }
            parseQuery(text(), m);
            return m;
        }
        /** A field of the JSON body, the form or the query, whichever has it. */
        public String field(String name) {
            String v = query.get(name);
            if (v != null) return v;
            String type = headers.getOrDefault("content-type", "");
            if (type.contains("json")) { JsonObject o = json(); return o.has(name) && !o.get(name).isJsonNull() ? (o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : o.get(name).toString()) : null; }
            return form().get(name);
        }
        public String param(String name) { return params.get(name); }
        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }
        /** The signed-in user that the bearer token names, or null. */
        public JsonObject user() { return Store.userByToken(bearer()); }
        public String bearer() {
            String a = header("authorization");
            return a == null ? null : a.startsWith("Bearer ") ? a.substring(7) : a;
        }
        public List<Part> parts() {
            List<Part> out = new ArrayList<>();
            String type = headers.getOrDefault("content-type", "");
            int b = type.indexOf("boundary=");
            if (b < 0) return out;
            String boundary = "--" + type.substring(b + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int sep = chunk.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = chunk.substring(0, sep);
                String data = chunk.substring(sep + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                Part p = new Part();
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-disposition")) { p.name = attr(line, "name"); p.filename = attr(line, "filename"); }
                    else if (l.startsWith("content-type:")) p.type = line.substring(13).trim();
                }
                p.data = data.getBytes(StandardCharsets.ISO_8859_1);
                if (p.name != null) out.add(p);
            }
            return out;
        }
        private static String attr(String line, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }
    }

    public static class Part { public String name, filename, type; public byte[] data; }

    /** An answer: status, content type and bytes. */
    public static class Res {
        public int status; public String type; public byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        public static Res json(int status, Object o) {
            String s = o instanceof String ? (String) o : GSON.toJson(o);
            return new Res(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
        /** An error body as the app's ServerErrorResponseModel reads it. */
        public static Res error(int status, String message, String... fields) {
            JsonObject e = new JsonObject();
            e.addProperty("code", status);
            e.addProperty("message", message);
            com.google.gson.JsonArray f = new com.google.gson.JsonArray();
            for (String x : fields) f.add(x);
            e.add("fields", f);
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            errors.add(e);
            o.add("errors", errors);
            return json(status, o);
        }
    }

    public interface Handler { Object handle(Req r) throws Exception; }
    /** Takes over a websocket upgrade (the realtime part registers it). */
    public interface Upgrade { void accept(Req r) throws IOException; }

    static class Route {
        final Set<String> hosts; final String method; final String[] segs; final Handler h;
        Route(Set<String> hosts, String method, String pattern, Handler h) {
            this.hosts = hosts; this.method = method; this.segs = split(pattern); this.h = h;
        }
    }

    static final List<Route> ROUTES = new CopyOnWriteArrayList<>();
    public static volatile Upgrade websocket;

    /**
     * Registers a handler. hosts: space-separated service names, each the host's first label ("auth" answers
     * auth.shop.example and auth.marketplace.example), "" for a bare domain (shop.example), or a whole host name.
     * pattern: a path whose {name} segments are read with Req.param, and whose last segment "**" takes the rest.
     */
    public static void on(String hosts, String method, String pattern, Handler h) {
        ROUTES.add(new Route(new HashSet<>(Arrays.asList(hosts.split(" ", -1))), method, pattern, h));
    }

    static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    static String service(String host) {
        String[] labels = host.split("\\.");
        return labels.length >= 3 ? labels[0] : "";
    }

    static Object dispatch(Req r) throws Exception {
        String[] segs = split(r.path);
        String svc = service(r.host);
        for (Route route : ROUTES) {
            if (!route.method.equals(r.method) && !route.method.equals("*")) continue;
            if (!route.hosts.contains(r.host) && !route.hosts.contains(svc)) continue;
            Map<String, String> params = match(route.segs, segs);
            if (params == null) continue;
            r.params.clear();
            r.params.putAll(params);
            return route.h.handle(r);
        }
        if (Images.isImage(r)) return Images.placeholder(r);
        return null;
    }

    static Map<String, String> match(String[] pattern, String[] segs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("**")) { params.put("**", String.join("/", Arrays.copyOfRange(segs, Math.min(i, segs.length), segs.length))); return params; }
            if (i >= segs.length) return null;
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segs[i]));
            else if (!pattern[i].equals(segs[i])) return null;
        }
        return pattern.length == segs.length ? params : null;
    }

    public static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            into.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
    }

    public static synchronized void log(String line) { System.out.println(line); System.out.flush(); }

    // ---- the wire: proxy, TLS, HTTP/1.1 ----

    static SSLContext tls;

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        String dir = opt.getOrDefault("dir", "stubs/server");
        Store.load(Path.of(opt.getOrDefault("data", dir + "/seed.json")));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = opt.getOrDefault("storepass", "standin").toCharArray();
        try (InputStream in = Files.newInputStream(Path.of(opt.getOrDefault("keystore", "target/server/standin.p12")))) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        Auth.register();
        Startup.register();
        Catalog.register();
        Basket.register();
        Chats.register();
        Stories.register();
        ServerSocket server = new ServerSocket(Integer.parseInt(opt.getOrDefault("port", "0")), 200, InetAddress.getLoopbackAddress());
        log("stand-in listening on " + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort());
        if (opt.containsKey("ready")) Files.writeString(Path.of(opt.get("ready")), String.valueOf(server.getLocalPort()));
        while (true) {
            Socket s = server.accept();
            Thread t = new Thread(() -> {
                try (s) { serve(s, s.getInputStream(), s.getOutputStream(), null); }
                catch (Exception e) { if (!(e instanceof SocketException || e instanceof EOFException)) log("connection error: " + e); }
            });
            t.setDaemon(true);
            t.start();
        }
    }

    static void serve(Socket s, InputStream rawIn, OutputStream rawOut, String tunnelHost) throws Exception {
        InputStream in = new BufferedInputStream(rawIn);
        OutputStream out = new BufferedOutputStream(rawOut);
        while (true) {
            List<String> head = readHead(in);
            if (head == null || head.isEmpty()) return;
            String[] line = head.get(0).split(" ");
            if (line.length < 2) return;
            if (line[0].equals("CONNECT")) {
                String hostPort = line[1];
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                int colon = hostPort.lastIndexOf(':');
                String host = colon < 0 ? hostPort : hostPort.substring(0, colon);
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                serve(ssl, ssl.getInputStream(), ssl.getOutputStream(), host);
                return;
            }
            Req r = new Req();
            r.method = line[0];
            String target = line[1];
            for (int i = 1; i < head.size(); i++) {
                int c = head.get(i).indexOf(':');
                if (c > 0) r.headers.put(head.get(i).substring(0, c).trim().toLowerCase(Locale.ROOT), head.get(i).substring(c + 1).trim());
            }
            String host = tunnelHost;
            if (target.startsWith("http://") || target.startsWith("https://")) {
                URI u = URI.create(target);
                host = u.getHost();
                target = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
            }
            if (host == null) host = r.headers.getOrDefault("host", "");
            if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
            r.host = host.toLowerCase(Locale.ROOT);
            int q = target.indexOf('?');
            r.path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) parseQuery(r.rawQuery = target.substring(q + 1), r.query);
            r.body = readBody(in, r.headers);
            r.socket = s; r.in = in; r.out = out;
            if ("websocket".equalsIgnoreCase(r.headers.getOrDefault("upgrade", ""))) {
                Upgrade u = websocket;
                if (u != null) { log(r.host + " WS " + r.path); u.accept(r); return; }
            }
            Res res;
            try {
                Object o = dispatch(r);
                res = o == null ? Res.error(404, "not found") : o instanceof Res ? (Res) o : Res.json(200, o);
            } catch (Exception e) {
                log("500 " + r.host + " " + r.method + " " + r.path + ": " + e);
                e.printStackTrace(System.out);
                res = Res.error(500, String.valueOf(e));
            }
            log(res.status + " " + r.host + " " + r.method + " " + r.path + (r.query.isEmpty() ? "" : " " + r.query));
            StringBuilder h = new StringBuilder("HTTP/1.1 " + res.status + " " + (res.status < 400 ? "OK" : "Error") + "\r\n");
            h.append("Content-Type: ").append(res.type).append("\r\nContent-Length: ").append(res.body.length).append("\r\n");
            res.headers.forEach((k, v) -> h.append(k).append(": ").append(v).append("\r\n"));
            h.append("\r\n");
            out.write(h.toString().getBytes(StandardCharsets.UTF_8));
            if (!r.method.equals("HEAD")) out.write(res.body);
            out.flush();
            if ("close".equalsIgnoreCase(r.headers.get("connection"))) return;
        }
    }

    static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\r') sb.setLength(sb.length() - 1);
                if (sb.length() == 0) { if (lines.isEmpty()) continue; return lines; }
                lines.add(sb.toString());
                sb.setLength(0);
            } else sb.append((char) c);
        }
        return lines.isEmpty() ? null : lines;
    }

    static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.getOrDefault("transfer-encoding", ""))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                List<String> size = readLine(in);
                int n = Integer.parseInt(size.get(0).split(";")[0].trim(), 16);
                if (n == 0) { readLine(in); break; }
                b.write(in.readNBytes(n));
                readLine(in);
            }
            return b.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
    }

    static List<String> readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') sb.append((char) c);
        return List.of(sb.toString());
    }
}
