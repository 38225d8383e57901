package session;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The current app session: an id made at its start and the start time, sent along with screen events. */
public final class SessionInfo {
    private static SessionInfo instance;

    private final String sessionId = UUID.randomUUID().toString();
    private final long startedAt = System.currentTimeMillis();

    private SessionInfo() {
    }

    public static synchronized SessionInfo getInstance() {
        if (instance == null) {
            instance = new SessionInfo();
        }
        return instance;
    }

    /** The session's id and start time (ms) as event attributes. */
    public Map<String, String> getEventData() {
        Map<String, String> data = new HashMap<>();
        data.put("session_id", sessionId);
        data.put("session_start", String.valueOf(startedAt));
        return data;
    }
}
