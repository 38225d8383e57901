package ir.bratera.app.api;

/** The signed-in user's profile as the user call returns it. */
public class UserResponse {

    public static class UserWrapper {
        public UserInfo user;
    }

    public static class UserInfo {
        public String id;
        public String name;
        public String phoneNumber;
        public String about;
        public String birthday;
        public GenderInfo genderInfo;
        public Avatar avatar;
    }

    public static class GenderInfo {
        public String code;
    }
}
