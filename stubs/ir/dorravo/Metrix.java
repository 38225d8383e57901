// Stand-in for the renamed Metrix analytics SDK's entry point (ir.dorravo.Metrix), which the tree lacks.
// No analytics server: events, user attributes and the push token are kept in memory. The session id and the user
// id are random ids made once per process, and each listener hears them as soon as it is set.
package ir.dorravo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ir.dorravo.session.SessionIdListener;

public final class Metrix {

    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final String USER_ID = UUID.randomUUID().toString();
    private static final List<Map.Entry<String, Map<String, String>>> EVENTS = new ArrayList<>();
    private static final Map<String, String> USER_ATTRIBUTES = new HashMap<>();
    private static String pushToken;

    private Metrix() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static void setSessionIdListener(SessionIdListener listener) {
        listener.onSessionIdChanged(SESSION_ID);
    }

    public static void setUserIdListener(UserIdListener listener) {
        listener.onUserIdReceived(USER_ID);
    }

    public static synchronized void setPushToken(String token) {
        pushToken = token;
    }

    public static void newEvent(String slug) {
        newEvent(slug, new HashMap<>());
    }

    public static synchronized void newEvent(String slug, Map<String, String> attributes) {
        EVENTS.add(new HashMap.SimpleEntry<>(slug, new HashMap<>(attributes)));
    }

    public static synchronized void addUserAttributes(Map<String, String> attributes) {
        USER_ATTRIBUTES.putAll(attributes);
    }
}
