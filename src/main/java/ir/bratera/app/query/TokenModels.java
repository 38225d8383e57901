package ir.bratera.app.query;

/** The result of a token refresh of the older account screens; nothing reads its fields. */
public final class TokenModels {

    public static class TokenResponse {
    }
}
