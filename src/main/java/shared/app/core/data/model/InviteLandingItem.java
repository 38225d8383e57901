package shared.app.core.data.model;

/** One step of the invite landing list: a picture and its description. */
public class InviteLandingItem {
    private String imageUrl;
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }
}
