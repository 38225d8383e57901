// Stand-in server (see StandIn.java): the realtime connection the app keeps with centrifuge-java (Protobuf frames over
// a websocket, subprotocol centrifuge-protobuf). It answers the websocket upgrade, reads the client's connect command
// with the token that /websocket/token gave (an HS256 JWT naming the user, signed with a key made at start), puts the
// connection in the user's personal channel as a server-side subscription, pings it and answers nothing the client
// does not use. Chats.java publishes the JSON {type, data} events to every connection of the users concerned.
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

public class Realtime {
    static final int PING_SECONDS = 25;
    static final long TOKEN_SECONDS = 24 * 3600;
    static final byte[] KEY = new byte[32];
    static final Map<Long, List<Conn>> connections = new ConcurrentHashMap<>();
    static final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "realtime-ping"); t.setDaemon(true); return t; });
    static final AtomicLong offsets = new AtomicLong();

    static void start() {
        new SecureRandom().nextBytes(KEY);
        StandIn.websocket = Realtime::accept;
        pinger.scheduleAtFixedRate(() -> {
            for (List<Conn> cs : connections.values()) for (Conn c : cs) c.send(Protocol.Reply.newBuilder().build());
        }, PING_SECONDS, PING_SECONDS, TimeUnit.SECONDS);
    }

    static String channel(long userId) { return "personal:#" + userId; }

    static boolean connected(long userId) { return !connections.getOrDefault(userId, List.of()).isEmpty(); }

    /** A connection token for the user: an HS256 JWT with sub, exp and the user's channel. */
    static String token(long userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(("{\"sub\":\"" + userId + "\",\"exp\":" + (System.currentTimeMillis() / 1000 + TOKEN_SECONDS)
            + ",\"channels\":[\"" + channel(userId) + "\"]}").getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    static byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The token's claims when its signature holds, else null. */
    static JsonObject claims(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        try {
            if (p.length != 3 || !MessageDigest.isEqual(sign(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) { return null; }
    }

    /** Sends {type, data} to every connection of the user, in the user's channel. */
    static void publish(long userId, String type, JsonObject data) {
        List<Conn> cs = connections.getOrDefault(userId, List.of());
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.add("data", data);
        StandIn.log("realtime " + type + " to user " + userId + " (" + cs.size() + " connected)");
        Protocol.Publication pub = Protocol.Publication.newBuilder()
            .setData(ByteString.copyFrom(event.toString().getBytes(StandardCharsets.UTF_8))).setOffset(offsets.incrementAndGet()).build();
        Protocol.Reply push = Protocol.Reply.newBuilder().setPush(Protocol.Push.newBuilder().setChannel(channel(userId)).setPub(pub)).build();
        for (Conn c : cs) c.send(push);
    }

    /** One websocket connection: frames in from the client (masked), frames out (unmasked). */
    static class Conn {
        final InputStream in; final OutputStream out;
        long user = -1;
        Conn(InputStream in, OutputStream out) { this.in = in; this.out = out; }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) out.write(payload.length);
            else if (payload.length < 65536) { out.write(126); out.write(payload.length >> 8); out.write(payload.length & 0xff); }
            else { out.write(127); for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)) & 0xff); }
            out.write(payload);
            out.flush();
        }

        /** Replies go out length-delimited, one per binary frame. */
        void send(Protocol.Reply reply) {
            try {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                reply.writeDelimitedTo(b);
                frame(2, b.toByteArray());
            } catch (IOException e) { close(); }
        }

        void close() {
            if (user >= 0) connections.getOrDefault(user, new ArrayList<>()).remove(this);
        }
    }

    static void accept(StandIn.Req r) throws IOException {
        String key = r.header("sec-websocket-key");
        if (key == null) return;
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) { throw new IOException(e); }
        String protocol = r.headers.getOrDefault("sec-websocket-protocol", "");
        r.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n"
            + (protocol.contains("centrifuge-protobuf") ? "Sec-WebSocket-Protocol: centrifuge-protobuf\r\n" : "") + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        r.out.flush();
        Conn c = new Conn(r.in, r.out);
        try {
            while (true) {
                int b0 = r.in.read(), b1 = r.in.read();
                if (b0 < 0 || b1 < 0) return;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (r.in.read() << 8) | r.in.read();
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | r.in.read(); }
                byte[] mask = (b1 & 0x80) != 0 ? r.in.readNBytes(4) : null;
                byte[] payload = r.in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) { c.frame(8, payload.length >= 2 ? Arrays.copyOf(payload, 2) : new byte[0]); return; }
                if (opcode == 9) { c.frame(10, payload); continue; }
                if (opcode != 2 && opcode != 0) continue;
                InputStream commands = new ByteArrayInputStream(payload);
                while (commands.available() > 0) {
                    Protocol.Command cmd = Protocol.Command.parseDelimitedFrom(commands);
                    if (cmd == null) break;
                    if (!command(c, cmd)) return;
                }
            }
        } finally {
            c.close();
            if (c.user >= 0) StandIn.log("realtime: user " + c.user + " disconnected");
        }
    }

    /** Answers one command; false when the connection is to be closed. */
    static boolean command(Conn c, Protocol.Command cmd) throws IOException {
        if (cmd.getId() == 0) return true; // the client's pong
        Protocol.Reply.Builder reply = Protocol.Reply.newBuilder().setId(cmd.getId());
        if (cmd.hasConnect()) {
            JsonObject claims = claims(cmd.getConnect().getToken());
            if (claims == null) {
                // Centrifugo's "invalid token": the client drops its saved token and asks for a new one.
                c.frame(8, closePayload(3500, "invalid token"));
                return false;
            }
            if (claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
                c.send(reply.setError(Protocol.Error.newBuilder().setCode(109).setMessage("token expired")).build());
                return true;
            }
            c.user = Long.parseLong(claims.get("sub").getAsString());
            Protocol.ConnectResult.Builder result = Protocol.ConnectResult.newBuilder().setClient(UUID.randomUUID().toString())
                .setVersion("stand-in").setPing(PING_SECONDS).setPong(true);
            result.putSubs(channel(c.user), Protocol.SubscribeResult.newBuilder().build());
            c.send(reply.setConnect(result).build());
            connections.computeIfAbsent(c.user, k -> new CopyOnWriteArrayList<>()).add(c);
            StandIn.log("realtime: user " + c.user + " connected, channel " + channel(c.user));
            return true;
        }
        // Nothing else is used by the app (it neither subscribes nor publishes): Centrifugo's "not available".
        c.send(reply.setError(Protocol.Error.newBuilder().setCode(108).setMessage("not available")).build());
        return true;
    }

    static byte[] closePayload(int code, String reason) {
        byte[] r = reason.getBytes(StandardCharsets.UTF_8), p = new byte[r.length + 2];
        p[0] = (byte) (code >> 8);
        p[1] = (byte) code;
        System.arraycopy(r, 0, p, 2, r.length);
        return p;
    }
}
