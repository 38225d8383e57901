package shared.app.core.data.model.notification;

/** One notification setting: its code, texts and whether it is on. */
public class NotificationItem {
    private String code;
    private String title;
    private String description;
    private boolean enabled;

    public String getCode() {
        return code;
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
