package shared.app.base.graphql;

import java.util.List;

/**
 * The login operation of the older sign-in pages: its document and, in Apollo's generated form,
 * the data it answers with (the fields the pages read).
 */
public final class LoginMutation {

    public static final String OPERATION_DEFINITION = "mutation Login($mobile: String!, $password: String!) {"
            + " login(mobile: $mobile, password: $password) {"
            + " user { id name bio hashId avatar { url } credit { amount } city { id title } categories { items { title } }"
            + " vendor { id title logo { url } } followersCount followingCount }"
            + " token { accessToken refreshToken } } }";

    public static class Data {
        private Login login;

        public Login getLogin() {
            return login;
        }
    }

    public static class Login {
        private UserInfo user;
        private Token token;

        public UserInfo getUser() {
            return user;
        }

        public Token getToken() {
            return token;
        }
    }

    public static class Token {
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }

    public static class UserInfo {
        private String id;
        private String name;
        private String bio;
        private String hashId;
        private Image avatar;
        private Credit credit;
        private City city;
        private Categories categories;
        private Vendor vendor;
        private Integer followersCount;
        private Integer followingCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBio() {
            return bio;
        }

        public String getHashId() {
            return hashId;
        }

        public Image getAvatar() {
            return avatar;
        }

        public Credit getCredit() {
            return credit;
        }

        public City getCity() {
            return city;
        }

        public Categories getCategories() {
            return categories;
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

    public static class Image {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Credit {
        private Double amount;

        public Double getAmount() {
            return amount;
        }
    }

    public static class City {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Categories {
        private List<Category> items;

        public List<Category> getItems() {
            return items;
        }
    }

    public static class Category {
        private String title;

        public String getTitle() {
            return title;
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
