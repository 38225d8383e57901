package core.app.common.data.model;

/** A person as the older follow lists show them, and whether the signed-in user follows them. */
public class PostAuthor {
    private final String hashId;
    private final String name;
    private final String avatar;
    private boolean followed;

    public PostAuthor(String hashId, String name, String avatar, boolean followed) {
        this.hashId = hashId;
        this.name = name;
        this.avatar = avatar;
        this.followed = followed;
    }

    public String getHashId() {
        return hashId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /** The timeline dialog's names of getHashId and getAvatar. */
    public String getId() {
        return hashId;
    }

    public String getAvatarUrl() {
        return avatar;
    }
}
