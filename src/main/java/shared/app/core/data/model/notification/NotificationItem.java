package shared.app.core.data.model.notification;

/** One notification setting: its id (the code the server knows it by), texts and whether it is on. */
public class NotificationItem {
    private final String id;
    private final String title;
    private final String description;
    private boolean enabled;

    public NotificationItem(String id, String title, String description, boolean enabled) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
