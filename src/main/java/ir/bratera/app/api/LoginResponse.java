package ir.bratera.app.api;

/** The result of the login call: the signed-in user and the tokens of the session. */
public class LoginResponse {

    public static class Wrapper {
        public Login login;
    }

    public static class Login {
        public User user;
        public Token token;
    }

    public static class User {
        public String id;
        public String name;
        public Avatar avatar;
    }

    public static class Token {
        public String accessToken;
        public String refreshToken;
        public String passport;
    }
}
