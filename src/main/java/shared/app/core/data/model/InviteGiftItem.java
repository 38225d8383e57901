package shared.app.core.data.model;

/** One gift of the invite page: a picture, a title, a description and its kind (1 to 3). */
public class InviteGiftItem {
    private String imageUrl;
    private String title;
    private String description;
    private int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }
}
