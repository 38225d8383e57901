package shared.app.core.api;

import java.util.List;

/** The result of a call that signs the user in: the profile and the session's tokens. */
public class LoginResponse {

    public static class Wrapper {
        public Login login;

        public Login getLogin() {
            return login;
        }
    }

    public static class Login {
        private Profile profile;
        /** The user as the app's own login call asks for it (id, name, avatar). */
        public User user;
        public Token token;

        public Profile getProfile() {
            return profile;
        }

        public Token getToken() {
            return token;
        }
    }

    public static class Token {
        public String accessToken;
        public String refreshToken;
        public String passport;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }

    public static class User {
        public String id;
        public String name;
        public Image avatar;
    }

    public static class Profile {
        private String id;
        private String mobile;
        private String lastName;
        private String email;
        private Timestamp createdAt;
        private Province province;
        private Tags tags;
        private Image avatar;
        private Vendor vendor;
        private Integer followersCount;
        private Integer followingCount;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public Timestamp getCreatedAt() {
            return createdAt;
        }

        public Province getProvince() {
            return province;
        }

        public Tags getTags() {
            return tags;
        }

        public Image getAvatar() {
            return avatar;
        }

        public Vendor getVendor() {
            return vendor;
        }

        public Integer getFollowersCount() {
            return followersCount;
        }

        public Integer getFollowingCount() {
            return followingCount;
        }
    }

    public static class Timestamp {
        private long value;

        public long getValue() {
            return value;
        }
    }

    public static class Province {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Tags {
        private List<Tag> items;

        public List<Tag> getItems() {
            return items;
        }
    }

    public static class Tag {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Image {
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Vendor {
        private String id;
        private String title;
        private Image logo;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Image getLogo() {
            return logo;
        }
    }
}
