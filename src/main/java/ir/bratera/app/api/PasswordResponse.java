package ir.bratera.app.api;

/** The result of the change-password call. */
public class PasswordResponse {

    public static class Wrapper {
        public ChangePassword changePassword;
    }

    public static class ChangePassword {
        public boolean success;
    }
}
