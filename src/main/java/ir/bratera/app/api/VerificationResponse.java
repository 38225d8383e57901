package ir.bratera.app.api;

/**
 * The results of the calls that send a verification code: forget-password answers with the wait
 * time ({@link Wrapper}), sending a code to a new number with whether it was sent ({@link Data}).
 */
public class VerificationResponse {

    public static class Wrapper {
        public ForgetPassword forgetPassword;
    }

    public static class ForgetPassword {
        public int code;
    }

    public static class Data {
        public Result result;
    }

    public static class Result {
        public boolean success;
    }
}
