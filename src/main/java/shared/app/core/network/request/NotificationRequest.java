package shared.app.core.network.request;

/** One notification setting as it is sent back: its id and whether it is on. */
public class NotificationRequest {
    private final String id;
    private final boolean enabled;

    private NotificationRequest(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    public static NotificationRequestBuilder builder() {
        return new NotificationRequestBuilder();
    }

    public String getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class NotificationRequestBuilder {
        private String id;
        private boolean enabled;

        public NotificationRequestBuilder id(String id) {
            this.id = id;
            return this;
        }

        public NotificationRequestBuilder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public NotificationRequest build() {
            return new NotificationRequest(id, enabled);
        }
    }
}
