package shared.app.core.helper.analytics.event;

import java.util.HashMap;
import java.util.Map;

/** The properties the sign-in pages send with an analytics event (none unless a page adds them). */
public class AnalyticsEvent {
    private static final AnalyticsEvent INSTANCE = new AnalyticsEvent(new HashMap<>());

    private final Map<String, Object> properties;

    AnalyticsEvent(Map<String, Object> properties) {
        this.properties = properties;
    }

    public static AnalyticsEvent getInstance() {
        return INSTANCE;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public static class Builder {
        private final Map<String, Object> properties = new HashMap<>();

        public AnalyticsEvent build() {
            return new AnalyticsEvent(properties);
        }
    }
}
