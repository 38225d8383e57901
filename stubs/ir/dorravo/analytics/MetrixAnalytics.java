// Stand-in for the renamed Metrix SDK's analytics module (ir.dorravo.analytics.MetrixAnalytics), which the tree
// lacks. Events and the user's custom id and attributes are kept in memory; there is no server to send them to.
package ir.dorravo.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MetrixAnalytics {

    private static final List<Map.Entry<String, Map<String, String>>> EVENTS = new ArrayList<>();

    private MetrixAnalytics() {
    }

    public static void newEventByName(String name) {
        newEventByName(name, new HashMap<>());
    }

    public static synchronized void newEventByName(String name, Map<String, String> customAttributes) {
        EVENTS.add(new HashMap.SimpleEntry<>(name, new HashMap<>(customAttributes)));
    }

    public static final class User {
        private static final Map<String, String> ATTRIBUTES = new HashMap<>();
        private static String customId;

        private User() {
        }

        public static synchronized void setUserCustomId(String id) {
            customId = id;
        }

        public static synchronized void setCustomAttribute(String key, String value) {
            ATTRIBUTES.put(key, value);
        }
    }
}
