package models;

/**
 * A user that a mention can name: the username typed after "@" and the avatar shown beside it.
 */
public class Mention2 {
    private final String username;
    private final Avatar avatar;

    public Mention2(String username, Avatar avatar) {
        this.username = username;
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public static class Avatar {
        private final String url;

        public Avatar(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
