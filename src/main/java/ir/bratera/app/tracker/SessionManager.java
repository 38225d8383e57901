package ir.bratera.app.tracker;

import java.util.UUID;

/** The app session that tracked events belong to: one random id for each run of the app. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private final String sessionId = UUID.randomUUID().toString();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
