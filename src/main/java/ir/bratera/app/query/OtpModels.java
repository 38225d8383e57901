package ir.bratera.app.query;

/** The result of an OTP request of the older account screens; nothing reads its fields. */
public final class OtpModels {

    public static class OtpResponse {
    }
}
